/*
 * Groups a success code, a count and a list of trials.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class TrialAck(
	val success: Int,
	val count: Int,
	val trials: List<Trial>
) : Serializable
