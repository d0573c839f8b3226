/*
 * Serializable response holding a success code and a list of drug trial entries.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class DrugsTrialsAck(val success: Int, val trials: List<DrugTrialAck>) : Serializable
