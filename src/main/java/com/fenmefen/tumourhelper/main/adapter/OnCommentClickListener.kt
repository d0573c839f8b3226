/*
 * Two callbacks keyed by comment id; the second one also carries a name.
 */
package com.fenmefen.tumourhelper.main.adapter

interface OnCommentClickListener {
    fun onCommentClick(commentId:String)
    fun onComment(commentId: String,name: String)
}
