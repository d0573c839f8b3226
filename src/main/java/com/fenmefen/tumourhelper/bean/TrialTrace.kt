/*
 * Adds a mutable identifier to token, city and province fields.
 */
package com.fenmefen.tumourhelper.bean

data class TrialTrace(
    val token: String,
    var identifier:String,
    var city: String? = "",
    var province: String? = ""
)
