/*
 * Holds the views of the activity_safety_check layout as final fields and carries the two bindable
 * variables, a WorkViewModel and a SafetyCheckListener, which SafetyCheckActivity sets in
 * initView. The three static factories all go through ViewDataBinding with the default binding
 * component and this layout id, so each one returns the subclass that the data-binding runtime
 * creates for this layout. In the shown code, stvSearchButton is the only view the activity
 * touches directly, for its click; the other views are not referenced.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlatix.onSite.R;
import com.dorlatix.onSite.ui.activity.working.SafetyCheckActivity;
import com.dorlatix.onSite.ui.activity.working.WorkViewModel;
import com.hjq.shape.view.ShapeTextView;

/**
 * Data-binding base for activity_safety_check: the twelve bound views, six labels, and the view
 * model and listener variables (ids 3 and 1) the Impl binds them to.
 */
public abstract class ActivitySafetyCheckBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView stvSubmit;

    @NonNull
    public final AppCompatEditText etTeamName;

    @NonNull
    public final AppCompatEditText etWorkerName;

    @NonNull
    public final AppCompatEditText etSearchKeyword;

    @NonNull
    public final AppCompatEditText etCheckItem;

    @NonNull
    public final AppCompatTextView tvTeamLabel;

    @NonNull
    public final AppCompatTextView tvSiteLabel;

    @NonNull
    public final AppCompatTextView ivWorkerChecked;

    @NonNull
    public final AppCompatTextView ivItemChecked;

    @NonNull
    public final AppCompatTextView tvCategoryName;

    @NonNull
    public final AppCompatTextView tvDateText;

    @NonNull
    public final AppCompatTextView stvSearchButton;

    @NonNull
    public final AppCompatEditText etRemark;

    @NonNull
    public final AppCompatTextView tvStatusLabel;

    @NonNull
    public final AppCompatTextView tvProjectCode;

    @NonNull
    public final AppCompatTextView tvStatusText;

    @NonNull
    public final AppCompatEditText etSiteName;

    @NonNull
    public final AppCompatTextView tvTicketNo;

    /**
     * The layout's expressions read this model. SafetyCheckActivity reads the form values from the
     * model's fields rather than from the views, both when it validates and when it submits.
     */
    @Bindable
    protected WorkViewModel mVm;

    /**
     * Takes the date-field clicks and the submit click from the layout. SafetyCheckActivity stores
     * a ProxyClick here.
     */
    @Bindable
    protected SafetyCheckActivity.SafetyCheckListener mListener;

    /**
     * Receives the views that were found in the inflated layout, one argument per field.
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected ActivitySafetyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView stvSubmit, AppCompatEditText etTeamName, AppCompatEditText etWorkerName,
            AppCompatEditText etSearchKeyword, AppCompatEditText etCheckItem,
            AppCompatTextView tvTeamLabel, AppCompatTextView tvSiteLabel,
            AppCompatTextView ivWorkerChecked, AppCompatTextView ivItemChecked,
            AppCompatTextView tvCategoryName, AppCompatTextView tvDateText,
            AppCompatTextView stvSearchButton, AppCompatEditText etRemark,
            AppCompatTextView tvStatusLabel, AppCompatTextView tvProjectCode,
            AppCompatTextView tvStatusText, AppCompatEditText etSiteName,
            AppCompatTextView tvTicketNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvSubmit = stvSubmit;
        this.etTeamName = etTeamName;
        this.etWorkerName = etWorkerName;
        this.etSearchKeyword = etSearchKeyword;
        this.etCheckItem = etCheckItem;
        this.tvTeamLabel = tvTeamLabel;
        this.tvSiteLabel = tvSiteLabel;
        this.ivWorkerChecked = ivWorkerChecked;
        this.ivItemChecked = ivItemChecked;
        this.tvCategoryName = tvCategoryName;
        this.tvDateText = tvDateText;
        this.stvSearchButton = stvSearchButton;
        this.etRemark = etRemark;
        this.tvStatusLabel = tvStatusLabel;
        this.tvProjectCode = tvProjectCode;
        this.tvStatusText = tvStatusText;
        this.etSiteName = etSiteName;
        this.tvTicketNo = tvTicketNo;
    }

    /**
     * SafetyCheckActivity calls this once with its own view model before it fills any field.
     * Passing null clears the variable.
     */
    public abstract void setViewModel(@Nullable WorkViewModel viewModel);

    /**
     * onSelect(0) edits the start-time field. Any other index edits the end-time field.
     */
    public abstract void setListener(@Nullable SafetyCheckActivity.SafetyCheckListener listener);

    @NonNull
    public static ActivitySafetyCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ActivitySafetyCheckBinding>inflateInternal(inflater, R.layout.activity_safety_check, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySafetyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root view, as an activity does with
        // setContentView.
        return ViewDataBinding.<ActivitySafetyCheckBinding>inflateInternal(inflater, R.layout.activity_safety_check, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySafetyCheckBinding bind(@NonNull View view) {
        // For a view that was already inflated from activity_safety_check. The cast holds because
        // the runtime picks the binding class from this layout id.
        return (ActivitySafetyCheckBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_safety_check);
    }
}
