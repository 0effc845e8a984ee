package com.dravono.apps.feature.sessions.details;

/**
 * InjectableListFragment casts generatedComponent() to this type, so any other object throws ClassCastException.
 */
public interface ProgramLinkedBravanoFragmentComponent {
  void injectLinkedBravanoFragment(ProgramLinkedBravanoFragment fragment);
}
