/*
 * Immutable pair of two strings, qrcode and url, with value equality.
 */
package com.fenmefen.tumourhelper.bean

data class UploadRecipeInfo(
        val qrcode: String,
        val url: String
)
