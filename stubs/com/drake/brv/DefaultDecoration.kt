// Stand-in for BRV (com.drake.brv) DefaultDecoration: only the members this app calls.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

/**
 * Dividers of a vertical list or grid: HORIZONTAL draws lines between rows, VERTICAL between
 * columns, GRID both. The lines take the space they are drawn in (item offsets).
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL

    /** Also draw the lines on the outer edges (above the first row, before the first column, ...). */
    var includeVisible = false

    private var divider: Drawable = ColorDrawable(0xFFE5E5E5.toInt())
    private var size = 1

    fun setColor(@ColorInt color: Int) {
        divider = ColorDrawable(color)
    }

    /** Line thickness, in pixels or (dp = true) in dp. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    /** Draws lines with this drawable; its intrinsic height, if it has one, becomes the thickness. */
    fun setDrawable(@DrawableRes drawable: Int) {
        divider = ContextCompat.getDrawable(context, drawable)!!
        if (divider.intrinsicHeight > 0) size = divider.intrinsicHeight
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager
        val columns = (manager as? GridLayoutManager)?.spanCount ?: 1
        val lookup = (manager as? GridLayoutManager)?.spanSizeLookup
        val column = lookup?.getSpanIndex(position, columns) ?: 0
        val row = lookup?.getSpanGroupIndex(position, columns) ?: position
        val lastRow = lookup?.getSpanGroupIndex(state.itemCount - 1, columns) ?: (state.itemCount - 1)
        if (orientation != DividerOrientation.VERTICAL) {
            outRect.top = if (includeVisible && row == 0) size else 0
            outRect.bottom = if (includeVisible || row < lastRow) size else 0
        }
        if (orientation != DividerOrientation.HORIZONTAL) {
            // shares of the column lines, so that every cell keeps the same width
            if (includeVisible) {
                outRect.left = size - column * size / columns
                outRect.right = (column + 1) * size / columns
            } else {
                outRect.left = column * size / columns
                outRect.right = size - (column + 1) * size / columns
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            manager.getDecoratedBoundsWithMargins(child, bounds)
            val top = manager.getTopDecorationHeight(child)
            val bottom = manager.getBottomDecorationHeight(child)
            val left = manager.getLeftDecorationWidth(child)
            val right = manager.getRightDecorationWidth(child)
            if (top > 0) draw(canvas, bounds.left, bounds.top, bounds.right, bounds.top + top)
            if (bottom > 0) draw(canvas, bounds.left, bounds.bottom - bottom, bounds.right, bounds.bottom)
            if (left > 0) draw(canvas, bounds.left, bounds.top, bounds.left + left, bounds.bottom)
            if (right > 0) draw(canvas, bounds.right - right, bounds.top, bounds.right, bounds.bottom)
        }
    }

    private fun draw(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
    }
}
