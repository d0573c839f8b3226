/*
 * Response wrapper that pairs a success value and count with a mutable ClinicFavorite list.
 */
package com.fenmefen.tumourhelper.bean

data class ClinicFavoritesAck (
    val success : Int,
    val count : Int,
    val favorites : MutableList<ClinicFavorite>
)
