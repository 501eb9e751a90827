package com.galreren.soft.copying.bean;

/**
 * Answer of login and user info: data is the user.
 */
public class LoginResponse extends RootWithData<Data> {

}
