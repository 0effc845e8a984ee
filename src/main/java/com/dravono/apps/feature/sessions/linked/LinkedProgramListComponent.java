/*
 * LinkedHiltFragment.inject casts its component to this type to inject LinkedProgramListFragment.
 */
package com.dravono.apps.feature.sessions.linked;

public interface LinkedProgramListComponent {

    void injectLinkedProgramList(LinkedProgramListFragment linkedProgramListFragment);
}
