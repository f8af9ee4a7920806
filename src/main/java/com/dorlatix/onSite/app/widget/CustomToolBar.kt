package com.dorlatix.onSite.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorlatix.onSite.databinding.ToolbarLayoutCustomBinding

/**
 * The screens' title bar: a Toolbar with a title in the middle and a text menu on the right
 * (app.ext initBack and initMenu set them up).
 */
class CustomToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ToolbarLayoutCustomBinding =
        ToolbarLayoutCustomBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCenterTitle(title: String) {
        binding.titleText.text = title
    }
}
