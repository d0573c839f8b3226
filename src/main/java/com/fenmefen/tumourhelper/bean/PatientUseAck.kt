/*
 * Pairs the latest prescription use with String-keyed history and detail maps; only
 * lastPrescriptionUse can be reassigned.
 */
package com.fenmefen.tumourhelper.bean

data class PatientUseAck(
		var lastPrescriptionUse: PrescriptionUseBean,
		val historyPrescriptionUse: Map<String,List<PrescriptionUseBean>>,
		val prescriptionDetails: Map<String,Prescription>
)
