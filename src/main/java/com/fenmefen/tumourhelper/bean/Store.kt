package com.fenmefen.tumourhelper.bean

/**
 * json对应的类
 */
data class Store(
    val address: String,
    val name: String,
    val phone: String,
    val distance: Int?,
    val tags: List<String>?,
    val price: String
)
