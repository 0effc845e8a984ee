package com.dravono.apps.feature.sessions.list

/**
 * Written from its callers (ProgramListEventRelay, ProgramFilterFragment): the signal a session list
 * sends its filter screen, which reloads the list's pages when it arrives.
 */
object ProgramListAction
