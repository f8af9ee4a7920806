// Stand-in for XXPermissions (com.hjq.permissions) OnPermissionCallback: only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all of the requested permissions are held; allGranted when none is missing. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some requested permissions are missing; doNotAskAgain when Android will not ask for them again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
