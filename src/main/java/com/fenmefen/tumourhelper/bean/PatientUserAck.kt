/*
 * Serializable patient profile reply with a success code; every field must be supplied.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class PatientUserAck(
		val success: Int,
		val name: String,
		val cancer: String,
		val mobilePhone: String,
		val sex:String,
		val age:Int
):Serializable
