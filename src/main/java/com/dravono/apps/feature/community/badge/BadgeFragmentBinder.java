/*
 * Static setter that stores a BadgeViewModel.BadgeViewModelAssistedFactory in the dialog
 * fragment's badgeViewModelFactory field as given, even null.
 */
package com.dravono.apps.feature.community.badge;

public final class BadgeFragmentBinder {
    public static void setViewModelFactory(BadgeDialogFragment badgeDialogFragment, BadgeViewModel.BadgeViewModelAssistedFactory badgeViewModelAssistedFactory) {
        badgeDialogFragment.badgeViewModelFactory = badgeViewModelAssistedFactory;
    }
}
