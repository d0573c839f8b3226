/*
 * Pairs an organization with its coordinates, held as one string.
 */
package com.fenmefen.tumourhelper.model

data class Location(
        val latlng:String,
        val organization:String
)
