/*
 * Two-way binding between a safety-check screen layout and eleven string fields of a
 * WorkViewModel, plus routing of three clicks to a SafetyCheckListener. Setters and field-change
 * callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads only the dirty fields, and pushes their text into the views. The
 * InverseBindingListener watchers do the reverse, copying edited view text into the matching
 * view-model field. Click ids given to each ClickDispatcher are switched on in
 * _internalCallbackOnClick to call onSelect(0), onSelect(1) or onSubmit on whatever listener is
 * current at click time.
 */
package com.dorlatix.onSite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorlatix.onSite.ui.activity.working.SafetyCheckActivity;
import com.dorlatix.onSite.ui.activity.working.WorkViewModel;

import callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.ClickCallback so that all three click listeners built in the
 * constructor report back to the single _internalCallbackOnClick method with their own source id.
 */
public class ActivitySafetyCheckBindingImpl extends ActivitySafetyCheckBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression. Their slots, 13 to 18, sit after the 0 to 12 range that mapBindings fills from
     * layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with the array index where mapBindings should store that
        // view, so the superclass constructor can cast bindings[13] through bindings[18] into its
        // typed view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorlatix.onSite.R.id.iv_workerChecked, 13);
        sViewsWithIds.put(com.dorlatix.onSite.R.id.iv_itemChecked, 14);
        sViewsWithIds.put(com.dorlatix.onSite.R.id.stv_searchButton, 15);
        sViewsWithIds.put(com.dorlatix.onSite.R.id.tv_statusText, 16);
        sViewsWithIds.put(com.dorlatix.onSite.R.id.tv_siteLabel, 17);
        sViewsWithIds.put(com.dorlatix.onSite.R.id.tv_teamLabel, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // one bit per observed field, 0x800 listener, 0x1000 vm, 0x2000 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree under root and returns a 19-slot array: the tagged
     * root at 0, tagged bound views at 1 to 12, and the id-only views listed in sViewsWithIds at
     * 13 to 18.
     */
    public ActivitySafetyCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The array order fixes which view each superclass field gets, so an index changed here must
     * match the layout tags and the sViewsWithIds table.
     */
    private ActivitySafetyCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable registration slots. It matches the local field ids 0
        // to 10 used by updateRegistration and onFieldChange, one per StringObservableField in the
        // view model.
        super(bindingComponent, root, 11
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, so the views no
        // longer carry the binding markers once the fields hold them.
        this.stvSubmit.setTag(null);
        // The root is found at index 0 and kept here because the superclass constructor takes no
        // root layout argument.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etTeamName.setTag(null);
        this.etWorkerName.setTag(null);
        this.etSearchKeyword.setTag(null);
        this.etCheckItem.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvDateText.setTag(null);
        this.etRemark.setTag(null);
        this.tvProjectCode.setTag(null);
        this.tvStatusText.setTag(null);
        this.etSiteName.setTag(null);
        this.tvTicketNo.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickDispatcher(this, 2);
        // The ids 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on.
        // executeBindings attaches id 1 to tvTicketNo, id 2 to tvProjectCode and id 3 to
        // stvSubmit.
        mCallback14 = new ClickDispatcher(this, 1);
        mCallback16 = new ClickDispatcher(this, 3);
        // Runs after the field initializers have built all the watcher objects, so the first
        // executeBindings pass can install them. It replaces the initial -1 flags with the
        // full-rebind bit.
        invalidateAll();
    }

    // Inverse bindings: push the edited text back into the view model
    private InverseBindingListener teamNameWatcher = new InverseBindingListener() {
        // Called on each text change in etTeamName once executeBindings has installed this
        // watcher. It writes the new text into vm.teamName, whose change notice then marks bit
        // 0x10 dirty.
        @Override
        public void onChange() {
            // Reads the current view text as a String so it can be stored in the
            // StringObservableField.
            java.lang.String etTeamNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTeamName);
            com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;
            // mVm is copied to a local first so the null check and the getter use the same object.
            // With no view model, or a null field, the edit is simply not stored.
            if (vm != null) {
                com.dorlatix.base_core.core.databinding.StringObservableField vmTeamName = vm.getTeamName();
                if (vmTeamName != null) {
                    vmTeamName.set(etTeamNameText);
                }
            }
        }
    };
    /**
     * Same round trip for etWorkerName into vm.workerName, which registers in slot 7 and dirties
     * bit 0x80.
     */
    private InverseBindingListener workerNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String etWorkerNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWorkerName);
            com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;
            if (vm != null) {
                com.dorlatix.base_core.core.databinding.StringObservableField vmWorkerName = vm.getWorkerName();
                if (vmWorkerName != null) {
                    vmWorkerName.set(etWorkerNameText);
                }
            }
        }
    };
    /**
     * Copies etSearchKeyword text into vm.searchKeyword (slot 6, bit 0x40). When setText later
     * pushes that value back, TextViewBindingAdapter.setText leaves an unchanged view alone, which
     * stops the edit from looping.
     */
    private InverseBindingListener searchKeywordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String etSearchKeywordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchKeyword);
            com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;
            if (vm != null) {
                com.dorlatix.base_core.core.databinding.StringObservableField vmSearchKeyword = vm.getSearchKeyword();
                if (vmSearchKeyword != null) {
                    vmSearchKeyword.set(etSearchKeywordText);
                }
            }
        }
    };
    /**
     * Copies etCheckItem text into vm.checkItem, registered in slot 3 with dirty bit 0x8.
     */
    private InverseBindingListener checkItemWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String etCheckItemText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckItem);
            com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;
            if (vm != null) {
                com.dorlatix.base_core.core.databinding.StringObservableField vmCheckItem = vm.getCheckItem();
                if (vmCheckItem != null) {
                    vmCheckItem.set(etCheckItemText);
                }
            }
        }
    };
    /**
     * Copies tvCategoryName text into vm.categoryName (slot 5, bit 0x20). Because the watcher sits
     * on the view's text, it fires whether the text comes from typing or from a setText call.
     */
    private InverseBindingListener categoryNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String tvCategoryNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCategoryName);
            com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;
            if (vm != null) {
                com.dorlatix.base_core.core.databinding.StringObservableField vmCategoryName = vm.getCategoryName();
                if (vmCategoryName != null) {
                    vmCategoryName.set(tvCategoryNameText);
                }
            }
        }
    };
    /**
     * Copies tvDateText text into vm.dateText (slot 1, bit 0x2).
     */
    private InverseBindingListener dateTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String tvDateTextText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDateText);
            com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;
            if (vm != null) {
                com.dorlatix.base_core.core.databinding.StringObservableField vmDateText = vm.getDateText();
                if (vmDateText != null) {
                    vmDateText.set(tvDateTextText);
                }
            }
        }
    };
    /**
     * Copies etRemark text into vm.remark (slot 8, bit 0x100).
     */
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String etRemarkText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;
            if (vm != null) {
                com.dorlatix.base_core.core.databinding.StringObservableField vmRemark = vm.getRemark();
                if (vmRemark != null) {
                    vmRemark.set(etRemarkText);
                }
            }
        }
    };
    /**
     * Copies tvProjectCode text into vm.projectCode (slot 10, bit 0x400). The same view also
     * carries the click listener with source id 2.
     */
    private InverseBindingListener projectCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String tvProjectCodeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProjectCode);
            com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;
            if (vm != null) {
                com.dorlatix.base_core.core.databinding.StringObservableField vmProjectCode = vm.getProjectCode();
                if (vmProjectCode != null) {
                    vmProjectCode.set(tvProjectCodeText);
                }
            }
        }
    };
    /**
     * Copies tvStatusText text into vm.statusText (slot 2, bit 0x4).
     */
    private InverseBindingListener statusTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String tvStatusTextText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStatusText);
            com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;
            if (vm != null) {
                com.dorlatix.base_core.core.databinding.StringObservableField vmStatusText = vm.getStatusText();
                if (vmStatusText != null) {
                    vmStatusText.set(tvStatusTextText);
                }
            }
        }
    };
    /**
     * Copies etSiteName text into vm.siteName (slot 9, bit 0x200).
     */
    private InverseBindingListener siteNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String etSiteNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSiteName);
            com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;
            if (vm != null) {
                com.dorlatix.base_core.core.databinding.StringObservableField vmSiteName = vm.getSiteName();
                if (vmSiteName != null) {
                    vmSiteName.set(etSiteNameText);
                }
            }
        }
    };
    /**
     * Copies tvTicketNo text into vm.ticketNo (slot 0, bit 0x1). The same view carries the click
     * listener with source id 1.
     */
    private InverseBindingListener ticketNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String tvTicketNoText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTicketNo);
            com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;
            if (vm != null) {
                com.dorlatix.base_core.core.databinding.StringObservableField vmTicketNo = vm.getTicketNo();
                if (vmTicketNo != null) {
                    vmTicketNo.set(tvTicketNoText);
                }
            }
        }
    };

    /**
     * Assigns rather than ORs the flags. 0x2000 alone is enough because every mask tested in
     * executeBindings includes 0x2000, so one full pass re-reads all eleven fields and reinstalls
     * every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind while any bit, including the listener bit 0x800, has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Field Setters

    @Override
    public void setViewModel(@Nullable WorkViewModel ViewModel) {
        // The field is set before the dirty bit, so a rebind triggered by this call reads the new
        // view model.
        this.mVm = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every per-field mask, such as 0x3001 or 0x3400, so a new view
            // model makes each field block re-read its getter and move its registration to the new
            // observable.
            mDirtyFlags |= 0x1000L;
        }
        // Id 3 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    /**
     * Only stores the listener and sets 0x800. 0x800 is outside the 0x37ff mask in
     * executeBindings, so a listener-only change reads no fields. Clicks pick up the new listener
     * because _internalCallbackOnClick reads mListener each time.
     */
    @Override
    public void setListener(@Nullable SafetyCheckActivity.SafetyCheckListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Id 1 is the variable id that setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // Methods

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot 0 is
        // ticketNo, 1 dateText, 2 statusText, and so on up to 10 projectCode. A true return makes
        // the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onVmTicketNoChanged((com.dorlatix.base_core.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onVmDateTextChanged((com.dorlatix.base_core.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onVmStatusTextChanged((com.dorlatix.base_core.core.databinding.StringObservableField) object, fieldId);
            case 3 :
                return onVmCheckItemChanged((com.dorlatix.base_core.core.databinding.StringObservableField) object, fieldId);
            case 4 :
                return onVmTeamNameChanged((com.dorlatix.base_core.core.databinding.StringObservableField) object, fieldId);
            case 5 :
                return onVmCategoryNameChanged((com.dorlatix.base_core.core.databinding.StringObservableField) object, fieldId);
            case 6 :
                return onVmSearchKeywordChanged((com.dorlatix.base_core.core.databinding.StringObservableField) object, fieldId);
            case 7 :
                return onVmWorkerNameChanged((com.dorlatix.base_core.core.databinding.StringObservableField) object, fieldId);
            case 8 :
                return onVmRemarkChanged((com.dorlatix.base_core.core.databinding.StringObservableField) object, fieldId);
            case 9 :
                return onVmSiteNameChanged((com.dorlatix.base_core.core.databinding.StringObservableField) object, fieldId);
            case 10 :
                return onVmProjectCodeChanged((com.dorlatix.base_core.core.databinding.StringObservableField) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled for it.
        return false;
    }
    /**
     * Only a fieldId of 0, the whole-object change, dirties the ticketNo bit 0x1. Any other
     * fieldId returns false and nothing is rebound.
     */
    private boolean onVmTicketNoChanged(com.dorlatix.base_core.core.databinding.StringObservableField Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // The bit is ORed under the lock so it cannot be lost to the read-and-clear in
                    // executeBindings running on another thread.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for dateText: fieldId 0 sets 0x2, anything else is ignored.
     */
    private boolean onVmDateTextChanged(com.dorlatix.base_core.core.databinding.StringObservableField Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * statusText: fieldId 0 sets 0x4.
     */
    private boolean onVmStatusTextChanged(com.dorlatix.base_core.core.databinding.StringObservableField Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * checkItem: fieldId 0 sets 0x8.
     */
    private boolean onVmCheckItemChanged(com.dorlatix.base_core.core.databinding.StringObservableField Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * teamName: fieldId 0 sets 0x10.
     */
    private boolean onVmTeamNameChanged(com.dorlatix.base_core.core.databinding.StringObservableField Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * categoryName: fieldId 0 sets 0x20.
     */
    private boolean onVmCategoryNameChanged(com.dorlatix.base_core.core.databinding.StringObservableField Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * searchKeyword: fieldId 0 sets 0x40.
     */
    private boolean onVmSearchKeywordChanged(com.dorlatix.base_core.core.databinding.StringObservableField Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * workerName: fieldId 0 sets 0x80.
     */
    private boolean onVmWorkerNameChanged(com.dorlatix.base_core.core.databinding.StringObservableField Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * remark: fieldId 0 sets 0x100.
     */
    private boolean onVmRemarkChanged(com.dorlatix.base_core.core.databinding.StringObservableField Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * siteName: fieldId 0 sets 0x200.
     */
    private boolean onVmSiteNameChanged(com.dorlatix.base_core.core.databinding.StringObservableField Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * projectCode: fieldId 0 sets 0x400, the highest field bit, just below the listener bit 0x800.
     */
    private boolean onVmProjectCodeChanged(com.dorlatix.base_core.core.databinding.StringObservableField Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. It first reads each dirty field and refreshes its registration, then
     * installs listeners on a full pass and writes text for each dirty field.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change arriving during this pass sets a
        // fresh bit and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts null. The write phase uses the same mask as the read block, so a value
        // is only written when its block actually ran.
        java.lang.String vmTicketNoGet0 = null;
        java.lang.String vmDateTextGet0 = null;
        java.lang.String vmStatusTextGet0 = null;
        java.lang.String vmCheckItemGet0 = null;
        java.lang.String vmTeamNameGet0 = null;
        java.lang.String vmCategoryNameGet0 = null;
        java.lang.String vmSearchKeywordGet0 = null;
        java.lang.String vmWorkerNameGet0 = null;
        java.lang.String vmRemarkGet0 = null;
        java.lang.String vmSiteNameGet0 = null;
        java.lang.String vmProjectCodeGet0 = null;
        // Read once so a concurrent setViewModel cannot mix two view models within a single pass.
        com.dorlatix.onSite.ui.activity.working.WorkViewModel vm = mVm;

        // 0x37ff covers the eleven field bits 0x1 to 0x400 plus 0x1000 and 0x2000, but not the
        // listener bit 0x800. For example, flags of 0x800 alone skip all reads.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // 0x3001 fires for a ticketNo change (0x1), a new view model (0x1000) or a full rebind
            // (0x2000). Example: after onVmTicketNoChanged the flags are 0x1, and 0x1 & 0x3001 =
            // 0x1, so only this block and the tvTicketNo write run.
            if ((dirtyFlags & 0x3001L) != 0) {
                    // read vm.ticketNo
                    com.dorlatix.base_core.core.databinding.StringObservableField vmTicketNo = null;
                if (vm != null) {
                    // read vm.ticketNo
                    vmTicketNo = vm.getTicketNo();
                }
                // Moves slot 0's change listener onto the current observable. A null value, from a
                // missing view model or getter result, drops the registration, so that slot stops
                // reporting changes.
                updateRegistration(0, vmTicketNo);


                // With a null observable the text stays null, and the later setText call receives
                // null.
                if (vmTicketNo != null) {
                    // read vm.ticketNo.get()
                    vmTicketNoGet0 = vmTicketNo.get();
                }
            }
            // dateText block, slot 1. The mask is 0x3002.
            if ((dirtyFlags & 0x3002L) != 0) {
                    // read vm.dateText
                    com.dorlatix.base_core.core.databinding.StringObservableField vmDateText = null;
                if (vm != null) {
                    // read vm.dateText
                    vmDateText = vm.getDateText();
                }
                updateRegistration(1, vmDateText);


                if (vmDateText != null) {
                    // read vm.dateText.get()
                    vmDateTextGet0 = vmDateText.get();
                }
            }
            // statusText block, slot 2. The mask is 0x3004.
            if ((dirtyFlags & 0x3004L) != 0) {
                    // read vm.statusText
                    com.dorlatix.base_core.core.databinding.StringObservableField vmStatusText = null;
                if (vm != null) {
                    // read vm.statusText
                    vmStatusText = vm.getStatusText();
                }
                updateRegistration(2, vmStatusText);


                if (vmStatusText != null) {
                    // read vm.statusText.get()
                    vmStatusTextGet0 = vmStatusText.get();
                }
            }
            // checkItem block, slot 3. The mask is 0x3008.
            if ((dirtyFlags & 0x3008L) != 0) {
                    // read vm.checkItem
                    com.dorlatix.base_core.core.databinding.StringObservableField vmCheckItem = null;
                if (vm != null) {
                    // read vm.checkItem
                    vmCheckItem = vm.getCheckItem();
                }
                updateRegistration(3, vmCheckItem);


                if (vmCheckItem != null) {
                    // read vm.checkItem.get()
                    vmCheckItemGet0 = vmCheckItem.get();
                }
            }
            // teamName block, slot 4. The mask is 0x3010.
            if ((dirtyFlags & 0x3010L) != 0) {
                    // read vm.teamName
                    com.dorlatix.base_core.core.databinding.StringObservableField vmTeamName = null;
                if (vm != null) {
                    // read vm.teamName
                    vmTeamName = vm.getTeamName();
                }
                updateRegistration(4, vmTeamName);


                if (vmTeamName != null) {
                    // read vm.teamName.get()
                    vmTeamNameGet0 = vmTeamName.get();
                }
            }
            // categoryName block, slot 5. The mask is 0x3020.
            if ((dirtyFlags & 0x3020L) != 0) {
                    // read vm.categoryName
                    com.dorlatix.base_core.core.databinding.StringObservableField vmCategoryName = null;
                if (vm != null) {
                    // read vm.categoryName
                    vmCategoryName = vm.getCategoryName();
                }
                updateRegistration(5, vmCategoryName);


                if (vmCategoryName != null) {
                    // read vm.categoryName.get()
                    vmCategoryNameGet0 = vmCategoryName.get();
                }
            }
            // searchKeyword block, slot 6. The mask is 0x3040.
            if ((dirtyFlags & 0x3040L) != 0) {
                    // read vm.searchKeyword
                    com.dorlatix.base_core.core.databinding.StringObservableField vmSearchKeyword = null;
                if (vm != null) {
                    // read vm.searchKeyword
                    vmSearchKeyword = vm.getSearchKeyword();
                }
                updateRegistration(6, vmSearchKeyword);


                if (vmSearchKeyword != null) {
                    // read vm.searchKeyword.get()
                    vmSearchKeywordGet0 = vmSearchKeyword.get();
                }
            }
            // workerName block, slot 7. The mask is 0x3080.
            if ((dirtyFlags & 0x3080L) != 0) {
                    // read vm.workerName
                    com.dorlatix.base_core.core.databinding.StringObservableField vmWorkerName = null;
                if (vm != null) {
                    // read vm.workerName
                    vmWorkerName = vm.getWorkerName();
                }
                updateRegistration(7, vmWorkerName);


                if (vmWorkerName != null) {
                    // read vm.workerName.get()
                    vmWorkerNameGet0 = vmWorkerName.get();
                }
            }
            // remark block, slot 8. The mask is 0x3100.
            if ((dirtyFlags & 0x3100L) != 0) {
                    // read vm.remark
                    com.dorlatix.base_core.core.databinding.StringObservableField vmRemark = null;
                if (vm != null) {
                    // read vm.remark
                    vmRemark = vm.getRemark();
                }
                updateRegistration(8, vmRemark);


                if (vmRemark != null) {
                    // read vm.remark.get()
                    vmRemarkGet0 = vmRemark.get();
                }
            }
            // siteName block, slot 9. The mask is 0x3200.
            if ((dirtyFlags & 0x3200L) != 0) {
                    // read vm.siteName
                    com.dorlatix.base_core.core.databinding.StringObservableField vmSiteName = null;
                if (vm != null) {
                    // read vm.siteName
                    vmSiteName = vm.getSiteName();
                }
                updateRegistration(9, vmSiteName);


                if (vmSiteName != null) {
                    // read vm.siteName.get()
                    vmSiteNameGet0 = vmSiteName.get();
                }
            }
            // projectCode block, slot 10. The mask is 0x3400.
            if ((dirtyFlags & 0x3400L) != 0) {
                    // read vm.projectCode
                    com.dorlatix.base_core.core.databinding.StringObservableField vmProjectCode = null;
                if (vm != null) {
                    // read vm.projectCode
                    vmProjectCode = vm.getProjectCode();
                }
                updateRegistration(10, vmProjectCode);


                if (vmProjectCode != null) {
                    // read vm.projectCode.get()
                    vmProjectCodeGet0 = vmProjectCode.get();
                }
            }
        }
        // Listeners and watchers are installed only when 0x2000 is set, which only invalidateAll
        // does. setViewModel (0x1000) therefore refreshes text but keeps the existing watchers,
        // which read mVm afresh on every change.
        if ((dirtyFlags & 0x2000L) != 0) {

            // The dispatcher with source id 3 goes on the submit view and leads to
            // listener.onSubmit().
            this.stvSubmit.setOnClickListener(mCallback16);
            // Only the InverseBindingListener argument is set; the before, on and after callbacks
            // are null. The adapter then calls the watcher's onChange after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTeamName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, teamNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWorkerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, workerNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchKeyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchKeywordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckItem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, checkItemWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCategoryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkWatcher);
            // Source id 2 goes on tvProjectCode and leads to onSelect(1).
            this.tvProjectCode.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProjectCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projectCodeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStatusText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, statusTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSiteName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, siteNameWatcher);
            // Source id 1 goes on tvTicketNo and leads to onSelect(0).
            this.tvTicketNo.setOnClickListener(mCallback14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTicketNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ticketNoWatcher);
        }
        // Each write uses the same mask as its read block, so a value read this pass is written,
        // and an untouched view keeps its text.
        if ((dirtyFlags & 0x3010L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose text already equals the value. A
            // value that came from this view's own watcher is therefore not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTeamName, vmTeamNameGet0);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWorkerName, vmWorkerNameGet0);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchKeyword, vmSearchKeywordGet0);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckItem, vmCheckItemGet0);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, vmCategoryNameGet0);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateText, vmDateTextGet0);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, vmRemarkGet0);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectCode, vmProjectCodeGet0);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusText, vmStatusTextGet0);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSiteName, vmSiteNameGet0);
        }
        // Last write, for ticketNo. The order of these writes does not matter, because each
        // touches a different view.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketNo, vmTicketNoGet0);
        }
    }
    // callback impls
    // sourceId is the id given to each ClickDispatcher in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull1 = false;
        // Flags that record, per branch, whether a listener was present. They are only used inside
        // their own case.
        boolean listenerJavaLangObjectNull2 = false;
        // Read once per click so the null check and the call use the same listener, even if
        // setListener runs in between.
        com.dorlatix.onSite.ui.activity.working.SafetyCheckActivity.SafetyCheckListener listener = mListener;
        boolean listenerJavaLangObjectNull0 = false;



        // sourceId is 1, 2 or 3. Any other id falls through the switch and does nothing.
        switch(sourceId) {
            // tvTicketNo click. With no listener set, the click is ignored.
            case 1: {
                listenerJavaLangObjectNull0 = (listener) != (null);
                if (listenerJavaLangObjectNull0) {


                    listener.onSelect(0);
                }
                break;
            }
            // tvProjectCode click, passing 1 where the ticket click passes 0.
            case 2: {
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {


                    listener.onSelect(1);
                }
                break;
            }
            // stvSubmit click, which calls onSubmit with no argument.
            case 3: {
                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {


                    listener.onSubmit();
                }
                break;
            }
        }
    }

    /**
     * Generic entry point that routes a variable id to its typed setter. Id 1 sets the listener
     * and id 3 sets the view model. A value of the wrong type fails its cast here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the fallback branch, so the caller can tell whether
        // this binding knows the id.
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.dorlatix.onSite.ui.activity.working.SafetyCheckActivity.SafetyCheckListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.dorlatix.onSite.ui.activity.working.WorkViewModel) variable);
        }
        else {
            // Any other id, for example 2, leaves every field untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

}
