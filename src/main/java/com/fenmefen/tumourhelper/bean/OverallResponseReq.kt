/*
 * Holds one required pid string, with no default, so callers must always supply it.
 */
package com.fenmefen.tumourhelper.bean

data class OverallResponseReq(
    val pid: String
)
