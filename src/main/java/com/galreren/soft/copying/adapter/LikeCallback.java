/*
 * Applies the server reply to a like click: it parses the JSON string into Dz, sets the post's
 * like flag to true on "200" or false on "201", and copies the page's totalRow into the post's
 * like count. The adapter is then redrawn so the row shows the new state.
 */
package com.galreren.soft.copying.adapter;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.bean_2.chat.Page;
import com.galreren.soft.copying.bean_2.chat2.Dz;
import com.galreren.utils.TaskCallback;

class LikeCallback extends TaskCallback {
    final LikeClickListener holder;

    LikeCallback(LikeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object arg) {
        // Replies that ResponseUtils cannot parse as a root object are dropped without touching
        // the post or redrawing.
        if (ResponseUtils.parseRootOrNull(arg) == null) {
            return;
        }
        Dz root = JSON.parseObject((String) arg, Dz.class);
        if ("200".equals(root.getCode())) {
            holder.post.setIsLike(true);
        } else if ("201".equals(root.getCode())) {
            holder.post.setIsLike(false);
        }
        Page page = root.getData();
        holder.post.setLikeNum(page.getTotalRow());
        holder.owner.notifyDataSetChanged();
    }
}
