package com.dorlatix.onSite.app.ext

import android.view.View
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.widget.CustomToolBar

/** Shows the bar, with titleStr in the middle and a back arrow on the left that calls back. */
fun CustomToolBar.initBack(titleStr: String, back: () -> Unit) {
    visibility = View.VISIBLE
    setCenterTitle(titleStr)
    binding.toolbar.setNavigationIcon(R.drawable.ic_back)
    binding.toolbar.setNavigationOnClickListener { back() }
}

/** Shows text as a menu on the right that calls action when clicked. */
fun CustomToolBar.initMenu(text: String, action: () -> Unit) {
    visibility = View.VISIBLE
    binding.subtitleText.text = text
    binding.subtitleText.visibility = View.VISIBLE
    binding.subtitleText.setOnClickListener { action() }
}
