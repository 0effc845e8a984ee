/*
 * Static setter that stores a PermissionTextFactory directly in PermissionInfoDialogFragment's
 * permissionDataConverter field, without checks.
 */
package com.dravono.apps.core.ui.permissionrequest;

import permission.text.PermissionTextFactory;

public final class PermissionRequestSetters {
    public static void setPresenter(PermissionInfoDialogFragment instance, PermissionTextFactory presenter) {
        instance.permissionDataConverter = presenter;
    }
}
