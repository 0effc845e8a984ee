/*
 * EditContactDetailsFragmentBase casts its component here, invoking injectListFragment at most
 * once per instance.
 */
package com.dravono.apps.feature.people.edit.fragment;

public interface ListFragmentInjector {

    void injectListFragment(EditContactDetailsFragment fragment);
}
