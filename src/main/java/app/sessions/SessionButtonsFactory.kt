/*
 * Builds the buttons for a session's details. createButtons first decides whether bookmark changes
 * are force-allowed, from guest mode and event attendance. It then maps the session and its
 * context into ProgramRelatedButtonData. resolveButtons passes that data to the roundtable
 * resolver or the general bookmark-state resolver, depending on the program format.
 */
package app.sessions

import app.event2.EventFields
import app.schedule.program.ProgramRelatedButtonData
import app.schedule.program.ProgramRelatedButtonDataMapper as ProgramRelatedButtonDataGenerator
import com.dravono.apps.core.data.EventsCache as EventsMemoryCache
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import discussion.Discussion2
import roundtable.RoundtableSessionButtonResolver
import session.CommunityLevelData
import session.SessionDetailsLevel
import session.SessionEventLevelData
import bookmark.BookmarkStateResolver as UniversalSessionButtonResolver

class SessionButtonsFactory(
    private val sessionManager: SessionManager,
    private val eventsMemoryCache: EventsMemoryCache,
    private val roundtableSessionButtonResolver: RoundtableSessionButtonResolver,
    private val universalSessionButtonResolver: UniversalSessionButtonResolver,
    private val programRelatedButtonDataGenerator: ProgramRelatedButtonDataGenerator
) {
  private fun resolveButtons(
      forceAllowBookmarkChange: Boolean,
      discussion: Discussion2?,
      programRelatedButtonData: ProgramRelatedButtonData
  ): SessionButtons? {
    // Every format is listed with no else branch, so each one is routed explicitly.
    return when (programRelatedButtonData.format) {
      ProgramFormat.ROUNDTABLE -> {
        // Roundtable programs need their roundtable component; requireNotNull throws
        // IllegalArgumentException if the mapped data has none.
        roundtableSessionButtonResolver.resolve(
            forceAllowBookmarkChange = forceAllowBookmarkChange,
            discussion = discussion,
            programRelatedButtonData = programRelatedButtonData,
            roundTable = requireNotNull(programRelatedButtonData.roundtableComponent)
        )
      }
      // All other formats, UNKNOWN included, go to the general resolver.
      ProgramFormat.PRE_RECORDED,
      ProgramFormat.ON_DEMAND,
      ProgramFormat.LIVE_STREAM,
      ProgramFormat.PHYSICAL,
      ProgramFormat.UNKNOWN -> {
        universalSessionButtonResolver.resolve(
            forceAllowBookmarkChange,
            discussion,
            programRelatedButtonData
        )
      }
    }
  }

  /**
   * Reads only the in-memory cache; createButtons treats a null result as not attending.
   */
  private fun fetchEventMembership(eventId: String): EventFields? {
    return eventsMemoryCache.getEvent(eventId)
  }

  fun createButtons(session: SessionDetailsLevel): SessionButtons? {
    val contextLevelData = session.contextLevelData
    // Guests get true in both contexts. Non-guests get false in a community context, and in an
    // event context they get true unless they are attending: a cached event with isAttending true
    // gives false.
    val forceBookmarksEdit = when (contextLevelData) {
      is CommunityLevelData -> {
        sessionManager.isInGuestMode
      }
      is SessionEventLevelData -> {
        if (sessionManager.isInGuestMode) {
          true
        } else {
          val membership = fetchEventMembership(contextLevelData.eventId)
          // A missing membership counts as not attending, which gives true.
          !(membership?.isAttending ?: false)
        }
      }
    }

    val sessionDetailsData = session.sessionDetailsData
    val discussion = sessionDetailsData.discussion

    // Bookmark, roundtable, dates and speaker id come from the context level, while basic info and
    // discussion come from the session details.
    return resolveButtons(
        forceBookmarksEdit,
        discussion,
        programRelatedButtonDataGenerator.map(
            basicInfo = sessionDetailsData.basicInfo,
            bookmarkData = contextLevelData.bookmark,
            roundTable = contextLevelData.roundTable,
            startsAt = contextLevelData.startDate,
            endsAt = contextLevelData.endDate,
            userSpeakerId = contextLevelData.userSpeakerId
        )
    )
  }
}
