package com.fenmefen.tumourhelper.bean

/**
 * Reply to saving a recipe: on success, data holds the QR code and the address of the saved
 * recipe's page.
 */
data class RecipeAck(
    val success: Int,
    val status: Int,
    val data: DataBean?
) {
    data class DataBean(
        val qrcode: String,
        val url: String
    )
}
