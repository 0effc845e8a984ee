/*
 * The generated component must implement this, since injectFragmentMembers casts it here.
 */
package com.dravono.apps.feature.sessions.playlist;

public interface ProgramPlaylistInjector {

    public void injectProgramPlaylistFragment(ProgramPlaylistFragment fragment);
}
