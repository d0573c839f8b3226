/*
 * Holds a reply with integer success and status fields, a message, and a payload that is null
 * unless supplied.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class MyFavPresAck(
    val success: Int = 0,
    val status: Int = 0,
    val message: String = "",
    val data: Data? = null
): Serializable {
    /**
     * Splits PresBean entries into three separate, non-null lists.
     */
    data class Data(
        val articlePres: List<PresBean>,
        val standardPres: List<PresBean>,
        val otherPres: List<PresBean>
    ): Serializable 
    
}
