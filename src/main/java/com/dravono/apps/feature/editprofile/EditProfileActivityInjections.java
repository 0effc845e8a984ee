/*
 * Two static methods each assign one dependency to a field of the given EditProfileActivity, with
 * no checks on the value.
 */
package com.dravono.apps.feature.editprofile;

import app.theme2.AppColoringProvider;

/**
 * These methods setup dependency injection for {@link EditProfileActivity}.
 */
public final class EditProfileActivityInjections {
    /**
     * Only sets the activity's appColoringManager field.
     */
    public static void injectAndroidInjector(EditProfileActivity activity, AppColoringProvider appColoringManager) {
        activity.appColoringManager = appColoringManager;
    }

    public static void injectViewModelFactory(EditProfileActivity activity,
                                              EditProfileViewModel.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
