/*
 * Serializable request holding a single patient string, which is also the only value compared for
 * equality.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class PatientUserReq(
		val patient: String
) : Serializable
