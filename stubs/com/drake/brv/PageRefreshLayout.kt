// Stand-in for BRV (com.drake.brv) PageRefreshLayout: only the members this app calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * A SmartRefreshLayout that runs the [onRefresh] block on each refresh and shows the empty, error
 * and loading layouts of [StateConfig] in place of its content. The content child is wrapped in a
 * frame that also holds those state views.
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs), OnRefreshListener {

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var stateFrame: FrameLayout? = null
    private var content: View? = null
    /** layout id -> inflated state view */
    private val stateViews = HashMap<Int, View>()

    init {
        setOnRefreshListener(this)
    }

    /** The block run on each refresh: pulled, autoRefresh(), showLoading(refresh = true), retry. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshBlock?.invoke(this)
    }

    override fun onFinishInflate() {
        wrapContent()
        super.onFinishInflate()
    }

    override fun onAttachedToWindow() {
        wrapContent()
        super.onAttachedToWindow()
    }

    /** Shows the content and finishes the refresh. */
    fun showContent(hasMore: Boolean = true) {
        show(View.NO_ID)
        finish(true, hasMore)
    }

    /** Shows StateConfig.emptyLayout and finishes the refresh with no more data. */
    fun showEmpty() {
        show(StateConfig.emptyLayout)
        finish(true, false)
    }

    /** Shows StateConfig.errorLayout and finishes the refresh as failed. */
    fun showError() {
        show(StateConfig.errorLayout)
        finish(false)
    }

    /** Shows StateConfig.loadingLayout (running StateConfig's onLoading on it) and, if [refresh], the refresh block. */
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val view = show(StateConfig.loadingLayout)
        if (view != null) StateConfig.loadingBlock?.invoke(view, tag)
        if (refresh) refreshBlock?.invoke(this)
    }

    /** Ends a running refresh (or load more); [hasMore] false marks that no more data follows. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (state == RefreshState.Loading) finishLoadMore(0, success, !hasMore)
        else finishRefresh(0, success, !hasMore)
    }

    private fun wrapContent() {
        if (stateFrame != null) return
        val child = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent } ?: return
        val index = indexOfChild(child)
        val params = child.layoutParams
        removeViewAt(index)
        val frame = FrameLayout(context)
        frame.addView(child, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addView(frame, index, params)
        stateFrame = frame
        content = child
    }

    /** Shows the state view of [layout] over the content, or the content if [layout] is NO_ID. */
    private fun show(@LayoutRes layout: Int): View? {
        wrapContent()
        val frame = stateFrame ?: return null
        val view = if (layout == View.NO_ID) null else stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, frame, false).also { view ->
                frame.addView(view)
                if (layout != StateConfig.loadingLayout) StateConfig.retryIds?.forEach { id ->
                    view.findViewById<View>(id)?.setOnClickListener { showLoading() }
                }
            }
        }
        content?.visibility = if (view == null) View.VISIBLE else View.GONE
        for (stateView in stateViews.values) stateView.visibility = if (stateView === view) View.VISIBLE else View.GONE
        return view
    }
}
