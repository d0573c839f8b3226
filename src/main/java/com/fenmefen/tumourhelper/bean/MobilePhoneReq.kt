/*
 * Request value carrying a token and a mobile phone number, Java-serializable.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class MobilePhoneReq(
    val token: String,
    val mobilePhone: String
): Serializable
