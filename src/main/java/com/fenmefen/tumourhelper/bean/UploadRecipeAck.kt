/*
 * Every field has a default, so it builds with no arguments.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class UploadRecipeAck(
    val success: Int = 0,
    val status: Int = 0,
    val message: String = "",
    val data: UploadRecipeInfo? = null
): Serializable
