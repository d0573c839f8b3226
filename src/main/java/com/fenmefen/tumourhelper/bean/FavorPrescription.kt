/*
 * Serializable value of nine string fields, so a whole record can pass through Java object
 * serialization.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class FavorPrescription (
    val title: String,
    val cancer: String,
    val cancerSon: String,
    val id: String,
    val version: String,
    val stage: String,
    val tag: String,
    val type: String,
    val typeName: String
) : Serializable
