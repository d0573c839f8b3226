/*
 * Wraps a list of SideEffect records in one Serializable holder.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class SideEffects(
    val sideEffects: List<SideEffect>
):Serializable
