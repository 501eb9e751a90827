package com.galreren.soft.copying.bean_2.chat2.chat_;

import com.galreren.soft.copying.bean_2.chat2.Data;

/**
 * Description : 系统消息 的 私聊 用户
 */
public class NoticesUser extends Data {

}
