/*
 * Serializable row with four strings, a byte status and an int inventory, each stored and returned
 * as given.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

public class TgRecord implements Serializable {
private String regTime,name,phone,buyTime;
/**
 * A byte holds only -128 to 127, so callers must narrow any int status before passing it to
 * setStatus. Unset, the status reads as 0.
 */
private byte status;
private int inventory;
public void setRegTime(String regTime) {
	this.regTime = regTime;
}
public String getRegTime() {
	return regTime;
}
public void setStatus(byte status) {
	this.status = status;
}
public byte getStatus() {
	return status;
}
public void setPhone(String phone) {
	this.phone = phone;
}
public String getPhone() {
	return phone;
}
public void setName(String name) {
	this.name = name;
}
public String getName() {
	return name;
}
public void setBuyTime(String buyTime) {
	this.buyTime = buyTime;
}
public String getBuyTime() {
	return buyTime;
}
public void setInventory(int inventory) {
	this.inventory = inventory;
}
public int getInventory() {
	return inventory;
}
}
