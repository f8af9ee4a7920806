package com.dorlatix.base_core.base

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: each names the layout it shows.
 */
abstract class BaseInitFragment : Fragment() {

    abstract fun layoutId(): Int
}
