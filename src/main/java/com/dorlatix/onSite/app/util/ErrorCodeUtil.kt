/*
 * Turns a server error code into a Chinese display message; code 4000 also schedules a logout on
 * the main thread, and unknown codes get a generic invalid-parameter message.
 */
package com.dorlatix.onSite.app.util

import com.dorlatix.base_core.ext.finishActivity
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.onSite.app.ext.mmkv
import com.dorlatix.onSite.ui.activity.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ErrorCodeUtil {
    fun toErrorMessage(code: String): String {
        // The text returns immediately; the 4000 logout coroutine runs afterwards, so callers show
        // the message before login opens.
        return when (code) {
            "2001" -> "令牌为空或无效"
            "2002" -> "签名为空或无效"
            "2003" -> "时间戳为空或无效"
            "2004" -> "省份为空或无效"
            "2005" -> "设备ID为空或无效"
            "3000" -> "密码已三个月未更新"
            "4000" -> {
                // Signed in elsewhere: after a short delay clear storage and go back to login
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    // All stored key-value data is wiped before the login screen starts.
                    mmkv.clearAll()
                    toStartActivity(LoginActivity::class.java)
                    finishActivity()
                }
                "账号已在另一设备登录"
            }
            else -> "必填参数为空或无效"
        }
    }
}
