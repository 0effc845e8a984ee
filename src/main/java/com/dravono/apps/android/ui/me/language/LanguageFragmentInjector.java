package com.dravono.apps.android.ui.me.language;

public interface LanguageFragmentInjector {
  /**
   * HiltLanguageFragment casts the object from Y0 to this type; a mismatch throws
   * ClassCastException.
   */
  void injectLanguageFragment(LanguageFragment language);
}
