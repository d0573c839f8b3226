/*
 * Serializable response with success code, a count, and a list of favor cancers.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class CancersAck(
        val success: Int,
        val count: Int,
        val cancers: List<FavorCancer>
) : Serializable
