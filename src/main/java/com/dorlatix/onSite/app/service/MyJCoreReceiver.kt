/*
 * Receives JPush callbacks. Most of them only log or defer to the base class. Registration sends
 * an app broadcast. Tapping a notification parses its extras JSON, matches the URL label to one of
 * eight screens and opens it with the push ID in a bundle; any other label shows the notification
 * text as a toast. Taps on notification action buttons are only logged, keyed by their extra
 * string. The log tag is the only state.
 */
package com.dorlatix.onSite.app.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.onSite.data.response.push.PushResponse
import com.dorlatix.onSite.ui.activity.approve.ManageCheckApproveActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassApproveActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassSelfCheckAbarbeitungActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassSelfCheckApproveActivity
import com.dorlatix.onSite.ui.activity.approve.WorkOnOffApproveActivity
import com.dorlatix.onSite.ui.activity.check.ManageCheckActivity
import com.dorlatix.onSite.ui.activity.check.SafeMassCheckActivity
import com.dorlatix.onSite.ui.activity.check.SafeMassSelfCheckActivity

/**
 * 自定义接收器
 *
 */

class MyJCoreReceiver : JPushMessageReceiver() {

    /**
     * Shared tag for every log line in this receiver.
     */
    private val logTag = "PushMessageReceiver"

    /**
     * Custom messages are logged after the base handling, with no further action.
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        Log.e(logTag, "[onMessage] " + customMessage)
    }

    /*
     * 注册广播获取RegistrationID
     */
    override fun onRegister(context: Context, registrationId: String) {
        Log.e(logTag, "[onRegister] " + registrationId)
        // The broadcast carries only the action string; the registration ID is logged, not sent.
        var intent = Intent("com.dorlatix.onSite")
        context.sendBroadcast(intent)
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        Log.e(logTag, "[onConnected] " + isConnected)
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        Log.e(logTag, "[onCommandResult] " + cmdMessage)
    }

    /**
     * The tag, alias and mobile number results are passed to the base class unchanged.
     */
    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onTagOperatorResult(context, message)
    }

    override fun onCheckTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onCheckTagOperatorResult(context, message)
    }

    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
    }

    override fun onMobileNumberOperatorResult(context: Context?, message: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, message)
    }

    /**
     * Runs when the user taps a notification. The screen is chosen from the payload's URL, and its
     * ID is passed along.
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Log.e(logTag, "[onNotifyMessageOpened] " + message)

        try {
            // Anything thrown while parsing or dispatching is caught below, so a bad payload opens
            // no screen and shows no toast.
            val bean = GsonUtils.fromJson(message.notificationExtras, PushResponse::class.java)
            val bundle = Bundle()
            // Every target screen receives this same bundle, with the ID under mID.
            bundle.putString("mID", bean.ID)
            // URL is matched against exact labels. Any other value, including null, falls to the
            // else branch.
            when (bean.URL) {
                "管理检查整改" -> {
                    toStartActivity(ManageCheckActivity::class.java, bundle)
                }

                "安全质量检查整改" -> {
                    toStartActivity(SafeMassCheckActivity::class.java, bundle)
                }

                "管理检查整改审批" -> {
                    toStartActivity(ManageCheckApproveActivity::class.java, bundle)
                }

                "安全质量检查整改审批" -> {
                    toStartActivity(SafeMassApproveActivity::class.java, bundle)
                }

                "安全质量自查整改" -> {
                    toStartActivity(SafeMassSelfCheckActivity::class.java, bundle)
                }

                "安全质量自查审批" -> {
                    toStartActivity(SafeMassSelfCheckApproveActivity::class.java, bundle)
                }

                "安全质量自查整改审批" -> {
                    toStartActivity(SafeMassSelfCheckAbarbeitungActivity::class.java, bundle)
                }

                "开完工审批" -> {
                    toStartActivity(WorkOnOffApproveActivity::class.java, bundle)
                }

                else -> {
                    // Unmatched labels show the notification's visible content instead of opening
                    // a screen.
                    val extra = message.notificationContent
                    showToast(extra)
                }
            }
        } catch (e: Throwable) {
            // Catching Throwable keeps any failure in this handler from leaving the callback.
            LogUtils.e(e.printStackTrace())
        }
    }


    /**
     * Arrival and dismissal are only logged.
     */
    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        Log.e(logTag, "[onNotifyMessageArrived] " + message)

    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        Log.e(logTag, "[onNotifyMessageDismiss] " + message)

    }


    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        Log.e(logTag, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // The key is the JPush action extra that tells the notification's buttons apart.
        val nActionExtra = intent.extras?.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            // A tap with no extra is logged and ignored.
            Log.d(logTag, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }

        // Known extras only log which button was tapped; no action is taken.
        when (nActionExtra) {
            "my_extra1" -> Log.e(logTag, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> Log.e(logTag, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> Log.e(logTag, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Log.e(logTag, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }

    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        // The base handling runs first, and then the state and source are logged.
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(logTag, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source)

    }

}
