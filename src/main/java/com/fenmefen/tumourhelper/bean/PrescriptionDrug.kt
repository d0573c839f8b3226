/*
 * Links a cancer string to a drug string; it is Serializable for Java serialization.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class PrescriptionDrug(val cancer:String,
                            val  drug: String):Serializable
