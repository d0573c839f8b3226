/*
 * Serializable summary of one trial: title, drug name, identifier, study phase and add time, all
 * strings.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class BriefTrial(val BriefTitle: String,
                      val DrugName: String,
                      val Identifier: String,
                      val StudyPhase: String,
                      val add_time: String):Serializable
