package com.dravono.apps.android.ui.me.language;

public interface LanguageFragmentInjector {
  /**
   * HiltLanguageFragment casts the object from generatedComponent to this type; a mismatch throws
   * ClassCastException.
   */
  void injectLanguageFragment(LanguageFragment language);
}
