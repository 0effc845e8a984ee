/*
 * BioFragmentBase casts its component to this and passes itself to injectChild once.
 */
package com.dravono.apps.feature.people.edit.fragment;

public interface ChildFragmentInjector {

    void injectChild(BioFragment fragment);
}
