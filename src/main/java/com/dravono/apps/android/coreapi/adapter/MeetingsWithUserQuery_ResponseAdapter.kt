/*
 * Converts the MeetingsWithUserQuery response between JSON and its Kotlin model, one adapter
 * object per nested type. Each fromJson loops on reader.H2(RESPONSE_NAMES), runs the when branch
 * for the returned index, keeps values in nullable locals and stops on any other index; required
 * values still null then go to missingField, which throws. Data reads Event, Profile and
 * FutureBookedMeeting; Event reads AvailableMeetingSlots, which reads Node and PageInfo; Profile
 * reads UserInfo and WithEvent. Event, Node, PageInfo and FutureBookedMeeting call reader.B()
 * after their loop, then pass the same reader to a fragment adapter. Each toJson writes names in
 * RESPONSE_NAMES order, then any fragment.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserMeetingImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MeetingsWithUserQuery_ResponseAdapter {
    object Data : a_2<MeetingsWithUserQuery.Data> {
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): MeetingsWithUserQuery.Data {
            var _event: MeetingsWithUserQuery.Event? = null
            var _profile: MeetingsWithUserQuery.Profile? = null
            var _futureBookedMeetings: List<MeetingsWithUserQuery.FutureBookedMeeting>? = null
            loop@ while (true) {
                // The index is a position in RESPONSE_NAMES: 0 is event, 1 is profile and 2 is
                // futureBookedMeetings. Any other value breaks out of the loop and ends the
                // reading of fields.
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> _event = b_2.c(Event, true).fromJson(reader, customScalarAdapters)
                    // Profile is wrapped as b_2.c(Profile) without the true argument that Event
                    // and FutureBookedMeeting get, and toJson uses the same wrapping, so a change
                    // here has to be mirrored there.
                    1 -> _profile = b_2.c(Profile).fromJson(reader, customScalarAdapters)
                    2 -> _futureBookedMeetings = b_2.a(b_2.c(FutureBookedMeeting, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three fields are required. A field still null after the loop goes to missingField
            // with its own name rather than into Data as null.
            return MeetingsWithUserQuery.Data(
                event = _event ?: missingField(reader, "event"),
                profile = _profile ?: missingField(reader, "profile"),
                futureBookedMeetings = _futureBookedMeetings ?: missingField(reader, "futureBookedMeetings")
            )
        }

        /**
         * Writes event, profile and futureBookedMeetings in RESPONSE_NAMES order, each name
         * through writer.c directly before its value, with the same adapter wrapping that fromJson
         * uses.
         */
        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: MeetingsWithUserQuery.Data) {
            writer.c("event")
            b_2.c(Event, true).toJson(writer, customScalarAdapters, value.event)
            writer.c("profile")
            b_2.c(Profile).toJson(writer, customScalarAdapters, value.profile)
            writer.c("futureBookedMeetings")
            b_2.a(b_2.c(FutureBookedMeeting, true)).toJson(writer, customScalarAdapters, value.futureBookedMeetings)
        }

        /**
         * The position of each name is the index the when branches in fromJson match, so
         * reordering this list without the branches would store a value in the wrong field.
         */
        val RESPONSE_NAMES: List<String> = listOf("event", "profile", "futureBookedMeetings")
    }

    object Event : a_2<MeetingsWithUserQuery.Event> {
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): MeetingsWithUserQuery.Event {
            var _availableMeetingSlots: MeetingsWithUserQuery.AvailableMeetingSlots? = null
            // _onEvent is never set inside the loop; it is filled only by the fragment adapter
            // after reader.B().
            var _onEvent: EventBasicInfo? = null
            var __typename: String? = null
            loop@ while (true) {
                // Here index 0 is __typename and 1 is availableMeetingSlots, following
                // RESPONSE_NAMES rather than the order of the locals above.
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    // availableMeetingSlots is wrapped with b_2.b and has no missingField check,
                    // so when it never appears the Event gets null for it.
                    1 -> _availableMeetingSlots = b_2.b(b_2.c(AvailableMeetingSlots)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment is read from the start of the same object
            reader.B()
            _onEvent = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)

            // Only __typename is required: an event object holding only availableMeetingSlots
            // fails with missingField for "__typename" even though the fragment was already read.
            return MeetingsWithUserQuery.Event(
                __typename = __typename ?: missingField(reader, "__typename"),
                availableMeetingSlots = _availableMeetingSlots,
                eventBasicInfo = _onEvent
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: MeetingsWithUserQuery.Event) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.c("availableMeetingSlots")
            b_2.b(b_2.c(AvailableMeetingSlots)).toJson(writer, customScalarAdapters, value.availableMeetingSlots)
            // No name is written before the fragment, unlike the two fields above; the
            // EventBasicInfo adapter writes its own output straight after availableMeetingSlots.
            EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
        }

        /**
         * eventBasicInfo has no name here, so the loop never matches it and it comes only from the
         * fragment adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "availableMeetingSlots")
    }

    object AvailableMeetingSlots : a_2<MeetingsWithUserQuery.AvailableMeetingSlots> {
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): MeetingsWithUserQuery.AvailableMeetingSlots {
            var _nodes: List<MeetingsWithUserQuery.Node>? = null
            var _pageInfo: MeetingsWithUserQuery.PageInfo? = null
            var _totalCount: Int? = null
            loop@ while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> _nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
                    1 -> _pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
                    // totalCount is read with b_2.b, the same adapter WithEvent uses for its Int
                    // count.
                    2 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three fields are required: an object with nodes and pageInfo but no totalCount
            // fails with missingField for "totalCount".
            return MeetingsWithUserQuery.AvailableMeetingSlots(
                nodes = _nodes ?: missingField(reader, "nodes"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
                totalCount = _totalCount ?: missingField(reader, "totalCount")
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: MeetingsWithUserQuery.AvailableMeetingSlots) {
            writer.c("nodes")
            b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
            writer.c("pageInfo")
            b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.c("totalCount")
            b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
        }

        /**
         * Index 0 is nodes, 1 is pageInfo and 2 is totalCount in the when above, so the list and
         * the branches have to stay in step.
         */
        val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")
    }

    object Node : a_2<MeetingsWithUserQuery.Node> {
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): MeetingsWithUserQuery.Node {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // Only __typename is named here; every other field of the node is left to the
                    // MeetingSlot fragment.
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            reader.B()
            // meetingSlot is read from the same reader after reader.B() and used as returned,
            // without a missingField check.
            val meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader, customScalarAdapters)

            return MeetingsWithUserQuery.Node(
                __typename = __typename ?: missingField(reader, "__typename"),
                meetingSlot = meetingSlot
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: MeetingsWithUserQuery.Node) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // No name precedes the fragment, so the MeetingSlot adapter writes directly after
            // __typename.
            MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters, value.meetingSlot)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object PageInfo : a_2<MeetingsWithUserQuery.PageInfo> {
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): MeetingsWithUserQuery.PageInfo {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            reader.B()
            // Same order as Node: the __typename loop, then reader.B(), then the PageInfoBis
            // fragment on the same reader.
            val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

            return MeetingsWithUserQuery.PageInfo(
                __typename = __typename ?: missingField(reader, "__typename"),
                pageInfoBis = pageInfoBis
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: MeetingsWithUserQuery.PageInfo) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object FutureBookedMeeting : a_2<MeetingsWithUserQuery.FutureBookedMeeting> {
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): MeetingsWithUserQuery.FutureBookedMeeting {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            reader.B()
            // As in Node and PageInfo, the UserMeeting fragment reads from the same reader after
            // reader.B() and is used without a null check.
            val userMeeting = UserMeetingImpl_ResponseAdapter.UserMeeting.fromJson(reader, customScalarAdapters)

            return MeetingsWithUserQuery.FutureBookedMeeting(
                __typename = __typename ?: missingField(reader, "__typename"),
                userMeeting = userMeeting
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: MeetingsWithUserQuery.FutureBookedMeeting) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            UserMeetingImpl_ResponseAdapter.UserMeeting.toJson(writer, customScalarAdapters, value.userMeeting)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Profile has no fragment, so all of its fields come from the loop and it never calls
     * reader.B().
     */
    object Profile : a_2<MeetingsWithUserQuery.Profile> {
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): MeetingsWithUserQuery.Profile {
            var _userInfo: MeetingsWithUserQuery.UserInfo? = null
            var _withEvent: MeetingsWithUserQuery.WithEvent? = null
            var firstName: String? = null
            var lastName: String? = null
            loop@ while (true) {
                // Indices follow RESPONSE_NAMES: 0 is firstName, 1 is lastName, 2 is userInfo and
                // 3 is withEvent.
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> firstName = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> lastName = b_2.a.fromJson(reader, customScalarAdapters)
                    2 -> _userInfo = b_2.b(b_2.c(UserInfo)).fromJson(reader, customScalarAdapters)
                    3 -> _withEvent = b_2.b(b_2.c(WithEvent)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // firstName and lastName are required, while userInfo and withEvent stay null when
            // absent: a profile holding only both names yields userInfo = null and withEvent =
            // null.
            return MeetingsWithUserQuery.Profile(
                firstName = firstName ?: missingField(reader, "firstName"),
                lastName = lastName ?: missingField(reader, "lastName"),
                userInfo = _userInfo,
                withEvent = _withEvent
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: MeetingsWithUserQuery.Profile) {
            writer.c("firstName")
            b_2.a.toJson(writer, customScalarAdapters, value.firstName)
            writer.c("lastName")
            b_2.a.toJson(writer, customScalarAdapters, value.lastName)
            // The userInfo and withEvent names are written even when the value is null, and the
            // value goes through the same b_2.b wrapper used in fromJson.
            writer.c("userInfo")
            b_2.b(b_2.c(UserInfo)).toJson(writer, customScalarAdapters, value.userInfo)
            writer.c("withEvent")
            b_2.b(b_2.c(WithEvent)).toJson(writer, customScalarAdapters, value.withEvent)
        }

        val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "userInfo", "withEvent")
    }

    object UserInfo : a_2<MeetingsWithUserQuery.UserInfo> {
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): MeetingsWithUserQuery.UserInfo {
            var isSelf: Boolean? = null
            loop@ while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> isSelf = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing isSelf is not defaulted to false. It goes to missingField like any other
            // required field.
            return MeetingsWithUserQuery.UserInfo(
                isSelf = isSelf ?: missingField(reader, "isSelf")
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: MeetingsWithUserQuery.UserInfo) {
            writer.c("isSelf")
            b_2.f.toJson(writer, customScalarAdapters, value.isSelf)
        }

        val RESPONSE_NAMES: List<String> = listOf("isSelf")
    }

    object WithEvent : a_2<MeetingsWithUserQuery.WithEvent> {
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): MeetingsWithUserQuery.WithEvent {
            var meetingInvitationsSend: Int? = null
            loop@ while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> meetingInvitationsSend = b_2.b.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing meetingInvitationsSend is not taken as 0. It goes to missingField with its
            // name.
            return MeetingsWithUserQuery.WithEvent(
                meetingInvitationsSend = meetingInvitationsSend ?: missingField(reader, "meetingInvitationsSend")
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: MeetingsWithUserQuery.WithEvent) {
            writer.c("meetingInvitationsSend")
            b_2.b.toJson(writer, customScalarAdapters, value.meetingInvitationsSend)
        }

        val RESPONSE_NAMES: List<String> = listOf("meetingInvitationsSend")
    }
}
