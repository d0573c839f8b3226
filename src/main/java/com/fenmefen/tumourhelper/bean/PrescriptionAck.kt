/*
 * Pairs a Prescription with an integer success code and a message.
 */
package com.fenmefen.tumourhelper.bean

data class PrescriptionAck(val success: Int,
                           val prescription: Prescription,
                           val message:String)
