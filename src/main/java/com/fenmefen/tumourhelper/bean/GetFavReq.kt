/*
 * Single-field value wrapping a token string; equality compares only that token.
 */
package com.fenmefen.tumourhelper.bean

data class GetFavReq(
    val token: String
)
