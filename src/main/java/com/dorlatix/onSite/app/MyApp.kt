package com.dorlatix.onSite.app

import android.app.Application
import com.dorlatix.base_core.base.AppContextHolder
import com.dorlatix.base_core.ext.getCurrentProcessName
import task.AppTaskFactory
import u0.b
import z0.a_2

/**
 * onCreate runs once in every process of the app, so work is split by process name.
 */
class MyApp : Application() {

  override fun onCreate() {
    super.onCreate()
    //应用上下文
    AppContextHolder.init(this, false)
    q0.a_2.c(2)
    // If this is null, neither branch runs and only the context setup above happens.
    val processInfo = getCurrentProcessName()
    // The main process is named after the package; other processes use "package:xxx".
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
    b.b()
        .b(false)
        .a("1", "2", "3", "4", "5")
        .e(
          a_2.a_3("app", AppTaskFactory())
              .a("1").a("2").a("3").a("4").a("5")
              .c()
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
