package com.fenmefen.tumourhelper.bean

import java.io.Serializable

/**
 * 获得正在检的同类型的病人。
 */
class CancerPatientReq(
        val token: String,
        val cancers: String) : Serializable
