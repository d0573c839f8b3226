/*
 * Request values: a cancer name plus city and province strings.
 */
package com.fenmefen.tumourhelper.bean

data class CancerTralReq(
        val cancer: String,
        val city: String,
        val province: String)

/**
 * 获得与自己有意向的癌症匹配的试验信息
 */
