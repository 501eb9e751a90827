/*
 * Binds RootWithData to TecSupport and adds no members of its own.
 */
package com.galreren.soft.copying.bean;

public class ServiceHome extends RootWithData<TecSupport> {

}
