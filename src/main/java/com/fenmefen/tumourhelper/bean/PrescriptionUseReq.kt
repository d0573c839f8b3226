package com.fenmefen.tumourhelper.bean

// 用药处方的请求的bean
data class PrescriptionUseReq(
    val token: String,
    val pid: String
)
