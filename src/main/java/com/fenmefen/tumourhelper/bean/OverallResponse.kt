/*
 * Serializable pair of non-null strings, system and result, with no defaults.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class OverallResponse(
    val system: String,
    val result: String
): Serializable
