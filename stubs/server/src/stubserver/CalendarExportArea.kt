// Stand-in core GraphQL API (see README, "Stand-in server"): the schedule's calendar export
// (schema/core/30-calendar-export.graphqls). "Core_calendarUrl" is the address, under
// `<base>/calendars/`, of an iCalendar file of the signed-in user's agenda at an event: the sessions
// they bookmarked there (includesPlannings) and their meetings there, confirmed
// (includesConfirmedMeetings) or pending (includesPendingMeetings); null when the agenda holds none.
package stubserver

/** The calendar export of a user's agenda at an event. */
object CalendarExportArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        val base = wiring.backend.settings.baseUrl

        wiring.type("Query") {
            field("Core_calendarUrl") { env ->
                val userId = env.requireUser()
                val eventId = env.getArgument<String>("eventId")
                val options = env.input("options")
                val sessions = if (options["includesPlannings"] == true) SessionsArea.bookmarkedSessions(store, userId, eventId) else emptyList()
                val meetings = AgendaArea.meetingsOf(store, userId, eventId).filter {
                    (it["status"] == "CONFIRMED" && options["includesConfirmedMeetings"] == true) ||
                        (it["status"] == "PENDING" && options["includesPendingMeetings"] == true)
                }
                if (sessions.isEmpty() && meetings.isEmpty()) null else "$base/calendars/$eventId/$userId.ics"
            }
        }
    }
}
