package com.fenmefen.tumourhelper.bean

/**
 *  不良反应
 */
data class SideEffect(
    val level: String,
    val system: String,
    val name: String,
    val detail: String
)
