/*
 * Writes the factory reference straight into the fragment's non-private viewModelFactory field; a
 * later call replaces the earlier value.
 */
package com.dravono.apps.feature.people.list.list;

/**
 * Injects members of {@link OnlinePeopleListFragment}.
 */
public final class OnlinePeopleListFragmentInjector {

    public static void injectFragmentFactory(OnlinePeopleListFragment peopleFragment,
                                             OnlinePeopleViewModel.OnlinePeopleViewModelFactory fragmentFactory) {
        peopleFragment.viewModelFactory = fragmentFactory;
    }
}
