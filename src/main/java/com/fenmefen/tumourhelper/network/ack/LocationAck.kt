/*
 * Carries a location reply: a success code, city and province.
 */
package com.fenmefen.tumourhelper.network.ack

data class LocationAck(

        val success: Int,

        val city: String,

        val province: String
)
