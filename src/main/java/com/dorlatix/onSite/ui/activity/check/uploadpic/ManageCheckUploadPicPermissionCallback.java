/*
 * Holds a view holder and a ManageCheckUploadPicActivity for use once a permission request
 * completes. On a grant, onGranted passes both, plus the permissions list and the never flag, to
 * the static onPermissionGranted method. A denial goes to the interface's own onDenied.
 */
package com.dorlatix.onSite.ui.activity.check.uploadpic;

import com.drake.brv.BindingAdapter;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class ManageCheckUploadPicPermissionCallback implements OnPermissionCallback {
    public final BindingAdapter.BindingViewHolder viewHolder;
    public final ManageCheckUploadPicActivity activity;

    public ManageCheckUploadPicPermissionCallback(BindingAdapter.BindingViewHolder viewHolder,
    ManageCheckUploadPicActivity activity) {
        this.viewHolder = viewHolder;
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // Falls back to the interface's default handling
        OnPermissionCallback.super.onDenied(permissions, never);
    }

    @Override
    public final void onGranted(List<String> permissions, boolean never) {
        // The same holder and activity supplied to the constructor are forwarded as they are.
        ManageCheckUploadPicActivity$initUploadPicRv$1$2$2.onPermissionGranted(viewHolder, activity, permissions, never);
    }
}
