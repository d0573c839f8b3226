/*
 * Plain value holder whose every field has a default (false, 0, 0f or empty string), so it can be
 * built with no arguments.
 */
package com.fenmefen.tumourhelper.bean

data class Patient(
    val valid: Boolean = false,
    val asthma: Int = 0,
    val sex: String = "",
    val cancer: String = "",
    val name: String = "",
    val mobilePhone: String = "",
    val cr: Float = 0f,
    val diabetes: Float = 0f,
    val weight: Float = 0f,
    val height: Float = 0f,
    val vip: Int = 0,
    val doctor: String = "",
    val pushId: String = "",
    val order: Int = 0,
    val age: Int = 0,
)
