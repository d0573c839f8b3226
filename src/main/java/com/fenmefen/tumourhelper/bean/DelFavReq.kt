/*
 * Pairs a token string with an identifier string, both non-null.
 */
package com.fenmefen.tumourhelper.bean

data class DelFavReq(val token : String,
                                   val identifier : String)
