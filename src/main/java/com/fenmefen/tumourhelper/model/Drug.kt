/*
 * Holds one drug record as six strings: approval identifiers, id, name, specification and vendor.
 */
package com.fenmefen.tumourhelper.model

data class Drug(val approval_id: String,
                val approval_number: String,
                val drugId: String,
                val name:String,
                val specification:String,
                val vendor:String)
