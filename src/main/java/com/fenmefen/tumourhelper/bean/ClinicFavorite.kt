/*
 * Immutable record for one favourite entry; all seven fields are non-null strings.
 */
package com.fenmefen.tumourhelper.bean

data class ClinicFavorite (
    val token : String,
    val identifier : String,
    val createAt : String,
    val title : String,
    val drugs : String,
    val state : String,
    val phase : String
)
