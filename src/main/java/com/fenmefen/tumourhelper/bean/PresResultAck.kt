package com.fenmefen.tumourhelper.bean

data class PresResultAck(
    val success:Int,
    val status:Int,
    val message:String,
    val data: List<PrescriptionEventBean.ListBean>?
) {
    /**
     * Builds an empty reply: zero status codes, empty message and null data.
     */
    constructor(success:Int):this(0,0,"",null)
}
