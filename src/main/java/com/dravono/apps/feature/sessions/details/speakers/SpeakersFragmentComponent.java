package com.dravono.apps.feature.sessions.details.speakers;

/** Implemented by the fragment component; {@link SpeakersHiltFragment} casts to it. */
public interface SpeakersFragmentComponent {
  void injectSpeakersFragment(ProgramSpeakersFragment fragment);
}
