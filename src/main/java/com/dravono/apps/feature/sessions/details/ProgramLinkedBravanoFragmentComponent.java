package com.dravono.apps.feature.sessions.details;

/**
 * InjectableListFragment casts Y0() to this type, so any other object throws ClassCastException.
 */
public interface ProgramLinkedBravanoFragmentComponent {
  void injectLinkedBravanoFragment(ProgramLinkedBravanoFragment fragment);
}
