/*
 * Serializable wrapper holding a mutable list of Author records.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class AuthorDataBean(
    val authors: MutableList<Author>
) : Serializable
