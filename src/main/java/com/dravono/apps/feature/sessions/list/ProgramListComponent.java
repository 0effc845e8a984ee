/*
 * ListHiltFragment.inject casts its component to this type to inject ProgramListFragment.
 */
package com.dravono.apps.feature.sessions.list;

public interface ProgramListComponent {

    void injectProgramListFragment(ProgramListFragment programListFragment);
}
