package com.fenmefen.tumourhelper.bean

/**
 * 判断是否收藏的请求体
 */
data class IsFavReq (
    val token: String,
    val identifier: String
)
