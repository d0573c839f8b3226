package com.fenmefen.tumourhelper.bean

/**
 * 关注的癌症的请求。
 */
data class CancersReq(
        val token: String)
