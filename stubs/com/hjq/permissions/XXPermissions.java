// Stand-in for XXPermissions (com.hjq.permissions) XXPermissions: only the members this app calls.
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks Android for the runtime permissions not yet held (ActivityCompat.requestPermissions through the
 * activity's result registry), then reads back what is held and calls back: onGranted with the held
 * ones (allGranted when none is missing), onDenied with the missing ones. When all are held already it
 * calls back at once.
 */
public final class XXPermissions {

    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        for (String permission : permissions) {
            permission(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = missing(mContext, mPermissions);
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        ComponentActivity activity = activityOf(mContext);
        List<String> asked = new ArrayList<>(mPermissions);
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "XXPermissions#" + sNextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    deliver(activity, asked, callback);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /** What Android holds now decides the outcome, not the answer the request carried. */
    private static void deliver(ComponentActivity activity, List<String> asked, OnPermissionCallback callback) {
        List<String> denied = missing(activity, asked);
        List<String> granted = new ArrayList<>(asked);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    doNotAskAgain = true;
                }
            }
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    private static List<String> missing(Context context, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && isExternalStorageManager()) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** What API 30+ says of MANAGE_EXTERNAL_STORAGE; false without an external storage volume (Robolectric). */
    private static boolean isExternalStorageManager() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        try {
            return Environment.isExternalStorageManager();
        } catch (RuntimeException noExternalStorage) {
            return false;
        }
    }

    private static ComponentActivity activityOf(Context context) {
        while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof ComponentActivity)) {
            throw new IllegalArgumentException("XXPermissions asks from an activity: " + context);
        }
        return (ComponentActivity) context;
    }
}
