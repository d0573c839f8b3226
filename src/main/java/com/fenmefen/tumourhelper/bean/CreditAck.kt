/*
 * A plain class rather than a data class, so it gets no generated equals or copy.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

class CreditAck(
    val success: Int,
    val total: Int,
    val above: Int,
    val detail: CreditDetail?
) : Serializable {
    /**
     * The no-argument form sets all three counts to 0 and detail to null.
     */
    constructor() : this(0, 0, 0, null)
}
