package com.dravono.apps.android.ui.me.settings;

public interface SettingsFragmentInjector {
  /**
   * HiltSettingsFragment casts the object from generatedComponent to this type; a mismatch throws
   * ClassCastException.
   */
  void injectSettingsFragment(SettingsFragment settings);
}
