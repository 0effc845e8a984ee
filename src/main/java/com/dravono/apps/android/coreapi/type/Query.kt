/*
 * Operations implement Query with their own Data subtype as D, which fixes what each operation
 * yields. The companion holds only constant descriptors and runs no logic: every val is built
 * once, when the companion first initializes, by passing a name to q_2.a_2 or s0_2.a_2 and calling
 * a() on the result. The arguments of one field are not kept together, so search for a val prefix
 * such as __Core_event_ to find every descriptor of that field.
 */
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
  /**
   * Adds nothing to y0_2.a_2; it exists as the upper bound for D, so each operation's result type
   * must extend it.
   */
  interface Data : y0_2.a_2

  /**
   * The string given to a_2 is the argument's own name, and names such as eventId, cursor and
   * viewId recur across many fields, so only the val name tells two descriptors apart.
   */
  companion object {
    /**
     * Core_eventProducts also takes an eventId, declared further down with the descriptors kept in
     * sorted order.
     */
    val __Core_eventProducts_sort: q_2 = q_2.a_2("sort").a()

    /**
     * The remaining Core_plannings descriptors, after, _eventId and filterList, sit further down.
     */
    val __Core_plannings_exhibitorId: q_2 = q_2.a_2("exhibitorId").a()
    val __Core_plannings_limit: q_2 = q_2.a_2("limit").a()
    val __Core_plannings_formats: q_2 = q_2.a_2("formats").a()
    val __Core_plannings_eventId: q_2 = q_2.a_2("eventId").a()

    /**
     * All three Core_members descriptors are declared together here.
     */
    val __Core_members_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_members_selfUserId: q_2 = q_2.a_2("selfUserId").a()
    val __Core_members_exhibitorId: q_2 = q_2.a_2("exhibitorId").a()

    /**
     * Core_calendarUrl takes eventId and options; nothing else for it appears below.
     */
    val __Core_calendarUrl_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_calendarUrl_options: q_2 = q_2.a_2("options").a()

    /**
     * Core_bravano has two more groups below: eventId with after, and _eventId with filters and
     * first, so it has both an eventId and an _eventId descriptor.
     */
    val __Core_bravano_exhibitorId: q_2 = q_2.a_2("exhibitorId").a()
    val __Core_bravano_search: q_2 = q_2.a_2("search").a()
    val __Core_bravano_cursor: q_2 = q_2.a_2("cursor").a()

    /**
     * First of several Core_event groups; userId, eventPersonId, meetingsLimit, eventId, _id and
     * slug follow in separate places.
     */
    val __Core_event_connectionId: q_2 = q_2.a_2("connectionId").a()

    /**
     * Both Core_root descriptors are declared together.
     */
    val __Core_root_viewId: q_2 = q_2.a_2("viewId").a()
    val __Core_root_start: q_2 = q_2.a_2("start").a()

    val __Core_event_userId: q_2 = q_2.a_2("userId").a()
    val __Core_event_eventPersonId: q_2 = q_2.a_2("eventPersonId").a()
    val __Core_event_meetingsLimit: q_2 = q_2.a_2("meetingsLimit").a()

    /**
     * Both Core_allExhibitorMeetings descriptors are declared together.
     */
    val __Core_allExhibitorMeetings_exhibitorId: q_2 = q_2.a_2("exhibitorId").a()
    val __Core_allExhibitorMeetings_eventId: q_2 = q_2.a_2("eventId").a()

    val __Core_event_eventId: q_2 = q_2.a_2("eventId").a()

    /**
     * Core_list also takes viewId and cursor, declared further down.
     */
    val __Core_list_search: q_2 = q_2.a_2("search").a()
    val __Core_list_filter: q_2 = q_2.a_2("filter").a()
    val __Core_list_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_list_eventIdExists: q_2 = q_2.a_2("eventIdExists").a()
    val __Core_list_includeFilters: q_2 = q_2.a_2("includeFilters").a()

    /**
     * The prefix begins with Core_core, so these vals are distinct from the
     * __Core_eventExhibitorListView_ ones below, although both sets hold a viewId.
     */
    val __Core_core_eventExhibitorListView_viewId: q_2 = q_2.a_2("viewId").a()
    val __Core_core_eventExhibitorListView_eventId: q_2 = q_2.a_2("eventId").a()

    /**
     * Core_community also has slug and id descriptors, declared further down.
     */
    val __Core_community_communityId: q_2 = q_2.a_2("communityId").a()
    val __Core_community_cursor: q_2 = q_2.a_2("cursor").a()
    val __Core_community_filter: q_2 = q_2.a_2("filter").a()

    /**
     * All three Core_attendees descriptors are declared together.
     */
    val __Core_attendees_programId: q_2 = q_2.a_2("programId").a()
    val __Core_attendees_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_attendees_cursor: q_2 = q_2.a_2("cursor").a()

    /**
     * Core_data's eight descriptors run from viewId to eventId in one block, including range,
     * aggregationIds and timezone.
     */
    val __Core_data_viewId: q_2 = q_2.a_2("viewId").a()
    val __Core_data_search: q_2 = q_2.a_2("search").a()
    val __Core_data_cursor: q_2 = q_2.a_2("cursor").a()
    val __Core_data_filters: q_2 = q_2.a_2("filters").a()
    val __Core_data_range: q_2 = q_2.a_2("range").a()
    val __Core_data_aggregationIds: q_2 = q_2.a_2("aggregationIds").a()
    val __Core_data_timezone: q_2 = q_2.a_2("timezone").a()
    val __Core_data_eventId: q_2 = q_2.a_2("eventId").a()

    /**
     * Kept apart from the other five Core_filterData descriptors that follow, but under the same
     * prefix.
     */
    val __Core_filterData_communityId: q_2 = q_2.a_2("communityId").a()

    val __Core_filterData_viewId: q_2 = q_2.a_2("viewId").a()
    val __Core_filterData_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_filterData_search: q_2 = q_2.a_2("search").a()
    val __Core_filterData_filters: q_2 = q_2.a_2("filters").a()
    val __Core_filterData_timezone: q_2 = q_2.a_2("timezone").a()

    /**
     * Core_product takes only productId.
     */
    val __Core_product_productId: q_2 = q_2.a_2("productId").a()

    /**
     * Core_connection also has an _id descriptor, declared further down.
     */
    val __Core_connection_connectionId: q_2 = q_2.a_2("connectionId").a()

    /**
     * Both Core_upcomingMeetings descriptors are declared together.
     */
    val __Core_upcomingMeetings_exhibitorId: q_2 = q_2.a_2("exhibitorId").a()
    val __Core_upcomingMeetings_eventId: q_2 = q_2.a_2("eventId").a()

    val __Core_registrationBadgePdf_eventId: q_2 = q_2.a_2("eventId").a()

    val __Core_registrationBadgePreview_eventId: q_2 = q_2.a_2("eventId").a()

    val __Core_meetings_eventId: q_2 = q_2.a_2("eventId").a()

    /**
     * Continues Core_list from its earlier group of five.
     */
    val __Core_list_viewId: q_2 = q_2.a_2("viewId").a()
    val __Core_list_cursor: q_2 = q_2.a_2("cursor").a()

    /**
     * Core_response is spread over three groups: input here, then communityId with cursor, then
     * eventId with sessionId.
     */
    val __Core_response_input: q_2 = q_2.a_2("input").a()

    val __Core_connectionRequests_eventId: q_2 = q_2.a_2("eventId").a()

    /**
     * Core_view has eleven descriptors in this block, with eventIdExists and communityIdExists
     * beside the plain eventId and communityId.
     */
    val __Core_view_viewId: q_2 = q_2.a_2("viewId").a()
    val __Core_view_search: q_2 = q_2.a_2("search").a()
    val __Core_view_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_view_communityId: q_2 = q_2.a_2("communityId").a()
    val __Core_view_cursor: q_2 = q_2.a_2("cursor").a()
    val __Core_view_filter: q_2 = q_2.a_2("filter").a()
    val __Core_view_includeFilters: q_2 = q_2.a_2("includeFilters").a()
    val __Core_view_includeSelf: q_2 = q_2.a_2("includeSelf").a()
    val __Core_view_sort: q_2 = q_2.a_2("sort").a()
    val __Core_view_eventIdExists: q_2 = q_2.a_2("eventIdExists").a()
    val __Core_view_communityIdExists: q_2 = q_2.a_2("communityIdExists").a()

    /**
     * Second Core_bravano group, which pages with after where the first used cursor.
     */
    val __Core_bravano_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_bravano_after: q_2 = q_2.a_2("after").a()

    /**
     * Kept apart from the four Core_teamMembers descriptors that follow, but under the same
     * prefix.
     */
    val __Core_teamMembers_communityId: q_2 = q_2.a_2("communityId").a()

    val __Core_teamMembers_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_teamMembers_exhibitorId: q_2 = q_2.a_2("exhibitorId").a()
    val __Core_teamMembers_limit: q_2 = q_2.a_2("limit").a()
    val __Core_teamMembers_after: q_2 = q_2.a_2("after").a()

    val __Core_response_communityId: q_2 = q_2.a_2("communityId").a()
    val __Core_response_cursor: q_2 = q_2.a_2("cursor").a()

    val __Core_agenda_eventId: q_2 = q_2.a_2("eventId").a()

    /**
     * Both Core_session descriptors are declared together.
     */
    val __Core_session_sessionId: q_2 = q_2.a_2("sessionId").a()
    val __Core_session_eventId: q_2 = q_2.a_2("eventId").a()

    val __Core_response_eventId: q_2 = q_2.a_2("eventId").a()
    val __Core_response_sessionId: q_2 = q_2.a_2("sessionId").a()

    /**
     * Core_exhibitor also has eventId and _id descriptors, declared further down.
     */
    val __Core_exhibitor_exhibitorId: q_2 = q_2.a_2("exhibitorId").a()
    val __Core_exhibitor_includeMeetings: q_2 = q_2.a_2("includeMeetings").a()
    val __Core_exhibitor_meetingsLimit: q_2 = q_2.a_2("meetingsLimit").a()

    /**
     * Both Core_activities descriptors are declared together.
     */
    val __Core_activities_cursor: q_2 = q_2.a_2("cursor").a()
    val __Core_activities_isSeen: q_2 = q_2.a_2("isSeen").a()

    /**
     * Kept apart from planningId and cursor, which follow under the same prefix.
     */
    val __Core_listSpeakersByPlanning_eventId: q_2 = q_2.a_2("eventId").a()

    val __Core_listSpeakersByPlanning_planningId: q_2 = q_2.a_2("planningId").a()
    val __Core_listSpeakersByPlanning_cursor: q_2 = q_2.a_2("cursor").a()

    /**
     * Core_eventPlanningListView's viewId is declared further down, in the sorted block.
     */
    val __Core_eventPlanningListView_search: q_2 = q_2.a_2("search").a()
    val __Core_eventPlanningListView_filters: q_2 = q_2.a_2("filters").a()

    /**
     * Kept apart from cursor and planningId, which follow under the same prefix.
     */
    val __Core_listPlanningsLinkedToPlanning_eventId: q_2 = q_2.a_2("eventId").a()

    val __Core_listPlanningsLinkedToPlanning_cursor: q_2 = q_2.a_2("cursor").a()
    val __Core_listPlanningsLinkedToPlanning_planningId: q_2 = q_2.a_2("planningId").a()

    /**
     * All three Core_eventProductListViewV2 descriptors are declared together.
     */
    val __Core_eventProductListViewV2_viewId: q_2 = q_2.a_2("viewId").a()
    val __Core_eventProductListViewV2_filter: q_2 = q_2.a_2("filter").a()
    val __Core_eventProductListViewV2_search: q_2 = q_2.a_2("search").a()

    val __Core_plannings_after: q_2 = q_2.a_2("after").a()

    val __Core_exhibitor_eventId: q_2 = q_2.a_2("eventId").a()

    /**
     * These vals are distinct from the __Core_core_eventExhibitorListView_ ones above.
     */
    val __Core_eventExhibitorListView_viewId: q_2 = q_2.a_2("viewId").a()
    val __Core_eventExhibitorListView_search: q_2 = q_2.a_2("search").a()
    val __Core_eventExhibitorListView_filters: q_2 = q_2.a_2("filters").a()

    val __Core_community_slug: q_2 = q_2.a_2("slug").a()

    val __Core_communities_cursor: q_2 = q_2.a_2("cursor").a()

    val __Core_myBravano_filters: q_2 = q_2.a_2("filters").a()

    /**
     * From here to the end of the argument descriptors the vals run in ASCII order of their names;
     * a name whose argument begins with an underscore, such as _eventId or _id, gives a doubled
     * underscore in the val, as in __Core_bravano__eventId.
     */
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

    /**
     * Built from the bare name Query, unlike the type names in the Core_ classes, which all start
     * with Core_.
     */
    val type: s0_2 = s0_2.a_2("Query").a()
  }
}
