package com.galreren.soft.copying.bean;

/**
 * Answer of registration and WeChat login: data is the new user with its token.
 */
public class RegResponse extends RootWithData<Data> {

}
