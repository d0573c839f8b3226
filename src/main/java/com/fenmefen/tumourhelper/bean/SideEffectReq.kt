/*
 * Bundles a pid with one SideEffect record in one object.
 */
package com.fenmefen.tumourhelper.bean

data class SideEffectReq(
    val pid:String,
    val sideEffect: SideEffect
)
