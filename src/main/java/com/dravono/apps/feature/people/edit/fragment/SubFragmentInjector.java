/*
 * CustomFieldsFragmentBase casts its component here and calls injectSubFragment at most once.
 */
package com.dravono.apps.feature.people.edit.fragment;

public interface SubFragmentInjector {

    void injectSubFragment(CustomFieldsFragment fragment);
}
