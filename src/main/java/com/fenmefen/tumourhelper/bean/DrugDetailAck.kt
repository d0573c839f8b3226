/*
 * Response wrapper holding an optional DrugDetail plus message, status and success codes, all
 * defaulted.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class DrugDetailAck(
	val data: DrugDetail? = null,
	val message: String = "",
	val status: Int = 0,
	val success: Int = 0
) : Serializable
