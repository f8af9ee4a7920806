/*
 * Encodes text into a black-and-white QR bitmap and can overlay a centred logo.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QrCodeUtil {

    /**
     * A width x height QR code of text (UTF-8), black on white; logo, when given, is drawn in the
     * middle at a fifth of the width.
     */
    fun createQrCode(text: String, width: Int, height: Int, logo: Bitmap?): Bitmap {
        // Error correction H lets the code still scan when the logo covers part of its middle, and
        // MARGIN 1 keeps a one-module quiet zone.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        // Pixels are row-major, so x is i % width and y is i / width; with width 200, i = 401 maps
        // to (1, 2).
        val pixels = IntArray(width * height) { i ->
            if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        if (logo != null) {
            val logoWidth = width / 5f
            // The logo keeps its aspect ratio: with width 300, logoWidth is 60, and a 100×50 logo
            // gets a height of 30.
            val logoHeight = logoWidth * logo.height / logo.width
            // Centring the logo: (300 − 60) / 2 puts its left edge at 120.
            val left = (width - logoWidth) / 2
            val top = (height - logoHeight) / 2
            // A null source rect draws the whole logo, scaled into the target rect.
            Canvas(bitmap).drawBitmap(logo, null, RectF(left, top, left + logoWidth, top + logoHeight), null)
        }
        return bitmap
    }
}
