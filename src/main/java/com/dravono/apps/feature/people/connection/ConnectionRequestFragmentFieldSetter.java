package com.dravono.apps.feature.people.connection;

/**
 * Static setter that stores the given view-model factory in the fragment's
 * connectionRequestViewModelFactory field, overwriting any earlier value.
 */
public final class ConnectionRequestFragmentFieldSetter {

    public static void setPresenter(
            ConnectionRequestFragment instance,
            ConnectionRequestViewModel.ConnectionRequestViewModelFactory presenter) {
        instance.connectionRequestViewModelFactory = presenter;
    }
}
