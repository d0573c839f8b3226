/*
 * Usage response where every field has a default, so PatientUse() builds an empty instance with
 * null lists.
 */
package com.fenmefen.tumourhelper.bean

data class PatientUse(
	val success: Int = 0,
	val count: Int = 0,
	val pUses: MutableList<PUse>? = null,
	val lastUse: LastUse? = null
)
