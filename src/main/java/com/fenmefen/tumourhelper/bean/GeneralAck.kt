package com.fenmefen.tumourhelper.bean

/**
 * 广泛的请求返回
 */

data class GeneralAck<out T>(
    val success: Int,
    val status: Int,
    val message: String,
    val date: T
)
