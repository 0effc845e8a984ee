// Stand-in core GraphQL API (see README, "Stand-in server"): the agenda area's data fetchers
// (schema/core/30-agenda.graphqls). A meeting is a record of the data file's "meetings": its event
// ("eventId"), "beginsAt"/"endsAt", "status", "description", "meetingPlace", and its "participants",
// each with its "id", "status" and an "eventPersonId" or an "exhibitorId"; "organizerId" names the
// organizing participant. A session's agenda conflicts are the signed-in user's other bookmarked
// sessions and the meetings they take part in (not declined) that overlap it. "Core_meetings" lists
// the signed-in user's meetings at an event, each in its slot (a host meeting). A participant's
// "attendanceFeedback" is set by Core_provideMeetingAttendanceFeedback; that or
// Core_skipMeetingAttendanceFeedback ends the meeting's "canProvideAttendanceFeedback".
// Meetings are booked at a slot of the data file's "meetingSlots" (an event's "beginsAt"/"endsAt")
// and a place of its "meetingPlaces"; the booking user's event person organizes it. Rescheduling makes a
// new meeting at the new slot and place with the same people (invited again) and marks the old one
// RESCHEDULED ("rescheduledIntoId"/"rescheduledFromId"). A meeting's "participantToDisplayForFeedback" is
// the first participant other than the signed-in user's own.
// "Core_agenda" is the signed-in user's agenda at an event: the sessions they bookmarked there and
// the meetings they take part in, as themselves or for an exhibitor whose "memberUserIds" hold them,
// by start time. "Core_Event.invitableMeetingPeople" pages the event community's people the user may invite
// (with isConnectedOrSentRequest: only the user's connections there), "Core_Meeting.invitablePeople"
// those of the meeting's event less its participants, and the event's free slots
// ("freeSlots", within the field's dateRange when it has one) answer
// FirstAvailableMeetingSlotQuery and AvailableMeetingSlotsQuery; "availableMeetingSlotsByDay" counts
// them by day in its timezone. An event has valid meeting rules ("hasValidMeetingRules") when it
// has meeting slots. A person who hosts meetings at an event ("hostsMeetings") also has its free slots in
// "Core_meetings", each available unless switched off (Core_updatePersonMeetingSlotsDisabled keeps the
// person's "disabledMeetingSlotIds"; a switched-off slot is nobody's free slot). "Core_allExhibitorMeetings"
// pages an exhibitor's meetings at an event; "Core_participantAgendaConflicts" (the app's
// Core_response(input:)) answers, for each person or exhibitor invited at a slot, their bookmarked
// sessions and meetings overlapping it.
package stubserver

import graphql.schema.DataFetchingEnvironment

/** Meetings, booking them and agenda conflicts. */
object AgendaArea : Area {
    fun overlaps(a: Map<String, Any?>, b: Map<String, Any?>): Boolean {
        val aStart = instantOf(a["beginsAt"]) ?: return false
        val aEnd = instantOf(a["endsAt"]) ?: return false
        val bStart = instantOf(b["beginsAt"]) ?: return false
        val bEnd = instantOf(b["endsAt"]) ?: return false
        return aStart.isBefore(bEnd) && bStart.isBefore(aEnd)
    }

    @Suppress("UNCHECKED_CAST")
    private fun participants(meeting: Map<String, Any?>): List<Map<String, Any?>> = (meeting["participants"] as? List<Map<String, Any?>>).orEmpty()

    /** The participant of [meeting] that is [userId]'s profile at its event. */
    fun participantOf(store: Store, meeting: Map<String, Any?>, userId: String?): Map<String, Any?>? =
        userId?.let { user -> participants(meeting).firstOrNull { store.find("eventPersons", it["eventPersonId"])?.get("userId") == user } }

    /** The meetings at [eventId] that [userId] takes part in and has not declined, as union members. */
    fun meetingsOf(store: Store, userId: String?, eventId: String?): List<Map<String, Any?>> =
        store.list("meetings").filter { meeting ->
            meeting["eventId"] == eventId && meeting["status"] != "CANCELED" &&
                participantOf(store, meeting, userId)?.let { it["status"] != "DECLINED" } == true
        }.map { it + ("__typename" to "Core_Meeting") }

    /** The meetings at [eventId] that an exhibitor [userId] belongs to takes part in (not declined), as union members. */
    @Suppress("UNCHECKED_CAST")
    private fun exhibitorMeetingsOf(store: Store, userId: String?, eventId: String?): List<Map<String, Any?>> =
        store.list("meetings").filter { meeting ->
            meeting["eventId"] == eventId && meeting["status"] != "CANCELED" && participants(meeting).any { p ->
                p["status"] != "DECLINED" && userId != null &&
                    userId in (store.find("exhibitors", p["exhibitorId"])?.get("memberUserIds") as? List<Any?>).orEmpty()
            }
        }.map { it + ("__typename" to "Core_Meeting") }

    /** [userId]'s agenda at [eventId]: bookmarked sessions, own meetings and their exhibitors' meetings, by start time. */
    private fun agenda(store: Store, userId: String, eventId: String?): List<Map<String, Any?>> {
        val own = meetingsOf(store, userId, eventId)
        val items = SessionsArea.bookmarkedSessions(store, userId, eventId) +
            own.map { mapOf<String, Any?>("__typename" to "Core_UserMeetingBooked", "beginsAt" to it["beginsAt"], "meeting" to it) } +
            exhibitorMeetingsOf(store, userId, eventId).filter { m -> own.none { it["id"] == m["id"] } }
                .map { mapOf<String, Any?>("__typename" to "Core_ExhibitorMeetingBooked", "beginsAt" to it["beginsAt"], "meeting" to it) }
        return items.sortedBy { instantOf(it["beginsAt"]) }
    }

    private fun error(code: String, message: String) =
        mapOf<String, Any?>("meeting" to null, "errors" to listOf(mapOf<String, Any?>("code" to code, "message" to message)))

    /** Books a meeting for [userId] from a Core_CreateMeetingInput; a payload error when the slot, place or a participant is not available. */
    @Suppress("UNCHECKED_CAST")
    private fun createMeeting(store: Store, userId: String, input: Map<String, Any?>): Map<String, Any?> {
        val eventId = input["eventId"] as String
        val event = store.require("events", eventId)
        val slot = store.list("meetingSlots").firstOrNull { it["id"] == input["slotId"] && it["eventId"] == eventId }
            ?: return error("SLOT_NOT_FOUND", "This slot is not available at this event")
        val place = store.list("meetingPlaces").firstOrNull { it["id"] == input["placeId"] && it["eventId"] == eventId }
            ?: return error("PLACE_NOT_FOUND", "This place is not available at this event")
        val organizer = store.list("eventPersons").firstOrNull { it["userId"] == userId && it["communityId"] == event["communityId"] }
            ?: return error("NOT_A_PARTICIPANT", "You are not a participant of this event")
        val invited = (input["participants"] as List<Map<String, Any?>>).map { p ->
            val id = p["id"]
            val key = when {
                store.find("eventPersons", id) != null -> "eventPersonId"
                store.find("exhibitors", id) != null -> "exhibitorId"
                else -> return error("PARTICIPANT_NOT_FOUND", "Participant $id not found")
            }
            mapOf<String, Any?>("id" to store.nextId("mpa"), key to id, "status" to "PENDING", "message" to p["message"])
        }
        if (invited.isEmpty()) return error("NO_PARTICIPANT", "Invite at least one participant")
        val busy = (listOf(organizer["id"]) + invited.mapNotNull { it["eventPersonId"] }).firstOrNull { personId ->
            store.list("meetings").any { m ->
                m["eventId"] == eventId && m["status"] != "CANCELED" && overlaps(m, slot) &&
                    participants(m).any { it["eventPersonId"] == personId && it["status"] != "DECLINED" }
            }
        }
        if (busy != null) return error("PARTICIPANT_UNAVAILABLE", "A participant already has a meeting at this time")
        val host = mapOf<String, Any?>("id" to store.nextId("mpa"), "eventPersonId" to organizer["id"], "status" to "CONFIRMED")
        val meeting = store.insert("meetings", linkedMapOf<String, Any?>(
            "id" to store.nextId("mt"), "eventId" to eventId, "beginsAt" to slot["beginsAt"], "endsAt" to slot["endsAt"],
            "status" to "PENDING", "description" to input["description"], "meetingPlace" to place - "eventId",
            "organizerId" to host["id"], "canReschedule" to true, "participants" to listOf(host) + invited,
        ))
        return mapOf<String, Any?>("meeting" to meeting, "errors" to emptyList<Any>())
    }

    /** Moves [userId]'s meeting from a Core_RescheduleMeetingInput; a payload error when they do not organize it or the slot or place is not available. */
    private fun rescheduleMeeting(store: Store, userId: String, input: Map<String, Any?>): Map<String, Any?> {
        val old = store.require("meetings", input["meetingId"])
        val own = participantOf(store, old, userId)
        if (own == null || own["id"] != old["organizerId"]) return error("NOT_ALLOWED", "Only the organizer can reschedule this meeting")
        val slot = store.list("meetingSlots").firstOrNull { it["id"] == input["slotId"] && it["eventId"] == old["eventId"] }
            ?: return error("SLOT_NOT_FOUND", "This slot is not available at this event")
        val place = store.list("meetingPlaces").firstOrNull { it["id"] == input["placeId"] && it["eventId"] == old["eventId"] }
            ?: return error("PLACE_NOT_FOUND", "This place is not available at this event")
        val ids = participants(old).associate { it["id"] to store.nextId("mpa") }
        val invited = participants(old).map { p ->
            p - "attendanceFeedback" + mapOf<String, Any?>(
                "id" to ids[p["id"]], "status" to if (p["id"] == own["id"]) "CONFIRMED" else "PENDING", "message" to input["message"],
            )
        }
        val meeting = store.insert("meetings", linkedMapOf<String, Any?>(
            "id" to store.nextId("mt"), "eventId" to old["eventId"], "beginsAt" to slot["beginsAt"], "endsAt" to slot["endsAt"],
            "status" to "PENDING", "description" to (input["description"] ?: old["description"]), "meetingPlace" to place - "eventId",
            "organizerId" to ids[own["id"]], "canReschedule" to true, "participants" to invited, "rescheduledFromId" to old["id"],
        ))
        store.update("meetings", old["id"], mapOf<String, Any?>("status" to "RESCHEDULED", "rescheduledIntoId" to meeting["id"]))
        return mapOf<String, Any?>("meeting" to meeting, "errors" to emptyList<Any>())
    }

    /** The event's slots (store "meetingSlots") where neither the signed-in user nor the `peopleIds` asked for has a meeting, with the event's places. */
    @Suppress("UNCHECKED_CAST")
    fun freeSlots(store: Store, env: DataFetchingEnvironment): List<Map<String, Any?>> {
        val event = env.map()
        val eventId = Store.idOf(event)
        val people = env.getArgument<List<Any?>>("peopleIds").orEmpty() + listOfNotNull(env.variables["eventPersonId"]) +
            store.list("eventPersons").filter { it["userId"] == env.userId() && it["communityId"] == event["communityId"] }.map { it["id"] }
        val places = store.list("meetingPlaces").filter { it["eventId"] == eventId }.map { it - "eventId" }
        val range = env.getArgument<Map<String, Any?>>("dateRange")
        val from = instantOf(range?.get("start"))
        val to = instantOf(range?.get("end"))
        return store.list("meetingSlots").filter { slot ->
            val begins = instantOf(slot["beginsAt"])
            slot["eventId"] == eventId && begins != null && (from == null || !begins.isBefore(from)) && (to == null || begins.isBefore(to)) &&
                people.none { slot["id"] in ids(store.find("eventPersons", it)?.get("disabledMeetingSlotIds")) } &&
                store.list("meetings").none { m ->
                m["eventId"] == eventId && m["status"] != "CANCELED" && overlaps(m, slot) &&
                    participants(m).any { it["eventPersonId"] in people && it["status"] != "DECLINED" }
            }
        }.sortedBy { instantOf(it["beginsAt"]) }
            .map { mapOf<String, Any?>("id" to it["id"], "starts" to it["beginsAt"], "ends" to it["endsAt"], "places" to places) }
    }

    /** [userId]'s event person in the community of [eventId]. */
    private fun personAt(store: Store, userId: String, eventId: String?): Entity? =
        store.find("events", eventId)?.let { event -> store.list("eventPersons").firstOrNull { it["userId"] == userId && it["communityId"] == event["communityId"] } }

    /** The people of [event]'s community that the signed-in user may invite (not themselves, nor those already in [meeting]), matching [search]; with [connectedOnly] only their connections at the event. */
    private fun invitablePeople(store: Store, env: DataFetchingEnvironment, event: Map<String, Any?>, meeting: Map<String, Any?>?, search: String?, cursor: Map<String, Any?>?, connectedOnly: Boolean): Map<String, Any?> {
        val userId = env.requireUser()
        val inMeeting = meeting?.let { m -> participants(m).map { it["eventPersonId"] } }.orEmpty()
        val connected = store.list("connections").filter { it["userId"] == userId && it["eventId"] == Store.idOf(event) }.map { it["eventPersonId"] }
        val people = store.list("eventPersons").filter { p ->
            p["communityId"] == event["communityId"] && p["userId"] != userId && p["id"] !in inMeeting &&
                (!connectedOnly || p["id"] in connected) &&
                "${p["firstName"]} ${p["lastName"]}".contains(search.orEmpty().trim(), ignoreCase = true)
        }.sortedBy { "${it["lastName"]} ${it["firstName"]}" }
            .map { mapOf<String, Any?>("isAvailable" to true, "person" to it, "reason" to null) }
        return Paging.connection(people, cursor)
    }

    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        wiring.overloads["Core_response" to "input"] = "Core_participantAgendaConflicts"
        fun participant(env: DataFetchingEnvironment, id: Any?) = participants(env.map()).firstOrNull { it["id"] == id }

        wiring.type("Query") {
            field("Core_response") { env ->
                env.getArgument<String>("communityId")?.let { return@field mapOf<String, Any?>("__communityId" to it, "__cursor" to env.input("cursor")) }
                val eventId = env.getArgument<String>("eventId")
                store.find("plannings", env.getArgument<String>("sessionId"))?.let { it + ("__eventId" to eventId) }
            }
            field("Core_agenda") { env -> agenda(store, env.requireUser(), env.getArgument<String>("eventId")) }
            field("Core_meetingsToProvideAttendanceFeedback") { env ->
                meetingsOf(store, env.requireUser(), env.getArgument<String>("eventId")).filter { it["canProvideAttendanceFeedback"] == true }
            }
            field("Core_meeting") { env -> store.find("meetings", env.getArgument<String>("id")) }
            field("Core_meetings") { env ->
                val eventId = env.getArgument<String>("eventId")
                val meetings = meetingsOf(store, env.requireUser(), eventId)
                val host = personAt(store, env.requireUser(), eventId)?.takeIf { it["hostsMeetings"] == true }
                val slots = store.list("meetingSlots").filter { slot -> host != null && slot["eventId"] == eventId && meetings.none { overlaps(it, slot) } }.map { slot ->
                    mapOf<String, Any?>("__typename" to "Core_HostMeeting", "id" to slot["id"], "starts" to slot["beginsAt"], "ends" to slot["endsAt"],
                        "isAvailable" to (slot["id"] !in ids(host?.get("disabledMeetingSlotIds"))), "meeting" to null)
                }
                (meetings.map { meeting ->
                    mapOf<String, Any?>("__typename" to "Core_HostMeeting", "id" to meeting["id"], "starts" to meeting["beginsAt"],
                        "ends" to meeting["endsAt"], "isAvailable" to false, "meeting" to meeting)
                } + slots).sortedBy { instantOf(it["starts"]) }
            }
            field("Core_allExhibitorMeetings") { env ->
                env.requireUser()
                val exhibitorId = env.getArgument<String>("exhibitorId")
                val meetings = store.list("meetings").filter { m ->
                    m["eventId"] == env.getArgument<String>("eventId") && m["status"] != "CANCELED" &&
                        participants(m).any { it["exhibitorId"] == exhibitorId && it["status"] != "DECLINED" }
                }.sortedBy { instantOf(it["beginsAt"]) }
                mapOf<String, Any?>("nodes" to meetings, "pageInfo" to mapOf<String, Any?>("totalResults" to meetings.size))
            }
            field("Core_participantAgendaConflicts") { env ->
                env.requireUser()
                val input = env.input("input")
                val slot = store.require("meetingSlots", input["slotId"])
                val eventId = slot["eventId"] as? String
                ids(input["participantIds"]).map { id ->
                    val userId = store.find("eventPersons", id)?.get("userId") as? String
                    val meetings = store.list("meetings").filter { m ->
                        m["eventId"] == eventId && m["status"] != "CANCELED" && overlaps(m, slot) &&
                            participants(m).any { (it["eventPersonId"] == id || it["exhibitorId"] == id) && it["status"] != "DECLINED" }
                    }.map { it + ("__typename" to "Core_Meeting") }
                    mapOf<String, Any?>("participantId" to id, "conflicts" to SessionsArea.bookmarkedSessions(store, userId, eventId).filter { overlaps(it, slot) } + meetings)
                }
            }
        }
        wiring.type("Mutation") {
            field("Core_createMeeting") { env -> createMeeting(store, env.requireUser(), env.input("input")) }
            field("Core_rescheduleMeeting") { env -> rescheduleMeeting(store, env.requireUser(), env.input("input")) }
            field("Core_provideMeetingAttendanceFeedback") { env ->
                val input = env.input("input")
                val meeting = store.require("meetings", input["meetingId"])
                val own = participantOf(store, meeting, env.requireUser())
                    ?: throw Store.NotFound("you are not a participant of meeting ${meeting["id"]}")
                val participants = participants(meeting).map { if (it["id"] == own["id"]) it + ("attendanceFeedback" to input["attendanceFeedback"]) else it }
                mapOf<String, Any?>("meeting" to store.update("meetings", meeting["id"], mapOf<String, Any?>("participants" to participants, "canProvideAttendanceFeedback" to false)))
            }
            field("Core_skipMeetingAttendanceFeedback") { env ->
                val meeting = store.require("meetings", env.input("input")["meetingId"])
                participantOf(store, meeting, env.requireUser()) ?: throw Store.NotFound("you are not a participant of meeting ${meeting["id"]}")
                mapOf<String, Any?>("meeting" to store.update("meetings", meeting["id"], mapOf<String, Any?>("canProvideAttendanceFeedback" to false)))
            }
            field("Core_updateMeetingParticipation") { env ->
                val input = env.input("input")
                val meeting = store.list("meetings").firstOrNull { m -> participants(m).any { it["id"] == input["meetingParticipantId"] } }
                    ?: throw Store.NotFound("meeting participant ${input["meetingParticipantId"]} not found")
                val own = participantOf(store, meeting, env.requireUser())
                if (own?.get("id") != input["meetingParticipantId"]) throw IllegalStateException("You can only answer for yourself")
                val answer = if (input["status"] == "GOING") "CONFIRMED" else "DECLINED"
                val participants = participants(meeting).map { if (it["id"] == own!!["id"]) it + ("status" to answer) else it }
                val invited = participants.filter { it["id"] != meeting["organizerId"] }
                val status = when {
                    meeting["status"] != "PENDING" && meeting["status"] != "CONFIRMED" -> meeting["status"]
                    invited.all { it["status"] == "DECLINED" } -> "DECLINED"
                    participants.all { it["status"] == "CONFIRMED" } -> "CONFIRMED"
                    else -> meeting["status"]
                }
                mapOf<String, Any?>("meeting" to store.update("meetings", meeting["id"], mapOf<String, Any?>("participants" to participants, "status" to status)))
            }
            field("Core_response") { env ->
                val meeting = store.require("meetings", env.getArgument<String>("meetingId"))
                val own = participantOf(store, meeting, env.requireUser())
                if (own == null || own["id"] != meeting["organizerId"]) return@field error("NOT_ALLOWED", "Only the organizer can change the participants")
                val invitedIds: List<Any?> = env.getArgument<List<Any?>>("invitedPeopleIds").orEmpty()
                if (invitedIds.isEmpty()) return@field error("NO_PARTICIPANT", "Invite at least one participant")
                // The app sends only the people it adds (the meeting's own are kept as they are).
                val kept = participants(meeting)
                val added = invitedIds.filter { id -> kept.none { it["eventPersonId"] == id } }.map { id ->
                    store.require("eventPersons", id)
                    mapOf<String, Any?>("id" to store.nextId("mpa"), "eventPersonId" to id, "status" to "PENDING")
                }
                mapOf<String, Any?>("meeting" to store.update("meetings", meeting["id"], mapOf<String, Any?>("participants" to kept + added)), "errors" to emptyList<Any>())
            }
            field("Core_updatePersonMeetingSlotsDisabled") { env ->
                val input = env.input("input")
                val eventId = input["eventId"] as String
                val person = (input["personId"]?.let { store.require("eventPersons", it) } ?: personAt(store, env.requireUser(), eventId))
                    ?.takeIf { it["userId"] == env.requireUser() } ?: throw Unauthorized()
                @Suppress("UNCHECKED_CAST")
                val range = input["meetingSlotRange"] as? Map<String, Any?>
                val slots = store.list("meetingSlots").filter { slot ->
                    val begins = instantOf(slot["beginsAt"])!!
                    slot["eventId"] == eventId && (slot["id"] in ids(input["meetingSlotIds"]) ||
                        (range != null && instantOf(range["start"])?.let { !begins.isBefore(it) } == true && instantOf(range["end"])?.let { !begins.isAfter(it) } == true))
                }
                val disabled = ids(person["disabledMeetingSlotIds"]) - slots.map { it["id"].toString() }.toSet()
                store.update("eventPersons", person["id"], mapOf<String, Any?>("disabledMeetingSlotIds" to if (input["isDisabled"] == true) disabled + slots.map { it["id"].toString() } else disabled))
                val places = store.list("meetingPlaces").filter { it["eventId"] == eventId }.map { it - "eventId" }
                mapOf<String, Any?>("updatedMeetingSlots" to slots.map { mapOf<String, Any?>("id" to it["id"], "starts" to it["beginsAt"], "ends" to it["endsAt"], "places" to places) })
            }
            field("Core_cancelMeetingV2") { env ->
                val meeting = store.require("meetings", env.getArgument<String>("meetingId"))
                val own = participantOf(store, meeting, env.requireUser())
                if (own == null || own["id"] != meeting["organizerId"]) throw IllegalStateException("Only the organizer can cancel this meeting")
                store.update("meetings", meeting["id"], mapOf<String, Any?>("status" to "CANCELED"))
                mapOf<String, Any?>("id" to meeting["id"], "starts" to meeting["beginsAt"], "ends" to meeting["endsAt"], "places" to listOfNotNull(meeting["meetingPlace"]))
            }
        }
        wiring.type("Core_Response") {
            field("withEvent") { env -> SessionsArea.withEvent(store, env.map(), env.map()["__eventId"] as? String, env.userId()) }
            field("plannings") { env ->
                @Suppress("UNCHECKED_CAST")
                env.map()["__communityId"]?.let { Paging.connection(SessionsArea.communityBookmarkedSessions(store, env.userId(), it), env.map()["__cursor"] as Map<String, Any?>?) }
            }
        }
        wiring.type("Core_Meeting") {
            field("event") { env -> store.find("events", env.map()["eventId"]) }
            field("invitablePeople") { env ->
                invitablePeople(store, env, store.require("events", env.map()["eventId"]), env.map(), env.getArgument("search"), env.getArgument<Map<String, Any?>>("cursor"), false)
            }
            field("canProvideAttendanceFeedback") { env -> env.map()["canProvideAttendanceFeedback"] == true }
            field("canReschedule") { env -> env.map()["canReschedule"] == true }
            field("participants") { env -> participants(env.map()) }
            field("organizer") { env -> participant(env, env.map()["organizerId"]) }
            field("userParticipant") { env -> participantOf(store, env.map(), env.userId()) }
            field("participantToDisplayForFeedback") { env ->
                val own = participantOf(store, env.map(), env.userId())
                participants(env.map()).firstOrNull { it["id"] != own?.get("id") }
            }
            field("rescheduledFrom") { env -> store.find("meetings", env.map()["rescheduledFromId"]) }
            field("rescheduledInto") { env -> store.find("meetings", env.map()["rescheduledIntoId"]) }
            field("userAgendaConflicts") { env ->
                val meeting = env.map()
                val userId = env.userId()
                SessionsArea.bookmarkedSessions(store, userId, meeting["eventId"] as? String).filter { overlaps(it, meeting) } +
                    meetingsOf(store, userId, meeting["eventId"] as? String).filter { it["id"] != meeting["id"] && overlaps(it, meeting) }
            }
        }
        wiring.type("Core_MeetingParticipant") {
            field("person") { env -> store.find("eventPersons", env.map()["eventPersonId"]) }
            field("exhibitor") { env -> store.find("exhibitors", env.map()["exhibitorId"]) }
        }
        wiring.type("Core_Event") {
            field("id") { env -> Store.idOf(env.map()) }
            field("invitableMeetingPeople") { env ->
                invitablePeople(store, env, env.map(), null, env.getArgument("search"), env.getArgument<Map<String, Any?>>("cursor"), env.getArgument<Boolean>("isConnectedOrSentRequest") == true)
            }
            field("hasValidMeetingRules") { env -> store.list("meetingSlots").any { it["eventId"] == Store.idOf(env.map()) } }
            field("availableMeetingSlotsByDay") { env ->
                val zone = java.time.ZoneId.of(env.getArgument<String>("timezone") ?: "UTC")
                freeSlots(store, env).groupingBy { instantOf(it["starts"])!!.atZone(zone).toLocalDate() }.eachCount().toSortedMap()
                    .map { (day, count) -> mapOf<String, Any?>("day" to day.atStartOfDay(zone).toOffsetDateTime().toString(), "slotsCount" to count) }
            }
        }
    }
}
