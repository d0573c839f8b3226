/*
 * Carries a token plus optional city and province, both defaulting empty.
 */
package com.fenmefen.tumourhelper.bean

data class TrialReq(
	val token: String,
	val city: String? = "",
	val province: String? = ""
)
