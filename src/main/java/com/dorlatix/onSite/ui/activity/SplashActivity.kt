/*
 * Shows the launch screen and chooses where the app goes next. On the first run, which the
 * "is_first" flag in mmkv marks, a privacy dialog appears. Agreeing clears that flag, sets
 * "is_agree", grants JCollection consent and initialises JPush. One second later the app opens
 * MainActivity if "is_login" is true, otherwise LoginActivity, and finishes the splash. Declining
 * shows a second dialog that offers to agree or to exit. On later runs the dialog is skipped and
 * only the timed navigation runs. The navigation block appears three times, so any change must be
 * made in every copy.
 */
package com.dorlatix.onSite.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.RequiresApi
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.dorlatix.base_core.base.BaseViewModel
import com.dorlatix.base_core.base.getAppContext
import com.dorlatix.base_core.ext.fadeToStartActivity
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showPrivacyDialogMessage
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.databinding.ActivitySplashBinding
import com.dorlatix.onSite.ui.activity.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@RequiresApi(Build.VERSION_CODES.O)
class SplashActivity : BaseNewActivity<BaseViewModel, ActivitySplashBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // The default is true, so a fresh install with no stored key shows the privacy dialog.
        if (mmkv.getBoolean("is_first", true)) {
            showPrivacyDialogMessage(
                positiveButtonText = "同意",
                positiveAction = {
                    mmkv.putBoolean("is_first", false)
                    mmkv.putBoolean("is_agree", true)
                    JCollectionAuth.setAuth(getAppContext(), true)
                    JPushInterface.setDebugMode(false)
                    JPushInterface.init(getAppContext())
                    CoroutineScope(Dispatchers.Main).launch {
                        // This is the agree path of the first dialog. "is_login" defaults to
                        // false, so a missing key leads to LoginActivity.
                        delay(1000)
                        if (mmkv.getBoolean("is_login", false)) {
                            fadeToStartActivity(this@SplashActivity, MainActivity::class.java)
                        } else {
                            fadeToStartActivity(this@SplashActivity, LoginActivity::class.java)
                        }
                        // Finishing after starting the next screen keeps the splash out of the
                        // back stack.
                        finish()
                    }
                },
                negativeButtonText = "不同意",
                negativeAction = {
                    showDialogMessage(
                        "您需要同意本隐私政策才能继续使用现场管理，\n若您不同意本隐私政策，很遗憾我们无法为您提供服务",
                        positiveButtonText = "同意",
                        positiveAction = {
                            mmkv.putBoolean("is_first", false)
                            mmkv.putBoolean("is_agree", true)
                            JCollectionAuth.setAuth(getAppContext(), true)
                            JPushInterface.setDebugMode(false)
                            JPushInterface.init(getAppContext())
                            CoroutineScope(Dispatchers.Main).launch {
                                // This is the agree path of the second dialog, with the same
                                // consent steps and routing as the first.
                                delay(1000)
                                if (mmkv.getBoolean("is_login", false)) {
                                    fadeToStartActivity(this@SplashActivity, MainActivity::class.java)
                                } else {
                                    fadeToStartActivity(this@SplashActivity, LoginActivity::class.java)
                                }
                                finish()
                            }
                        },
                        negativeButtonText = "退出应用",
                        negativeAction = {
                            finish()
                        },
                        showNegativeButton = true
                    )
                },
                showNegativeButton = true
            )

        } else {
            // On later runs consent was already given, so the code only waits one second and
            // routes by the login flag.
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                if (mmkv.getBoolean("is_login", false)) {
                    fadeToStartActivity(this@SplashActivity, MainActivity::class.java)
                } else {
                    fadeToStartActivity(this@SplashActivity, LoginActivity::class.java)
                }
                finish()
            }
        }
    }

    /**
     * Colours the status bar with the app's primary colour while the splash is shown.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.colorPrimary)
        }.init()
    }

    /**
     * Back does nothing here, so the splash is left only through the dialogs or the timed
     * navigation.
     */
    override fun onBackPressed() = Unit
    override fun enableSwipeBack(): Boolean =false
}
