package com.dravono.apps.android.ui.me;

/** Implemented by the fragment component; {@link MeFragmentBase} casts to it. */
public interface MeFragmentInjector {
  void injectMeFragment(MeFragment fragment);
}
