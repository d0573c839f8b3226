/*
 * A mutable record of one patient prescription: age, weight, height, cr, cycle, begin and next
 * times, creator and the nested prescription.
 */
package com.fenmefen.tumourhelper.bean

data class PatientPrescription(
    var age: Int,
    var beginTime: String,
    var cr: Int,
    var createdAt: String,
    var creator: String,
    var cycle: Int,
    var nextTime: String,
    var prescription: ShortPrescription,
    var prescriptionId: String,
    var updatedAt: String,
    var weight: Int,
    var height: Int
      ) {

}
