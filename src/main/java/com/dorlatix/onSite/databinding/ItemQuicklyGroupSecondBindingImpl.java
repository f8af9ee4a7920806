/*
 * Copies a DescListResponse's fields into the item's views, driven by a dirty-flag bitmask.
 * Setting the variable sets bit 0x1, and so does the model reporting a change with field id 0
 * while it is observed in slot 0. invalidateAll sets bit 0x2, and either path then requests a
 * rebind. executeBindings later reads and clears the flags under the object's lock and writes the
 * work-personal text, the two check states and the name-plus-dw label. The flag field starts with
 * all bits set, and the constructor's invalidateAll replaces that with 0x2, so the first pass
 * always binds.
 */
package com.dorlatix.onSite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlatix.onSite.R;

public class ItemQuicklyGroupSecondBindingImpl extends ItemQuicklyGroupSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions are given binding slots 5–7, and the constructor
        // reads them from there: rl_check becomes containerLayout, tv_pass (slot 6) becomes
        // hintText and tv_no_pass (slot 7) becomes titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_check, 5);
        sViewsWithIds.put(R.id.tv_pass, 6);
        sViewsWithIds.put(R.id.tv_no_pass, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemQuicklyGroupSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: slots 0–4 for the root and the expression-bound views, and
        // 5–7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQuicklyGroupSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, the model in slot 0. Slots in order are
        // 2 input, 4 checkNoPassBox, 3 checkBox, 1 nameText, 5 containerLayout, 7 titleText and 6
        // hintText.
        super(bindingComponent, root, 1
            , (com.dorlatix.onSite.app.widget.view.SnapStepEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // held.
        this.workPersonalInput.setTag(null);
        this.checkNoPassBox.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root, so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so this bit alone causes
                // every view to be written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings consumes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setDescResponse((com.dorlatix.onSite.data.response.DescListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescResponse(@Nullable com.dorlatix.onSite.data.response.DescListResponse DescResponse) {
        // Moves observable slot 0 to the new model, so that model's change notifications reach
        // onFieldChange; null is accepted.
        updateRegistration(0, DescResponse);
        this.descResponse = DescResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable id 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDescResponse((com.dorlatix.onSite.data.response.DescListResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescResponse(com.dorlatix.onSite.data.response.DescListResponse DescResponse, int fieldId) {
        // Only a change reported with field id 0 marks the item dirty; any other field id returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during binding sets
        // a fresh bit and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean descResponseCheckNoPass = false;
        java.lang.String descResponseWorkPersonal = null;
        boolean descResponseCheck = false;
        java.lang.String descResponseName = null;
        com.dorlatix.onSite.data.response.DescListResponse descResponse = this.descResponse;
        java.lang.String descResponseNameDw = null;
        java.lang.String descResponseDw = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the checks keep false and the strings stay null.
                if (descResponse != null) {
                    // read descResponse.checkNoPass
                    descResponseCheckNoPass = descResponse.isCheckNoPass();
                    // read descResponse.workPersonal
                    descResponseWorkPersonal = descResponse.getWorkPersonal();
                    // read descResponse.check
                    descResponseCheck = descResponse.isCheck();
                    // read descResponse.name
                    descResponseName = descResponse.getName();
                    // read descResponse.dw
                    descResponseDw = descResponse.getDw();
                }


                // read (descResponse.name) + (descResponse.dw)
                descResponseNameDw = (descResponseName) + (descResponseDw);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.workPersonalInput.setText(descResponseWorkPersonal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNoPassBox, descResponseCheckNoPass);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, descResponseCheck);
            // nameText goes through the binding adapter, while workPersonalInput above receives
            // setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, descResponseNameDw);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
