package com.galreren.soft.copying.bean;

/**
 * A key the user saved under "my keys".
 */
public class Mykey extends KeyItem {

}
