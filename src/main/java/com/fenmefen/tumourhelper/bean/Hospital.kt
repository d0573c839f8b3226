/*
 * Name plus bias string; the lookup extensions match input against either field.
 */
package com.fenmefen.tumourhelper.bean

data class Hospital (
    val name: String,
    val bias: String
)
