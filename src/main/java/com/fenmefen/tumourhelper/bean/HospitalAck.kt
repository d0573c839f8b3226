/*
 * Success code, count and Hospital list; count is stored, not computed from the list.
 */
package com.fenmefen.tumourhelper.bean

data class HospitalAck (
    val success: Int,
    val count: Int,
    val hospitals: List<Hospital>
)
