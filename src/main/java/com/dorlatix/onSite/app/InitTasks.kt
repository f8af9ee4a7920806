package com.dorlatix.onSite.app

import android.content.SharedPreferences
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocationClient
import com.dorlatix.base_core.base.getAppContext
import com.dorlatix.onSite.app.api.NetHttpClient
import com.dorlatix.onSite.app.ext.mmkv
import com.effective.android.anchors.task.Task
import com.tencent.mmkv.MMKV
import rxhttp.RxHttpPlugins

/** Start-up task "1": the key-value store that screens read from their first line. */
class InitMmkv : Task("1", false) {
  override fun run(name: String) {
    MMKV.initialize(getAppContext())
  }
}

/** Start-up task "2": requests are sent with the app's OkHttpClient. */
class InitNetwork : Task("2", false) {
  override fun run(name: String) {
    RxHttpPlugins.init(NetHttpClient.defaultOkHttpClient.build())
  }
}

/**
 * Start-up task "4": push, once the user agreed to the privacy policy on an earlier start (the
 * splash screen initialises it when the user agrees).
 */
class InitPush : Task("4", false) {
  override fun run(name: String) {
    if (mmkv.getBoolean("is_agree", false)) {
      JCollectionAuth.setAuth(getAppContext(), true)
      JPushInterface.setDebugMode(false)
      JPushInterface.init(getAppContext())
    }
  }
}

/**
 * Start-up task "5": AMap may locate only once the user agreed to the privacy policy, which names
 * it; the agreement can also come later, on the splash screen.
 */
class InitLocation : Task("5", false) {
  private val consent = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
    if (key == "is_agree") AMapLocationClient.updatePrivacyAgree(getAppContext(), prefs.getBoolean(key, false))
  }

  override fun run(name: String) {
    AMapLocationClient.updatePrivacyShow(getAppContext(), true, true)
    AMapLocationClient.updatePrivacyAgree(getAppContext(), mmkv.getBoolean("is_agree", false))
    mmkv.registerOnSharedPreferenceChangeListener(consent)
  }
}
