/*
 * City and province strings; positional construction takes city first, then province.
 */
package com.fenmefen.tumourhelper.bean

data class HospitalReq (
    val city: String,
    val province: String
)
