/*
 * Serializable record of a named entry with begin and next times, side effects, a result and
 * indexing fields.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class PUse(
    val name: String,
    val pid: String,
    val beginTime: String,
    var nextTime: String = "",
    val sideEffectLevel: List<SideEffect>,
    val result: OverallResponse,
    val index: Int,
    val alphabet: String,
    val subIndex: Int,
    val prescriptionId: String,
    val showTitle: Int
) : Serializable
