/*
 * One sender's message-list entry; lastReceiveTime defaults to creation time in epoch
 * milliseconds.
 */
package com.fenmefen.tumourhelper.bean

import java.util.Date

data class MessageListBean(
    val senderId: String, // 发送者id
    val name: String,//发送者姓名
    var lastestMessage: String,//最新消息
    var lastReceiveTime: Long = Date().time,//最新消息时间
    var count: Int = 0 //新消息数量
)
