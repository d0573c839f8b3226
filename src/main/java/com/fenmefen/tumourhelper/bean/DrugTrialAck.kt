/*
 * Serializable result pairing a cancer and a drug with Trial records.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class DrugTrialAck(
    val cancer: String,
    val drug: String,
    val trials:List<Trial>
):Serializable
