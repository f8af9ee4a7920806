/*
 * Declares the data-binding base type for item_quickly_group_first, exposing four views and a
 * bindable item. Its static inflate and bind methods delegate to ViewDataBinding, which builds the
 * concrete subclass that fills these fields and reacts to item changes. The non-deprecated
 * overloads differ from the deprecated ones only by supplying DataBindingUtil's default component.
 */
package com.dorlatix.onSite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlatix.onSite.data.response.QuicklyListResponseItem;

public abstract class ItemQuicklyGroupFirstBinding extends ViewDataBinding {
    /**
     * Passed last to the constructor, although it is declared first among the view fields.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stored by the subclass's setItem and read when bindings run.
     */
    @Bindable
    protected QuicklyListResponseItem mItem;

    /**
     * The argument order is titleText, subtitleText, iconImage, itemLayout, which differs from the
     * field declaration order. Callers must follow this order.
     */
    protected ItemQuicklyGroupFirstBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatImageView iconImage, RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
    }

    @NonNull
    public static ItemQuicklyGroupFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuicklyGroupFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuicklyGroupFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns its binding, cast to this
        // type.
        return ViewDataBinding.<ItemQuicklyGroupFirstBinding>inflateInternal(inflater, com.dorlatix.onSite.R.layout.item_quickly_group_first, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemQuicklyGroupFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.<ItemQuicklyGroupFirstBinding>inflateInternal(inflater, com.dorlatix.onSite.R.layout.item_quickly_group_first, null, false, component);
    }

    public static ItemQuicklyGroupFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuicklyGroupFirstBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for an existing view of this layout. The result
        // is cast to this type.
        return (ItemQuicklyGroupFirstBinding)ViewDataBinding.bind(component, view, com.dorlatix.onSite.R.layout.item_quickly_group_first);
    }
}
