/*
 * Serializable comment record that holds its replies as nested Comment objects; isLike is an Int
 * flag, not a Boolean.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class Comment (
    val id : String,
    val avatar: String,
    val content: String,
    val date: String,
    val likes: Int,
    val name: String,
    val replies : Int,
    val reply : MutableList<Comment>,
    val views: Int,
    val isLike: Int,
) : Serializable
