/*
 * Binds the work-group item's name in both directions. setDescList or setVariable stores a
 * DescListResponse, sets dirty bits and asks for a rebind, and executeBindings later copies its
 * name into nameText. The text watcher added on a full rebind runs the inverse listener, which
 * writes edited text back through setName. mDirtyFlags is the shared state: each read or write of
 * it happens under the object lock, and executeBindings takes and clears it in one step, so a
 * change made during binding schedules another pass.
 */
package com.dorlatix.onSite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlatix.onSite.data.response.DescListResponse;

public class ItemWorkGroupSecondBindingImpl extends ItemWorkGroupSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor extra id lookups are used, so mapBindings finds views only
        // by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of descList.name
            String descListNameGet = TextViewBindingAdapter.getTextString(nameText);
            // descList
            DescListResponse descList = ItemWorkGroupSecondBindingImpl.this.mDescList;
                // With no DescListResponse set, the edited text is dropped rather than stored.
                if (descList != null) {
                    // descList.name
                    descList.setName(descListNameGet);
                }
        }
    };
    // End From Binding Event Handlers
    // 0x1L: descList changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public ItemWorkGroupSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the two tagged views, index 0 the root layout and index 1 the name text, into the
        // array the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private ItemWorkGroupSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, id 0, which setDescList registers
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tags used to find views; the root then gets this binding's tag so a later
        // bind on it can find this object.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Starting from 0x2 makes the first executeBindings both fill the text and attach the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id leaves state untouched and returns false so
        // the caller knows it was not applied.
        if (2 == variableId) {
            setDescList((DescListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescList(@Nullable DescListResponse DescList) {
        // Moves the observer on local field 0 to the new object, so onFieldChange hears about it
        // and no longer about the previous one.
        updateRegistration(0, DescList);
        this.mDescList = DescList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding for id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDescList((DescListResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescList(DescListResponse DescList, int fieldId) {
        // Only fieldId 0 marks the name dirty; any other field id returns false and triggers no
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DescListResponse descList = mDescList;
        java.lang.String descListName = null;
        // Either bit forces a fresh read: flags 0x1 after setDescList or 0x2 after invalidateAll
        // each give a nonzero result when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                if (descList != null) {
                    // read descList.name
                    descListName = descList.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null descList, descListName stays null and that null is passed on, so the
            // view does not keep a previous item's name.
            TextViewBindingAdapter.setText(this.nameText, descListName);
        }
        // The watcher is added only on a full rebind, so a plain descList change (flags 0x1) does
        // not add it again.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
    }
}
