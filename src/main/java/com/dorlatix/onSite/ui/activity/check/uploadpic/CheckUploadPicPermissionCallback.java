/*
 * Holds a view holder and a CheckUploadPicActivity so that a permission result can be handled with
 * both at hand. onGranted forwards them, together with the permissions list and the never flag, to
 * a static onPermissionGranted method. onDenied adds nothing of its own.
 */
package com.dorlatix.onSite.ui.activity.check.uploadpic;

import com.drake.brv.BindingAdapter;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class CheckUploadPicPermissionCallback implements OnPermissionCallback {
    public final BindingAdapter.BindingViewHolder viewHolder;
    public final CheckUploadPicActivity activity;

    public CheckUploadPicPermissionCallback(BindingAdapter.BindingViewHolder viewHolder,
    CheckUploadPicActivity activity) {
        this.viewHolder = viewHolder;
        this.activity = activity;
    }
    
    @Override
    public final void onGranted(List<String> permissions, boolean never) {
        // The holder and activity given at construction are passed unchanged, followed by the
        // callback's own arguments.
        CheckUploadPicActivity$initUploadPicRv$1$2$2.onPermissionGranted(viewHolder, activity, permissions, never);
    }
    
    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // Falls back to the interface's default handling
        OnPermissionCallback.super.onDenied(permissions, never);
    }
}
