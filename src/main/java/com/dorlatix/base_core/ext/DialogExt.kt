/*
 * Provides extension functions that show one shared loading dialog and several MaterialDialog
 * prompts from an AppCompatActivity or a Fragment. Both loading variants keep their dialog in a
 * single file-level field. Only one loading dialog is tracked at a time, and either dismiss
 * function closes whichever one is current. Each prompt builder inflates a custom layout and fills
 * its title, message and button views. Its buttons dismiss first and then run the caller's
 * callback, and a key listener decides what releasing back does. Nothing is shown when the host
 * activity is finishing or, for fragments, missing.
 */
package com.dorlatix.base_core.ext

import android.app.Dialog
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.dorlatix.base_core.R
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan

//加载对话框
private var loadingDialog: Dialog? = null

//展示加载对话框
fun AppCompatActivity.showLoadingExt(message: String = "请求网络中...") {
    // Closing and clearing any current loading dialog first leaves the field null, so the check
    // below passes and every call builds a new dialog that carries the new message.
    dismissLoadingExt()
    // Showing a window for a finishing activity is skipped entirely, so the call then only closes
    // any previous loading dialog.
    if (!isFinishing) {
        if (loadingDialog == null) {
            hideOffKeyboard(this)
            loadingDialog = Dialog(this, R.style.loadingDialogTheme).apply {
                setCancelable(true)
                // A touch outside the dialog does not close it; what the back key does is decided
                // by the key listener attached below.
                setCanceledOnTouchOutside(false)
                setContentView(LayoutInflater.from(this@showLoadingExt).inflate(R.layout.layout_loading_view, null).apply {
                    findViewById<TextView>(R.id.loading_tips).text = message
                })
                // Clears the shared field however the dialog closes, so a later call never reuses
                // a dismissed dialog; a dialog already replaced leaves its successor alone.
                setOnDismissListener {
                    if (loadingDialog === it) dismissLoadingExt()
                }
            }
        }
        // The listener is attached on every call. Releasing back closes the dialog and also
        // finishes the host activity. Returning true stops the dialog's own back handling, while
        // the key press itself returns false and passes through.
        loadingDialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                loadingDialog?.dismiss()
                finish()
                return@setOnKeyListener true
            }
            false
        }
        loadingDialog?.show()
    }
}

//隐藏加载对话框
fun AppCompatActivity.dismissLoadingExt() {
    // Dismissing and then nulling keeps the shared field from pointing at a closed dialog; with no
    // dialog the safe call does nothing. Because the field is shared, this also closes a loading
    // dialog started from a Fragment.
    loadingDialog?.dismiss()
    loadingDialog = null
}

//展示对话框弹窗
fun AppCompatActivity.showDialogMessage(
        message: String,
        title: String = "温馨提示",
        positiveButtonText: String = "确定",
        positiveAction: () -> Unit = { },
        negativeButtonText: String = "取消",
        negativeAction: (() -> Unit)? = null,
        showNegativeButton: Boolean = negativeAction != null
) {
    if (!isFinishing) {
        // showNegativeButton defaults to whether negativeAction was given. Omitting negativeAction
        // hides the cancel button, passing one shows it, and an explicit showNegativeButton
        // overrides both.
        MaterialDialog(this)
            .cornerRadius(8f)
            .cancelable(false)
            .customView(R.layout.base_dialog, noVerticalPadding = true,
                    dialogWrapContent = true,
                    horizontalPadding = false,
                    scrollable = true).apply {
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_title).text = title
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_message).text = message
                // The cancel label is set even when the button is hidden further down.
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_btn_cancel).text = negativeButtonText
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_btn_submit).apply {
                    text = positiveButtonText
                    setOnClickListener {
                        // The dialog is dismissed before the callback runs, so it closes even if
                        // the callback throws.
                        dismiss()
                        positiveAction.invoke()
                    }
                }
                getCustomView().findViewById<TextView>(R.id.dialog_btn_cancel).apply {
                    if (showNegativeButton) {
                        setOnClickListener {
                            dismiss()
                            negativeAction?.invoke()
                        }
                    } else {
                        // With the button gone, the submit button is the only way left to close
                        // this dialog.
                        visibility = View.GONE
                    }
                }
                // cancelable(false) already ignores back and outside taps. Consuming the back
                // release here as well leaves the visible buttons as the only way to close the
                // dialog.
                setOnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        return@setOnKeyListener true
                    }
                    false
                }
            }
            .show()
    }
}

/**
 * Follows the same flow as showDialogMessage with base_privacy_dialog, but the message is fixed
 * text built in code rather than a parameter.
 */
fun AppCompatActivity.showPrivacyDialogMessage(
        title: String = "温馨提示",
        positiveButtonText: String = "确定",
        positiveAction: () -> Unit = { },
        negativeButtonText: String = "取消",
        negativeAction: (() -> Unit)? = null,
        showNegativeButton: Boolean = negativeAction != null
) {
    if (!isFinishing) {
        MaterialDialog(this)
            .cornerRadius(8f)
            .cancelable(false)
            .customView(R.layout.base_privacy_dialog, noVerticalPadding = true,
                    dialogWrapContent = true,
                    horizontalPadding = false,
                    scrollable = true).apply {
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_title).text = title
                getCustomView().findViewById<TextView>(R.id.dialog_message).apply {
                    // Without this movement method the URLSpan would be drawn, but taps on it
                    // would not be dispatched to open the link.
                    movementMethod = ClickableMovementMethod.getInstance()
                    //隐私政策名称替换为可点击的链接
                    text = "欢迎使用现场管理APP，\n请仔细阅读并理解".addSpan("《现场管理软件隐私政策》").replaceSpan("《现场管理软件隐私政策》") {
                        URLSpan("http://privacy.example/privacypolicies/privacypolicies.html")
                    }.addSpan("阅读后您可以了解到我们详细的隐私政策及用户权利义务。\n" +
                            "在您同意《隐私政策》后，我们将进行第三方SDK初始化工作，届时将会收集但不限于您的位置信息（经纬度、精确位置、粗略位置）、设备标识信息（IMEI、IDFA、IDFV、Android ID、MEID、MAC地址、OAID、IMSI、ICCID、硬件序列号等）、当前应用信息（应用名、应用版本号等）、设备参数及系统信息（系统属性、设备型号、操作系统、运营商信息等）、个人信息（联系人、通话记录、日历、短信、本机电话号码、图片、音视频等），以保证APP功能的正常运行，并且您可以通过《隐私政策》文档说明种滑动至最底部了解本软件接入的第三方SDK服务商的具体信息。\n请点击同意并开始使用我们的软件")
                }
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_btn_cancel).text = negativeButtonText
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_btn_submit).apply {
                    text = positiveButtonText
                    setOnClickListener {
                        dismiss()
                        positiveAction.invoke()
                    }
                }
                getCustomView().findViewById<TextView>(R.id.dialog_btn_cancel).apply {
                    if (showNegativeButton) {
                        setOnClickListener {
                            dismiss()
                            negativeAction?.invoke()
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
                setOnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        return@setOnKeyListener true
                    }
                    false
                }
            }
            .show()
    }
}

// 弹出验证码弹窗
fun AppCompatActivity.showInputDialog(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: (String) -> Unit = { },
    negativeButtonText: String = "取消",
    negativeAction: (() -> Unit)? = null,
    showNegativeButton: Boolean = negativeAction != null
) {
    if (!isFinishing) {
        MaterialDialog(this)
            .cornerRadius(8f)
            .cancelable(false)
            .customView(R.layout.layout_dialog_w_token, noVerticalPadding = true,
                dialogWrapContent = true,
                horizontalPadding = false,
                scrollable = true).apply {
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_title).text = title
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_message).text = message
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_btn_cancel).text = negativeButtonText

                // The input field is looked up once and captured by the submit handler below.
                val token = getCustomView().findViewById<AppCompatEditText>(R.id.input_token)
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_btn_submit).apply {
                    text = positiveButtonText
                    setOnClickListener {
                        // An empty entry shows a toast and leaves the dialog open. Only non-empty
                        // text dismisses the dialog and is handed to positiveAction.
                        if (token.textString().isEmpty()) {
                            showToast("请输入微令")
                        } else {
                            dismiss()
                            positiveAction.invoke(token.textString())
                        }
                    }
                }
                getCustomView().findViewById<TextView>(R.id.dialog_btn_cancel).apply {
                    if (showNegativeButton) {
                        setOnClickListener {
                            dismiss()
                            negativeAction?.invoke()
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
                // Unlike the other prompts, releasing back dismisses this dialog without calling
                // negativeAction. Returning false lets the event continue, and cancelable(false)
                // keeps the dialog's own cancel from firing as well.
                setOnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        dismiss()
                    }
                    false
                }
            }
            .show()
    }
}

//展示加载对话框
fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    // Mirrors the activity version and uses the same field, so a fragment's call replaces a
    // loading dialog shown by its activity and the reverse.
    dismissLoadingExt()
    val activity = this.activity
    // A detached fragment has no activity, so the null check also covers calls made before attach
    // or after detach.
    if (activity != null && !activity.isFinishing) {
        if (loadingDialog == null) {
            hideOffKeyboard(activity)
            // requireActivity returns the same activity already checked for null above.
            loadingDialog = Dialog(requireActivity(), R.style.loadingDialogTheme).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                setContentView(LayoutInflater.from(activity).inflate(R.layout.layout_loading_view, null).apply {
                    findViewById<TextView>(R.id.loading_tips).text = message
                })
                setOnDismissListener {
                    if (loadingDialog === it) dismissLoadingExt()
                }
            }
        }
        // Here the back release is swallowed without dismissing or finishing. The fragment's
        // loading dialog therefore stays until code calls dismissLoadingExt.
        loadingDialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                return@setOnKeyListener true
            }
            false
        }
        loadingDialog?.show()
    }
}

//隐藏加载对话框
fun Fragment.dismissLoadingExt() {
    // Shares the field with the activity variant, so it closes whichever loading dialog is
    // current.
    loadingDialog?.dismiss()
    loadingDialog = null
}

//弹出更新dialog
fun Fragment.showUpdateDialog(
        message: String,
        positiveButtonText: String = "立即更新",
        positiveAction: () -> Unit = { }
) {
    // This dialog has no cancel button and no corner radius, and nothing here ever dismisses it.
    val activity = this.activity
    if (activity != null && !activity.isFinishing) {
        MaterialDialog(requireActivity())
            .cancelable(false)
            .customView(R.layout.layout_update_dialog, noVerticalPadding = true,
                    dialogWrapContent = true,
                    horizontalPadding = false,
                    scrollable = true).apply {
                getCustomView().findViewById<AppCompatTextView>(R.id.update_content).text = message
                getCustomView().findViewById<AppCompatTextView>(R.id.btn_update).apply {
                    text = positiveButtonText
                    setOnClickListener {
                        // Before the callback, the button becomes a disabled, half-transparent
                        // progress label, so a second tap cannot start the action again. The
                        // dialog itself stays open.
                        text = "正在下载"
                        alpha = 0.5f
                        isEnabled = false
                        positiveAction.invoke()
                    }
                }
                // Back release is consumed, so the update prompt cannot be closed with the back
                // key.
                setOnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        return@setOnKeyListener true
                    }
                    false
                }
            }
            .show()
    }
}

//展示对话框弹窗
fun Fragment.showDialogMessage(
        message: String,
        title: String = "温馨提示",
        positiveButtonText: String = "确定",
        positiveAction: () -> Unit = { },
        negativeButtonText: String = "",
        negativeAction: (() -> Unit)? = null,
        showNegativeButton: Boolean = negativeAction != null
) {
    // Matches the activity showDialogMessage except for the negativeButtonText default and
    // building the dialog on the fragment's activity.
    val activity = this.activity
    if (activity != null && !activity.isFinishing) {
        // The activity is known to be non-null and not finishing here, so requireActivity does not
        // throw.
        MaterialDialog(requireActivity())
            .cornerRadius(8f)
            .cancelable(false)
            .customView(R.layout.base_dialog, noVerticalPadding = true,
                    dialogWrapContent = true,
                    horizontalPadding = false,
                    scrollable = true).apply {
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_title).text = title
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_message).text = message
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_btn_cancel).text = negativeButtonText
                getCustomView().findViewById<AppCompatTextView>(R.id.dialog_btn_submit).apply {
                    text = positiveButtonText
                    setOnClickListener {
                        dismiss()
                        positiveAction.invoke()
                    }
                }
                // The cancel button shows only when showNegativeButton is true; its click
                // dismisses first and then runs negativeAction if one was given.
                getCustomView().findViewById<TextView>(R.id.dialog_btn_cancel).apply {
                    if (showNegativeButton) {
                        setOnClickListener {
                            dismiss()
                            negativeAction?.invoke()
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
                // Together with cancelable(false), this leaves the buttons as the only way to
                // close the message.
                setOnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        return@setOnKeyListener true
                    }
                    false
                }
            }
            .show()
    }
}
