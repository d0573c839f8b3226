package com.fenmefen.tumourhelper.bean

/**
 * Answer of comment_detail: one comment with its replies.
 */
data class CommentDetailAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: DataBean
) {
    /**
     * Sets only success; status is 0, the message empty and the comment an empty one.
     */
    constructor(success: Int) : this(
        success, 0, "",
        DataBean(Comment("", "", "", "", 0, "", 0, mutableListOf(), 0, 0))
    )

    data class DataBean(val comment: Comment)
}
