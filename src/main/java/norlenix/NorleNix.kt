/*
 * Runs each dialog callback, in list order, against the same dialog.
 */
package norlenix

import com.afollestad.materialdialogs.MaterialDialog

internal fun List<MaterialDialog.() -> Unit>.invokeAll(dialog: MaterialDialog) {
  for (callback in this) {
    callback.invoke(dialog)
  }
}
