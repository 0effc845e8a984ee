/*
 * EditGeneralInfoFragmentBase casts its component here; injectDetailFragment runs at most once per
 * fragment.
 */
package com.dravono.apps.feature.people.edit.fragment;

public interface ThirdFragmentInjector {

    void injectDetailFragment(EditGeneralInfoFragment fragment);
}
