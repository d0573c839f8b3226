/*
 * Payload that wraps the mutable list of Comment objects that CommentAck carries.
 */
package com.fenmefen.tumourhelper.bean

data class CommentDataBean(
    val comments : MutableList<Comment>
)
