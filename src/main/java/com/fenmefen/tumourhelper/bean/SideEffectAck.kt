package com.fenmefen.tumourhelper.bean

/**
 *数量不确定，使用 count,
 */
data class SideEffectAck(
    val success: Int,
    val count: Int,
    val sideEffectLevel: List<SideEffect>
)
