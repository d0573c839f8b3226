package com.fenmefen.tumourhelper.model

// 处方检索结果项
data class SearchPrescription(
    val cancer: String,
    val cancerSon: String,
    val id: String,
    val presName: String,
    val prescriptionVersion: String,
    val tag: String
)
