/*
 * Serializable holder for fourteen values: user id, card number and name strings, four pic and
 * four thumb strings, a save time string, and int id and status. Each value is read and written
 * only through its own getter and setter, with no checks, conversion or defaults beyond the Java
 * ones.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes it, and instances serialized before the change can
 * then no longer be read back.
 */
public class RealData implements Serializable{

	
	private String userId;
	private String userCardNum;
	private String trueName;
	private String pic1;
	private String thumb1;
	/**
	 * id and status are ints, so they read as 0 until a setter runs and can never be null, unlike
	 * the string fields.
	 */
	private int id;
	private String pic2;
	private String saveTime;
	private String thumb4;
	private String pic3;
	private String pic4;
	private String thumb2;
	private int status;
	private String thumb3;
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserCardNum(String userCardNum) {
		this.userCardNum = userCardNum;
	}
	public String getUserCardNum() {
		return userCardNum;
	}
	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}
	public String getTrueName() {
		return trueName;
	}
	public void setPic1(String pic1) {
		this.pic1 = pic1;
	}
	public String getPic1() {
		return pic1;
	}
	public void setThumb1(String thumb1) {
		this.thumb1 = thumb1;
	}
	public String getThumb1() {
		return thumb1;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getId() {
		return id;
	}
	public void setPic2(String pic2) {
		this.pic2 = pic2;
	}
	public String getPic2() {
		return pic2;
	}
	public void setSaveTime(String saveTime) {
		this.saveTime = saveTime;
	}
	public String getSaveTime() {
		return saveTime;
	}
	public void setThumb4(String thumb4) {
		this.thumb4 = thumb4;
	}
	public String getThumb4() {
		return thumb4;
	}
	public void setPic3(String pic3) {
		this.pic3 = pic3;
	}
	public String getPic3() {
		return pic3;
	}
	public void setPic4(String pic4) {
		this.pic4 = pic4;
	}
	public String getPic4() {
		return pic4;
	}
	public void setThumb2(String thumb2) {
		this.thumb2 = thumb2;
	}
	public String getThumb2() {
		return thumb2;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getStatus() {
		return status;
	}
	public void setThumb3(String thumb3) {
		this.thumb3 = thumb3;
	}
	public String getThumb3() {
		return thumb3;
	}
	
}
