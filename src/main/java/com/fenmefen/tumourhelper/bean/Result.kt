/*
 * Holds the result and system strings carried by PrescriptionUseBean.
 */
package com.fenmefen.tumourhelper.bean

data class Result(
    val result: String,
    val system: String
)
