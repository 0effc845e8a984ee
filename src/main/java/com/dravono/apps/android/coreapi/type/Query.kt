package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2
import graphql.types.y0_2

/**
 * The core schema's root query type: the interface of its operations (Apollo's Query, as y0_2), and
 * in its companion the type and one argument descriptor per field argument the operations pass,
 * named __<field>_<argument>.
 */
interface Query<D : Query.Data> : y0_2<D> {
  interface Data : y0_2.a_2

  companion object {
    val __Core_bravano__eventId: q_2 = q_2.a_2("_eventId").a()
    val __Core_bravano_filters: q_2 = q_2.a_2("filters").a()
    val __Core_bravano_first: q_2 = q_2.a_2("first").a()
    val __Core_communities_filter: q_2 = q_2.a_2("filter").a()
    val __Core_community_id: q_2 = q_2.a_2("id").a()
    val __Core_connection__id: q_2 = q_2.a_2("_id").a()
    val __Core_eventPersonDetails_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_eventPersonDetails_id: q_2 = q_2.a_2("id").a()
    val __Core_eventPlanningListView_viewId: q_2 = q_2.a_2("viewId").a()
    val __Core_eventProducts_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_event__id: q_2 = q_2.a_2("_id").a()
    val __Core_event_slug: q_2 = q_2.a_2("slug").a()
    val __Core_events_filters: q_2 = q_2.a_2("filters").a()
    val __Core_events_first: q_2 = q_2.a_2("first").a()
    val __Core_events_sort: q_2 = q_2.a_2("sort").a()
    val __Core_exhibitorPlannings__exhibitorId: q_2 = q_2.a_2("_exhibitorId").a()
    val __Core_exhibitorPlannings_filters: q_2 = q_2.a_2("filters").a()
    val __Core_exhibitorPlannings_first: q_2 = q_2.a_2("first").a()
    val __Core_exhibitor__id: q_2 = q_2.a_2("_id").a()
    val __Core_listConnections_cursor: q_2 = q_2.a_2("cursor").a()
    val __Core_listConnections_filter: q_2 = q_2.a_2("filter").a()
    val __Core_meeting_id: q_2 = q_2.a_2("id").a()
    val __Core_meetingsToProvideAttendanceFeedback_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_planning__id: q_2 = q_2.a_2("_id").a()
    val __Core_planning_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_plannings__eventId: q_2 = q_2.a_2("_eventId").a()
    val __Core_plannings_filterList: q_2 = q_2.a_2("filterList").a()
    val __Core_requestMessageSuggestions_input: q_2 = q_2.a_2("input").a()
    val __Core_requests_cursor: q_2 = q_2.a_2("cursor").a()
    val __Core_requests_filters: q_2 = q_2.a_2("filters").a()
    val __Core_suggestedEvents_cursor: q_2 = q_2.a_2("cursor").a()
    val __Core_userMeetings_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_userMeetings_filter: q_2 = q_2.a_2("filter").a()
    val __Core_userMeetings_userId: q_2 = q_2.a_2("userId").a()

    val type: s0_2 = s0_2.a_2("Query").a()
  }
}
