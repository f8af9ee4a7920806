package com.dorlatix.base_core.ext

import androidx.fragment.app.Fragment

/** [Fragment.showLoadingExt] for callers whose own showLoadingExt hides it. */
fun showLoadingExt(fragment: Fragment, message: String) = fragment.showLoadingExt(message)

/** [Fragment.dismissLoadingExt] for callers whose own dismissLoadingExt hides it. */
fun dismissLoadingExt(fragment: Fragment) = fragment.dismissLoadingExt()
