/*
 * Holds a reply carrying a prescription list with success and count fields.
 */
package com.fenmefen.tumourhelper.bean

data class PrescriptionsAck(
    val success: Int,
    val count: Int,
    val prescriptions: List<Prescription>
)
