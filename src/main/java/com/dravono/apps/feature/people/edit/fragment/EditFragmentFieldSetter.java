/*
 * Writes the injected ProfileStore into EditContactDetailsFragment's communicator field,
 * overwriting any earlier value.
 */
package com.dravono.apps.feature.people.edit.fragment;

import com.dravono.apps.feature.people.edit.ProfileStore;

public final class EditFragmentFieldSetter {

    public static void setInjector(EditContactDetailsFragment fragment, ProfileStore listener) {
        fragment.communicator = listener;
    }
}
