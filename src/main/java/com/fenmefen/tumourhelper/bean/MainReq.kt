/*
 * Request data of token, city and province as non-null, immutable strings.
 */
package com.fenmefen.tumourhelper.bean

data class MainReq(

    val token: String,

    val city: String,

    val province: String

)
