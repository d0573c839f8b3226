/*
 * Phone search reply: success code, count and the matching users.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class MobilePhoneAck(
    val success: Int,
    val count: Int,
    val users: List<PersonSearchBean>
) : Serializable
