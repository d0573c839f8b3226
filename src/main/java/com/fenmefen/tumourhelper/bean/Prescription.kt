/*
 * Holds one prescription record as eight strings; equality, hashing and copy all use every one of
 * these fields.
 */
package com.fenmefen.tumourhelper.bean

data class Prescription(val prescription: String,
                        val cancer: String,
                        val id: String,
                        val tag: String,
                        val type: String,
                        val typeName: String,
                        val version: String,
                        val stage: String)
