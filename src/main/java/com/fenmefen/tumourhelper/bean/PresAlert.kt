/*
 * Serializable record of cancer, version and date, all kept as plain Strings.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class PresAlert (
		val cancer:String,
		val version:String,
		val date :String
):Serializable
