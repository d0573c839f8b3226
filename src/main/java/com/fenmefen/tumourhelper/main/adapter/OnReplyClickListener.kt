/*
 * Same two signatures as OnCommentClickListener: a comment id, plus a name.
 */
package com.fenmefen.tumourhelper.main.adapter

interface OnReplyClickListener {
    fun onCommentClick(commentId:String)
    fun onComment(commentId: String, name: String)
}
