/*
 * Serializable cancer entry with a subtype, text attributes, a favourite flag and its
 * prescriptions.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class FavorCancer(
    val cancer: String,
    val cancerSon: String,
    val version: String,
    val weight: String,
    val category: String,
    val isFavoriteCancer: Int,
    val prescriptions: List<FavorPrescription>
) : Serializable
