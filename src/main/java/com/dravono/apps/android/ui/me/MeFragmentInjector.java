package com.dravono.apps.android.ui.me;

/**
 * Written like the other fragments' injectors (no file of the tree declares it): MeFragmentBase casts
 * the object from generatedComponent to this type and hands it the fragment.
 */
public interface MeFragmentInjector {
  void injectMeFragment(MeFragment instance);
}
