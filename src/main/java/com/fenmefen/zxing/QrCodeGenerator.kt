/*
 * Encodes a string as a black-on-white QR code bitmap with ZXing: the writer returns a bit matrix,
 * whose set cells become black pixels in an ARGB array that is then wrapped in a Bitmap.
 */
package com.fenmefen.zxing

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 生成二维码图片。
 */
class QrCodeGenerator {

    companion object {
        private const val SIZE = 500

        /**
         * Encodes content (UTF-8) as a black-on-white QR code bitmap of SIZE × SIZE pixels.
         */
        fun fromString(content: String): Bitmap {
            // MARGIN 1 asks ZXing for a quiet zone one module wide around the code.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints)
            // The size is read back from the matrix rather than assumed to be SIZE.
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Row-major layout, as createBitmap expects: with width 500, cell (3, 2) lands
                    // at index 2 * 500 + 3 = 1003.
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }
    }
}
