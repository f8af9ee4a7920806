/*
 * Handles the result of the fail-attribution select dialog for one checklist row in
 * ManagerExamineActivity. Cancelling clears the row's fail flag. Selecting locks the fail box,
 * re-enables the pass box, marks the row's DescListResponse as failed and sends its item key with
 * the chosen labels to updateCheckItem with status "1". Every step re-reads the model at
 * holder.layoutPosition, so the row must still sit at that position when the dialog closes.
 */
package com.dorlatix.onSite.ui.activity.examine

import androidx.appcompat.widget.AppCompatCheckBox
import com.drake.brv.BindingAdapter
import com.dorlatix.base_core.base.dialog.BaseDialog
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.widget.dialog.SelectDialog
import com.dorlatix.onSite.data.response.DescListResponse
import text.JoinUtil

class DialogSelectListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: BindingAdapter,
    private val activity: ManagerExamineActivity
) :
    SelectDialog.OnListener<String> {
    /**
     * Only the model flag is reset; the checkbox enabled states are left as they were.
     */
    override fun onCancel(dialog: BaseDialog?) {
        (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).isCheckNoPass = false
        (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).notifyChange()
    }

    override fun onSelected(
        dialog: BaseDialog?,
        data: HashMap<Int, String>
    ) {
        (holder.findView<AppCompatCheckBox>(R.id.chb_noPass) as AppCompatCheckBox).isEnabled = false
        (holder.findView<AppCompatCheckBox>(R.id.chb_pass) as AppCompatCheckBox).isEnabled = true
        // Values are collected in the HashMap's iteration order, not in the order the user picked
        // them.
        val selectedList: MutableList<String> = ArrayList()
        for (entry in data.entries) {
            selectedList.add(entry.value)
        }
        (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).isCheck = false
        (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).isCheckNoPass = true
        (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).notifyChange()
        // The item key is parentTitle, a bar, then Name and Dw with no separator between them:
        // "Floor", "Wall", "A" gives "Floor|WallA".
        val idp =
            (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).parentTitle + "|" + (adapter.getModel<Any>(
                holder.layoutPosition
            ) as DescListResponse).Name + (adapter.getModel<Any>(holder.layoutPosition) as DescListResponse).Dw
        val ds = JoinUtil.join(selectedList.toList().toTypedArray<Any?>(), "")
        // Status "1" marks the item failed; QuicklyClickHandler sends "0" for a pass.
        activity.updateCheckItem("1", idp, ds)
    }
}
