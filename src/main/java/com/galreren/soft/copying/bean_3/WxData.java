/*
 * Serializable holder for twelve string values, each stored and returned by its own setter and
 * getter without checks. All values, including timestamp, are kept as text, and every value is
 * null until set.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the fields. Any field
 * change breaks reading instances serialized earlier.
 */
public class WxData implements Serializable {

	/**
	 * package_ ends in an underscore because package is a reserved Java word. Any binder that maps
	 * by field or property name sees package_, not package.
	 */
	private String appid, partnerid, prepayid, package_, noncestr, sign, timestamp,return_code,return_msg,result_code,trade_type,codeUrl;

	public String getCodeUrl() {
		return codeUrl;
	}

	public void setCodeUrl(String codeUrl) {
		this.codeUrl = codeUrl;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getPackage_() {
		return package_;
	}

	public void setPackage_(String package_) {
		this.package_ = package_;
	}

	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getSign() {
		return sign;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getAppid() {
		return appid;
	}

	public void setTrade_type(String trade_type) {
		this.trade_type = trade_type;
	}

	public String getTrade_type() {
		return trade_type;
	}

	public void setReturn_msg(String return_msg) {
		this.return_msg = return_msg;
	}

	public String getReturn_msg() {
		return return_msg;
	}

	public void setResult_code(String result_code) {
		this.result_code = result_code;
	}

	public String getResult_code() {
		return result_code;
	}

	public void setReturn_code(String return_code) {
		this.return_code = return_code;
	}

	public String getReturn_code() {
		return return_code;
	}
}
