package com.fenmefen.tumourhelper.bean

// 用药处方的bean
data class PrescriptionUseBean(
    val patient: String,
    val updateAt: String,
    val sideEffectLevel: List<ChemotherapyDetailBean.ListBean.SideEffectLevelBean>,
    val cycle: Int,
    val age: Int,
    val creator: String,
    val cr: Float,
    val sent: Int,
    val weight: Float,
    val height: Float,
    val list: List<Drug>,
    val result: Result,
    val status: Int,
    val prescriptionId: String,
    val nextTime: String,
    val beginTime: String
)
