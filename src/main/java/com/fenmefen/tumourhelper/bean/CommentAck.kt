/*
 * Response with status fields and an optional CommentDataBean payload, which may be null.
 */
package com.fenmefen.tumourhelper.bean

data class CommentAck (
    val success : Int,
    val status : Int,
    val message : String,
    val data: CommentDataBean?
) {
    constructor(success : Int) : this(0, 0, "", null)
}
