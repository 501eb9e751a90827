package com.galreren.soft.copying.bean;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.List;

/**
 * A complaint or suggestion of the user with its pictures, the answer (remark) and the user's
 * rating (comment, score 0 to 5).
 */
public class ComplaintsSuggestionsDetail extends State {
    private List<Pic> imgs;
    private String happenTime;
    private String phone;
    private String remark;
    private String comment;
    private int score;

    /**
     * The label of the current status (pending, in progress, done).
     */
    @Override
    public String getStateDevelop() {
        return CopyingApp.getInstance().getResources().getStringArray(R.array.ComliaintsSuggestionsStates)[status];
    }

    public List<Pic> getImgs() {
        return imgs;
    }

    public void setImgs(List<Pic> imgs) {
        this.imgs = imgs;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
