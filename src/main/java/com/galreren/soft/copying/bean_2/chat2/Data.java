/*
 * Bean extending Focus with content, counters, transpond fields, images, location strings and
 * reply paging. Its only logic is in setReplyPage and setOpen. The first reply page received is
 * remembered in replyPageFirst, with its item list kept in opinResItems. setOpen replays that page
 * to restore those items.
 */
package com.galreren.soft.copying.bean_2.chat2;

import com.galreren.soft.copying.bean_2.chat2.chat_.NoticesUser;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResData;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResItem;

import java.util.ArrayList;
import java.util.List;

public class Data extends Focus {
    private int userId;
    private String transpondName;
    private int transpondId;


    private String content;

    private int likeNum;
    private int transpondNum;
    private int elite;
    private int top;

    private List<NoticesUser> noticesUser;
    private List<TranspondImg> transpondImg;
    private List<TranspondImg> img;
    private int transpondUserId;
    private int notice;
    private String transpondContent;

    private int saveTime;
    private String position;
    private int replyNum;
    private String latitude;
    private String longitude;

    /**
     * opinResItems is the working item list, replyPage the latest page set, and replyPageFirst the
     * most recent page whose getFirstPage was true.
     */
    List<OpinResItem> opinResItems;
    OpinResData replyPage;
    OpinResData replyPageFirst;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    private String videoUrl;


    /**
     * attention backs the overridden setAttention and isAttention, so calls through a Focus
     * reference read and write this flag.
     */
    private boolean attention;
    private boolean isLike;
    private boolean isCollect;

    @Override
    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    @Override
    public boolean isAttention() {
        return attention;
    }

    /**
     * replyPage must not be null, since getFirstPage is called on it at once; a page that is not a
     * first page only updates replyPage.
     */
    public void setReplyPage(OpinResData replyPage) {
        this.replyPage = replyPage;
        if (replyPage.getFirstPage()) {
            opinResItems = replyPage.getList();
            replyPageFirst = replyPage;
            // replyPageFirst is the same object as replyPage, so this gives the page a copy of its
            // list. opinResItems keeps the original, and later changes to it leave the stored
            // first page untouched.
            replyPageFirst.setList(new ArrayList<>(opinResItems));
        }
    }

    public OpinResData getReplyPage() {
        return replyPage;
    }

    /**
     * Same value as getReplyPage; both return replyPage.
     */
    public OpinResData getOpinResData() {
        return replyPage;
    }

    public void setOpinResItems(List<OpinResItem> opinResItems) {
        this.opinResItems = opinResItems;
    }

    public List<OpinResItem> getOpinResItems() {
        return opinResItems;
    }

    // Goes back to the first page of replies; the flag is not used.
    public void setOpen(boolean open) {
        // replyPageFirst stays null until a first page has come through setReplyPage, and passing
        // null on fails at getFirstPage. Each replay points opinResItems at the stored copy and
        // gives the page a fresh copy, so the items go back to the first page's contents.
        setReplyPage(replyPageFirst);
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setTranspondId(int transpondId) {
        this.transpondId = transpondId;
    }

    public int getTranspondId() {
        return transpondId;
    }

    public void setTranspondName(String transpondName) {
        this.transpondName = transpondName;
    }

    public String getTranspondName() {
        return transpondName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setTranspondNum(int transpondNum) {
        this.transpondNum = transpondNum;
    }

    public int getTranspondNum() {
        return transpondNum;
    }

    public void setElite(int elite) {
        this.elite = elite;
    }

    public int getElite() {
        return elite;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getTop() {
        return top;
    }

    public void setTranspondUserId(int transpondUserId) {
        this.transpondUserId = transpondUserId;
    }

    public int getTranspondUserId() {
        return transpondUserId;
    }

    public void setTranspondContent(String transpondContent) {
        this.transpondContent = transpondContent;
    }

    public String getTranspondContent() {
        return transpondContent;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setSaveTime(int saveTime) {
        this.saveTime = saveTime;
    }

    public int getSaveTime() {
        return saveTime;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public int getNotice() {
        return notice;
    }


    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setNoticesUser(List<NoticesUser> noticesUser) {
        this.noticesUser = noticesUser;
    }

    public List<NoticesUser> getNoticesUser() {
        return noticesUser;
    }

    public void setTranspondImg(List<TranspondImg> transpondImg) {
        this.transpondImg = transpondImg;
    }

    public List<TranspondImg> getTranspondImg() {
        return transpondImg;
    }


    /**
     * The flag is written by setCollect and read by isCollect.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }


    public boolean isCollect() {
        return isCollect;
    }


    public void setImg(List<TranspondImg> img) {
        this.img = img;
    }

    public List<TranspondImg> getImg() {
        return img;
    }
}
