/*
 * Screens the program list can navigate to, each opened with the given tab selected first.
 */
package com.dravono.apps.feature.sessions.list

import app.intents.AgendaTab
import app.intents.ContentTab

sealed class ProgramListDestination {

    data class OpenMyScheduleScreen(val defaultSelectedTab: AgendaTab): ProgramListDestination()

    data class OpenBookmarksScreen(val defaultSelectedTab: ContentTab): ProgramListDestination()

}
