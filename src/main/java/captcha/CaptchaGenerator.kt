package captcha

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.random.Random

/**
 * The login's image code: createImage() draws a new random code of 4 letters and digits with
 * some noise lines and dots, and getCode() gives that code in lower case.
 */
class CaptchaGenerator private constructor() {

    private var code = ""

    fun createImage(): Bitmap {
        code = (1..CODE_LENGTH).map { CHARS[Random.nextInt(CHARS.length)] }.joinToString("")
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = FONT_SIZE
        val step = (WIDTH - 2 * PADDING) / CODE_LENGTH
        code.forEachIndexed { i, c ->
            paint.color = randomColor()
            paint.isFakeBoldText = Random.nextBoolean()
            paint.textSkewX = Random.nextInt(-30, 30) / 100f
            canvas.drawText(c.toString(), (PADDING + i * step + Random.nextInt(step / 3 + 1)).toFloat(),
                HEIGHT / 2f + FONT_SIZE / 3 + Random.nextInt(-8, 8), paint)
        }
        paint.isFakeBoldText = false
        paint.strokeWidth = 2f
        repeat(LINE_COUNT) {
            paint.color = randomColor()
            canvas.drawLine(Random.nextInt(WIDTH).toFloat(), Random.nextInt(HEIGHT).toFloat(),
                Random.nextInt(WIDTH).toFloat(), Random.nextInt(HEIGHT).toFloat(), paint)
        }
        repeat(DOT_COUNT) {
            paint.color = randomColor()
            canvas.drawCircle(Random.nextInt(WIDTH).toFloat(), Random.nextInt(HEIGHT).toFloat(), 1.5f, paint)
        }
        return bitmap
    }

    /** The code of the last image, in lower case ("" before the first one). */
    fun getCode(): String = code.lowercase()

    private fun randomColor(): Int =
        Color.rgb(Random.nextInt(30, 180), Random.nextInt(30, 180), Random.nextInt(30, 180))

    companion object {
        // no 0/o, 1/l/i: they look alike
        private const val CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ"
        private const val CODE_LENGTH = 4
        private const val WIDTH = 200
        private const val HEIGHT = 80
        private const val PADDING = 16
        private const val FONT_SIZE = 48f
        private const val LINE_COUNT = 4
        private const val DOT_COUNT = 60

        private val INSTANCE by lazy { CaptchaGenerator() }

        fun getInstance(): CaptchaGenerator = INSTANCE
    }
}
