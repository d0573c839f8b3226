/*
 * Holds a serializable reply with a success flag, count and brief trial list.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class DailyTrials(
    val success: Int,
    val count: Int,
    val list: List<BriefTrial>
) : Serializable
