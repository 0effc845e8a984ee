/*
 * EditSocialMediaFragmentBase casts its component to this and calls injectFragment once.
 */
package com.dravono.apps.feature.people.edit.fragment;

public interface FragmentInjector {

    void injectFragment(EditSocialMediaFragment fragment);
}
