/*
 * ProgramListHiltActivity.inject casts its component to this type to inject ProgramListActivity.
 */
package com.dravono.apps.feature.sessions.list;

public interface ProgramListActivityComponent {

  void injectProgramListActivity(ProgramListActivity programListActivity);
}
