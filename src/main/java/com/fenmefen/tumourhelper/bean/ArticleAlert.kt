/*
 * Holds one reply alert: who replied to which parent comment, both texts, when it was created and
 * an unread value, as Serializable data.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class ArticleAlert(
    val id: String,
    // 用户ID
    val uid: String,
    // 给这个评论回复的人的用户ID
    val replierId: String,
    val replierName: String,
    val replierAvatar: String,
    // 回复内容
    val replyContent: String,
    val type: String,
    // 回复的评论ID
    val parentCommentId: String,
    val parentCommentContent: String,
    val createdAt: String,
    val unread: Int,
): Serializable
