/*
 * Holds one drug record for a patient: dosage, usage, timing, purchase and display fields, mostly
 * strings, with a few integer fields.
 */
package com.fenmefen.tumourhelper.bean

/**
 * No property has a default, so all 24 values must be supplied; the generated equals and copy
 * cover every one.
 */
data class DrugHistory(
    val beginTime: String,
    val cancer: String,
    val commonName: String,
    val creator: String,
    val date: String,
    val drugId: String,
    val endTime: String,
    val isPurchased: Int,
    val name: String,
    val patient: String,
    val patientAvatar: String,
    val patientMobilePhone: String,
    val patientName: String,
    val purchaseCount: Int,
    val purchaseDate: String,
    val purchaseInfo: String,
    val showTag: Int,
    val tag: String,
    val tradeName: String,
    val trueDosage: String,
    val trueDosageUnit: String,
    val usage: Int,
    val usageUnit: String,
    val spec: String
)
