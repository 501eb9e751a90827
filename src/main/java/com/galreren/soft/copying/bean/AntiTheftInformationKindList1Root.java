package com.galreren.soft.copying.bean;

import java.util.List;

/**
 * Anti-theft articles of a kind or of a search.
 */
public class AntiTheftInformationKindList1Root extends RootWithData<List<AntiTheftInformationKindList1Item>> {

}
