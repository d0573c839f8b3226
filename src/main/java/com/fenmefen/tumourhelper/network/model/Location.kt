/*
 * Pairs a latlng string with an organization; Serializable allows Java serialization.
 */
package com.fenmefen.tumourhelper.network.model

import java.io.Serializable

data class Location(
    val latlng:String,
    val organization: String,
) : Serializable
