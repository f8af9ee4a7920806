// Stand-in for StateLayout (com.drake.statelayout) StateConfig: only the members this app calls.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/** App-wide layouts of the empty, error and loading states (PageRefreshLayout shows them). */
object StateConfig {
    @LayoutRes
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    var loadingLayout: Int = View.NO_ID

    internal var retryIds: IntArray? = null
    internal var loadingBlock: (View.(tag: Any?) -> Unit)? = null

    /** Views (in the empty and error layouts) whose click shows loading and refreshes. */
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }

    /** Runs on the loading view each time it is shown. */
    fun onLoading(block: View.(tag: Any?) -> Unit) {
        loadingBlock = block
    }
}
