/*
 * FilterHiltFragment.inject casts its component to this type to inject ProgramFilterFragment.
 */
package com.dravono.apps.feature.sessions.list;

public interface ProgramFilterComponent {

  void injectProgramFilterFragment(ProgramFilterFragment programFilterFragment);
}
