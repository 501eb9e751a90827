package com.galreren.soft.copying.bean;

import java.util.List;

/**
 * The kinds of anti-theft information.
 */
public class AntiTheftInformationList0Root extends RootWithData<List<AntiTheftInformationKind>> {

}
