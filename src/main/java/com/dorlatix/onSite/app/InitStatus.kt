/*
 * Registers app-wide UI defaults as startup task "3": the default header, footer and behaviour for
 * every SmartRefreshLayout, the layouts and retry id for StateConfig state pages, and the LoadSir
 * callbacks. All of it is global static configuration, so run must finish before the first refresh
 * layout, state layout or LoadSir page is built.
 */
package com.dorlatix.onSite.app

import com.dorlatix.onSite.R
import com.dorlatix.base_core.ext.loadsir.callback.SuccessCallback
import com.dorlatix.base_core.ext.loadsir.core.LoadSir
import com.dorlatix.base_core.widget.state.BaseEmptyCallback
import com.dorlatix.base_core.widget.state.BaseErrorCallback
import com.dorlatix.base_core.widget.state.BaseLoadingCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drake.statelayout.StateConfig
import com.effective.android.anchors.task.Task

/**
 * The id "3" must match the id added to the startup project in MyApp; the true flag marks the task
 * as asynchronous.
 */
class InitStatus : Task(
  "3",
  true
) {
  override fun run(name: String) {
    createHeader()
    createFooter()
    refreshLayout()
    // state layout resources
    StateConfig.emptyLayout = R.layout.layout_empty
    StateConfig.errorLayout = R.layout.layout_error
    StateConfig.loadingLayout = R.layout.layout_loading
    // Clicking a view with this id inside a state page triggers a retry.
    StateConfig.setRetryIds(R.id.msg)
    StateConfig.onLoading { }
    LoadSir.beginBuilder()
      .addCallback(BaseErrorCallback())
      .addCallback(BaseEmptyCallback())
      .addCallback(BaseLoadingCallback())
      .setDefaultCallback(SuccessCallback::class.java)
      .commit()
  }

    private fun refreshLayout() {
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(true)
                .setEnableFooterFollowWhenNoMoreData(true).setEnableLoadMoreWhenContentNotFull(false)
                .setEnableOverScrollDrag(false)
        }
    }

    private fun createHeader() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
    }

    private fun createFooter() {
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object

}
