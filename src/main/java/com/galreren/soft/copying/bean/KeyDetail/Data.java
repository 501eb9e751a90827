/*
 * A serializable detail record for a key entry, holding signal type and branch, data bank ids,
 * images, comments, remaining count, chip id, video link, copy flags and descriptive text. Nearly
 * all members are plain getters and setters. Two methods derive values: isJuguang330 tests for one
 * fixed signal type and branch pair, and getComments joins the contents of the comments into one
 * newline-separated string.
 */
package com.galreren.soft.copying.bean.KeyDetail;

import com.galreren.soft.copying.bean.ImgUrl;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

	private int signalType;
	private int signalTypeBranch;

	public int getSignalType() {
		return signalType;
	}
	public void setSignalType(int signalType) {
		this.signalType = signalType;
	}
	public int getSignalTypeBranch() {
		return signalTypeBranch;
	}
	public void setSignalTypeBranch(int signalTypeBranch) {
		this.signalTypeBranch = signalTypeBranch;
	}

	/**
	 * Returns true only when signalType is 23 and signalTypeBranch is 1; any other pair, including
	 * 23 with branch 0, returns false.
	 */
	public boolean isJuguang330(){
		return (getSignalType() == 23 && getSignalTypeBranch() == 1);
	}

	private int dataBankId;
	private int dataBankClassifyId;

	public int getDataBankId() {
		return dataBankId;
	}

	public void setDataBankId(int dataBankId) {
		this.dataBankId = dataBankId;
	}

	public int getDataBankClassifyId() {
		return dataBankClassifyId;
	}

	public void setDataBankClassifyId(int dataBankClassifyId) {
		this.dataBankClassifyId = dataBankClassifyId;
	}

	public List<ImgUrl> getImgs() {
		return imgs;
	}

	public void setImgs(List<ImgUrl> imgs) {
		this.imgs = imgs;
	}

	private List<ImgUrl> imgs;

	//钥匙详情评论
	private List<Comment> comments;

	/**
	 * The getter and setter use different types: setComments takes a List of Comment, while this
	 * returns a single String.
	 */
	public String getComments() {
		// A null list gives null and an empty list gives an empty string, so callers can tell the
		// two cases apart.
		if (comments == null) {
			return null;
		}

		StringBuffer stringBuffer = new StringBuffer();
		for (Comment comment : comments) {
			stringBuffer.append(comment.getContent());
			// Every content, including the last, is followed by a newline, so comments "a" and "b"
			// give "a\nb\n". A null content is appended as the text null.
			stringBuffer.append("\n");
		}
		return stringBuffer.toString();
	}

	public void setComments(List<Comment> comments) {
		this.comments = comments;
	}

	//剩余钥匙数量
	private String keyNum;

	public String getKeyNum() {
		return keyNum;
	}

	public void setKeyNum(String keyNum) {
		this.keyNum = keyNum;
	}

	private String chipId;

	public String getChipId() {
		return chipId;
	}

	public void setChipId(String chipId) {
		this.chipId = chipId;
	}

	//钥匙胎型
	private String keyEmbryonic;

	public String getKeyEmbryonic() {
		return keyEmbryonic;
	}

	public void setKeyEmbryonic(String keyEmbryonic) {
		this.keyEmbryonic = keyEmbryonic;
	}

	//视频地址
	private String videoUrl;

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	/**
	 * Copyability is stored as an int rather than a boolean, so any value that is set is kept as
	 * it is.
	 */
	private int isCopy;//是否可复制
	private boolean isKey618;
	private boolean isKey007;

	public void setIsCopy(int isCopy) {
		this.isCopy = isCopy;
	}

	public int getIsCopy() {
		return isCopy;
	}

	public void setKey618(boolean key618) {
		isKey618 = key618;
	}

	public boolean isKey618() {
		return isKey618;
	}

	public void setKey007(boolean key007) {
		isKey007 = key007;
	}

	public boolean isKey007() {
		return isKey007;
	}

	/**
	 * 转生
	 */
	private String rebirth;
	public void setRebirth(String rebirth) {
		this.rebirth = rebirth;
	}
	public String getRebirth() {
		return rebirth;
	}

	/**
	 * 适用
	 */
	private String fit;
	public void setFit(String fit) {
		this.fit = fit;
	}
	public String getFit() {
		return fit;
	}

	private String ad;
	public void setAd(String ad) {
		this.ad = ad;
	}
	public String getAd() {
		return ad;
	}

	/**
	 * 钥匙名称
	 */
	private String name;
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}

	/**
	 * 备注
	 */
	private Remark remark;

	public void setRemark(Remark remark) {
		this.remark = remark;
	}
	public Remark getRemark() {
		return remark;
	}

	/**
	 * id
	 */
	private int id;
	public void setId(int id) {
		this.id = id;
	}
	public int getId() {
		return id;
	}

	/**
	 * 缩略图URL
	 */
	private String pic;

	public void setPic(String pic) {
		this.pic = pic;
	}
	public String getPic() {
		return pic;
	}

	private int sort;
	public void setSort(int sort) {
		this.sort = sort;
	}
	public int getSort() {
		return sort;
	}

	private String content;
	public void setContent(String content) {
		this.content = content;
	}
	public String getContent() {
		return content;
	}

	private int carId;

	public void setCarId(int carId) {
		this.carId = carId;
	}
	public int getCarId() {
		return carId;
	}

	/**
	 * Kept as a String here, unlike BLEFrequency, which stores a byte array.
	 */
	private String frequency;//是频率
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getFrequency() {
		return frequency;
	}
}
