/*
 * Reply carrying success and status codes plus an optional message.
 */
package com.fenmefen.tumourhelper.bean

/**
 * json对应的类，成功则success属性为1，否则为0
 */
data class SuccessAck(
    val success: Int,
    val status: Int,
    val message: String?)
{
    /**
     * No-argument form gives success 0, meaning failure, and empty message.
     */
    constructor():this(0,0,"")
}
