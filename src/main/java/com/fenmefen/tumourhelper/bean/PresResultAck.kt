package com.fenmefen.tumourhelper.bean

data class PresResultAck(
    val success:Int,
    val status:Int,
    val message:String,
    val data: List<PrescriptionEventBean.ListBean>?
) {
    /**
     * Builds an empty reply with the given success value: zero status, empty message and null data.
     */
    constructor(success:Int):this(success,0,"",null)
}
