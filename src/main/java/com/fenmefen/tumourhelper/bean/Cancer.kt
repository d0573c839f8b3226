/*
 * Cancer entry with version, weight and category; the prescription list is var, so it can be
 * replaced.
 */
package com.fenmefen.tumourhelper.bean

data class Cancer(
        val cancer: String,
        val version: String,
        var  prescriptions: List<Prescription>,
        val weight: Int,
        val category: String)
