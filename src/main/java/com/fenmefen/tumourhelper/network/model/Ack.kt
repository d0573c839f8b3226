package com.fenmefen.tumourhelper.network.model

data class Ack<T>(
    val success: Int = 0,

    val status: Int = 1,

    //Error message or success
    val message: String = "",

    //Data when success
    val data: T? = null
)
