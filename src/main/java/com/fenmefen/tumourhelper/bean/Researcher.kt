package com.fenmefen.tumourhelper.bean

import java.io.Serializable

// 研究者的信息
data class Researcher(
    val province: String,
    val city: String,
    val district: String,
    val latitude: Double,
    val longitude: Double,
    val hospital: String
) : Serializable
