/*
 * Static setters that write injected dependencies directly into EditProfileActivity fields, so
 * those fields must be visible from this package.
 */
package com.dravono.apps.feature.people.edit;

import com.dravono.apps.core.common.ResourceProvider;

public final class EditProfileActivityFieldSetter {


    public static void setFactory(
            EditProfileActivity activity,
            EditProfilePresenter.Factory viewModelFactory) {
        activity.editProfileViewModelFactory = viewModelFactory;
    }

    /**
     * Stores the ResourceProvider in stringResourceProvider; a null argument is stored unchanged.
     */
    public static void setCommonDependency(
            EditProfileActivity activity,
            ResourceProvider stringResourceProvider) {
        activity.stringResourceProvider = stringResourceProvider;
    }
}
