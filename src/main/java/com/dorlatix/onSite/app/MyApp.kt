/*
 * Sets up the application context and BRV, then starts the five startup tasks through the anchors
 * manager, only in the main process; other processes go to a hook that does nothing.
 */
package com.dorlatix.onSite.app

import android.app.Application
import com.dorlatix.base_core.base.AppContextHolder
import com.dorlatix.base_core.ext.getCurrentProcessName
import com.drake.brv.utils.BRV
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.task.project.Project
import task.AppTaskFactory

class MyApp : Application() {

  override fun onCreate() {
    super.onCreate()
    //应用上下文
    AppContextHolder.init(this, false)
    BRV.modelId = 2
    val processInfo = getCurrentProcessName()
    // Compares against packageName because the main process carries the package name; other
    // processes have a ":xxx" suffix and are routed below.
    if (getCurrentProcessName() == packageName) {
      initSdk()
    } else if (processInfo != null) {
        initOtherProcess(processInfo)
    }
  }

  /**
   * init 所需第三方库（在主进程初始化）
   */
  private fun initSdk() {
    AnchorsManager.getInstance()
        .debuggable(false)
        .addAnchor("1", "2", "3", "4", "5")
        .start(
          Project.Builder("app", AppTaskFactory())
              .add("1").add("2").add("3").add("4").add("5")
              .build()
        )
  }

  /**
   * 仅在非主进程初始化时调用。
   *
   * @param processName 进程名（非安装包名，如有多个进程，进程名格式为「包名:xxx」）
   */
  private fun initOtherProcess(processName: String) {
    //这里就不做演示，实现思路如上面的 initSdk()
  }
}
