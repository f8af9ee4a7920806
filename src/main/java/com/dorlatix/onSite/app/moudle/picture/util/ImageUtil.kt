package com.dorlatix.onSite.app.moudle.picture.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.blankj.utilcode.util.Utils
import java.io.File

object ImageUtil {

    /**
     * A copy of bitmap with text drawn at its bottom right (the photo's time-and-address mark);
     * each "\n" starts a new line. size, paddingRight and paddingBottom are in dp.
     */
    fun drawTextToRightBottom(
        context: Context,
        bitmap: Bitmap,
        text: String,
        size: Int,
        color: Int,
        paddingRight: Int,
        paddingBottom: Int
    ): Bitmap {
        val scale = context.resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
        paint.textSize = size * scale
        paint.textAlign = Paint.Align.RIGHT
        val result = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val x = result.width - paddingRight * scale
        var y = result.height - paddingBottom * scale - paint.descent()
        for (line in text.split("\n").asReversed()) {
            canvas.drawText(line, x, y, paint)
            y -= paint.fontSpacing
        }
        return result
    }

    /** The folder dirName under the app's external files folder, made if missing, ending in "/". */
    fun getSandboxMarkDir(dirName: String = "Mark"): String {
        val app = Utils.getApp()
        val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, dirName)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath + File.separator
    }
}
