package com.fenmefen.tumourhelper.bean

/**
 * 判断是否收藏的返回
 */

data class IsFavAck (
    val success: Int
)
