package com.dravono.apps.core.ui.permissionrequest;

/**
 * PermissionRequestBase.inject casts the generatedComponent() result to this type, so that object must implement
 * it.
 */
public interface PermissionRequestInjector {
    void inject(PermissionInfoDialogFragment permissionInfoDialogFragment);
}
