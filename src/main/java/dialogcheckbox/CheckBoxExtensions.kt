/*
 * Fetches the dialog's checkbox prompt, and throws IllegalStateException instead of returning null
 * when no buttons layout is attached.
 */
package dialogcheckbox

import android.widget.CheckBox
import androidx.annotation.CheckResult
import com.afollestad.materialdialogs.MaterialDialog

/**
 * 获取对话框内的复选框组件引用
 *
 * 通过MaterialDialog实例访问其按钮布局中的复选框控件，
 * 用于操作对话框底部预留的checkbox提示区域。
 */
@CheckResult
fun MaterialDialog.getCheckBoxPrompt(): CheckBox {
    return view.buttonsLayout?.checkBoxPrompt
        ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
}
