/*
 * Serializable author record whose uid and email may be null; connection and isInvited default to
 * 0.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class Author(
    val name: String,
    val uid: String?,
    val email: String?,
    val affiliations: String,
    val connection: Int = 0,
    val isInvited: Int = 0
) : Serializable
