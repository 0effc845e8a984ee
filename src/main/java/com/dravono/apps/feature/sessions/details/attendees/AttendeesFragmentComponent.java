/*
 * Member-injection entry point that AttendeesHiltFragment.inject casts its component to, passing
 * in a ProgramAttendeesFragment.
 */
package com.dravono.apps.feature.sessions.details.attendees;

public interface AttendeesFragmentComponent {

    void injectAttendeesFragment(ProgramAttendeesFragment programAttendeesFragment);
}
