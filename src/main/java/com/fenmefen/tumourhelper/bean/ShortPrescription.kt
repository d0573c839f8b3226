package com.fenmefen.tumourhelper.bean

/**
 * 简略的剂量
 */
data class ShortPrescription(
    val name: String,//疗法名字
    val method: String,//传播途径
    val prescriptionVersion: String,//剂量版本
    val stage: String,//分期
    val tag: String//状态
)
