/*
 * Stores the injected ProfileStore in EditSocialMediaFragment's communicator field, replacing
 * whatever was there.
 */
package com.dravono.apps.feature.people.edit.fragment;

import com.dravono.apps.feature.people.edit.ProfileStore;

public final class FragmentFieldSetter {

    public static void setActivityInjector(EditSocialMediaFragment fragment, ProfileStore listener) {
        fragment.communicator = listener;
    }
}
