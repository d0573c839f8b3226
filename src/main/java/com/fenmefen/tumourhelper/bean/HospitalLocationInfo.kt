/*
 * Immutable value pairing a name with its province, city and district strings.
 */
package com.fenmefen.tumourhelper.bean

data class HospitalLocationInfo (
    val name: String,
    val province: String,
    val city: String,
    val district: String
)
