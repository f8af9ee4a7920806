/*
 * Implements the item_quickly_group_first binding: it maps the layout's views to numbered slots,
 * tracks pending work in bit flags, and writes the bound item's title into subtitleText. setItem
 * and invalidateAll set flags and request a rebind. executeBindings later takes and clears the
 * flags under a lock and updates the text only when a relevant bit is set. Changes reported by the
 * observed item reach the same flag through onFieldChange.
 */
package com.dorlatix.onSite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlatix.onSite.R;

public class ItemQuicklyGroupFirstBindingImpl extends ItemQuicklyGroupFirstBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views located by id to binding slots: btn_all_pass to slot 2 and iv_open to slot 3.
        // Slots 0 and 1 are filled without entries in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_all_pass, 2);
        sViewsWithIds.put(R.id.iv_open, 3);
    }

    public ItemQuicklyGroupFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array that the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuicklyGroupFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides one observed slot, used for item with local id 0. Slot
        // 2 (btn_all_pass) becomes titleText and slot 3 (iv_open) becomes iconImage.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags on the two views filled without id entries, after they have been mapped.
        this.subtitleText.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit. executeBindings' mask of 0x3
                // covers it, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of "item"
        if (2 == variableId) {
            setItem((com.dorlatix.onSite.data.response.QuicklyListResponseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorlatix.onSite.data.response.QuicklyListResponseItem Item) {
        // Registers item in observed slot 0, so its change notifications arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that variable id 2, item, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.dorlatix.onSite.data.response.QuicklyListResponseItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.dorlatix.onSite.data.response.QuicklyListResponseItem Item, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlatix.onSite.data.response.QuicklyListResponseItem item = mItem;
        java.lang.String itemTitle = null;

        // The mask 0x3 is true after setItem (0x1) or invalidateAll (0x2). With a null item,
        // itemTitle stays null and subtitleText receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
