package com.dorlatix.onSite.app

import com.dorlatix.base_core.ext.loadsir.callback.SuccessCallback
import com.dorlatix.base_core.ext.loadsir.core.LoadSir
import com.dorlatix.base_core.widget.state.BaseEmptyCallback
import com.dorlatix.base_core.widget.state.BaseErrorCallback
import com.dorlatix.base_core.widget.state.BaseLoadingCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import w0.b

/**
 * Each run sets process-wide defaults, so later pages need no setup of their own.
 */
class InitStatus : b(
  "3",
  true
) {
  /**
   * SmartRefreshLayout defaults only reach layouts built after they are set, so these calls come
   * before any page inflates one.
   */
  override fun run(name: String) {
    createHeader()
    createFooter()
    refreshLayout()
    // state layout resources
    t0.b.l(2131492997)
    t0.b.m(2131492999)
    t0.b.n(2131493000)
    t0.b.o(2131296953)
    t0.b.k { }
    // Callbacks must be added before commit(). SuccessCallback as default means registered views
    // show their content until another state is shown.
    LoadSir.beginBuilder()
      .addCallback(BaseErrorCallback())
      .addCallback(BaseEmptyCallback())
      .addCallback(BaseLoadingCallback())
      .setDefaultCallback(SuccessCallback::class.java)
      .commit()
  }

    private fun refreshLayout() {
        // Runs on every new layout, before it is shown.
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.h(true).d(true).k(true).a(false).f(false)
        }
    }

    private fun createHeader() {
        // Called once per layout, so no header instance is shared.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
    }

    private fun createFooter() {
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object

}
