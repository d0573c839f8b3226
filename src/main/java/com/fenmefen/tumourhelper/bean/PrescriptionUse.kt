/*
 * Records one use of a prescription for a patient: its side-effect levels, overall response,
 * cycle, age, weight, height, cr, list of Drug values, status, sent flag, and begin and next times
 * kept as strings. Its side-effect entries reuse the type nested inside ChemotherapyDetailBean.
 */
package com.fenmefen.tumourhelper.bean

data class PrescriptionUse(val name: String,
                           val patient: String,
                           val sideEffectLevel: List<ChemotherapyDetailBean.ListBean.SideEffectLevelBean>,
                           val overallResponse: OverallResponse,
                           val cycle: Int,
                           val age: Int,
                           val creator: String,
                           val cr: Float,
                           val sent: Int,
                           val weight: Float,
                           val height: Float,
                           val list: List<Drug>,
                           val status: Int,
                           val prescriptionId: String,
                           val nextTime: String,
                           val beginTime: String,
                           val objectId: String)
