/*
 * Describes a GraphQL query that fetches a single community by id or slug. The id and slug values
 * go out through CommunityQuery_VariablesAdapter. The reply is parsed by
 * CommunityQuery_ResponseAdapter into Data, whose nullable community wraps __typename and the
 * shared Community fragment. OPERATION_DOCUMENT carries that fragment together with every fragment
 * it spreads, down to event views, categories and event lists.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.CommunityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommunityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CommunityQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * Both id and slug default to v0.a_2.b, and nothing here checks them. Both are passed to
 * Core_community exactly as given.
 */
data class CommunityQuery(
    val id: v0<String> = v0.a_2.b,
    val slug: v0<String> = v0.a_2.b
    ) : y0_2<CommunityQuery.Data> {
    /**
     * The community field is nullable, so a null from the server reaches callers as null rather
     * than as an error.
     */
    data class Data(
        val community: Community?
    ) : y0_2.a_2

    /**
     * The fragment type is written with its full name because this nested class is also called
     * Community and would otherwise hide it.
     */
    data class Community(
        val __typename: String,
        val community: com.dravono.apps.android.coreapi.fragment.Community
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): a_2<Data> = b_2.d(CommunityQuery_ResponseAdapter.Data, false, 1, null)

    override fun rootField(): t_2 = t_2.a_2(
        "data",
        Query.type
    ).e(CommunityQuerySelections.__root).c()

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: c0_2,
        withDefaultValues: Boolean
    ) {
        // The adapter reads id and slug from this instance.
        CommunityQuery_VariablesAdapter.serializeVariables(writer, this,customScalarAdapters,
                withDefaultValues)
    }

    companion object {
        const val OPERATION_ID: String =
                "0f42730f12260caf28ab962bc323549c7bc48f28a410900fa31a88df461033d1"

        /**
         * Aliases such as id: _id, externalRegistrationUrl: url and isScanningBadgesAllowed:
         * canScanBadge set the JSON keys the fragment classes read. The Community fragment asks
         * for fixed slices of events: upcoming takes the first 3 ascending by BEGINS_AT, past
         * takes 3 descending, ongoing takes 10 descending, and suggestedEvents takes 6 ascending.
         * Changing those numbers alters only how many nodes arrive. The beginsAt and endsAt dates
         * are requested as ISO8601 strings.
         */
        val OPERATION_DOCUMENT: String
    get() =
"""query CommunityQuery($${"id"}: ID, $${"slug"}: String) { community: Core_community(id: $${"id"}, slug: $${"slug"}) { __typename ...Community } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl group { id } isHidden }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment CommunityViewFragment on Core_CommunityView { __typename ...BravanoEventView ...ProductsEventView ...PeopleListEventView ...FeedEventView ...RedirectEventView ...ProgramEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment EventsConnection on Core_EventsConnection { nodes { __typename ...EventBasicInfo } totalCount }  fragment Community on Core_Community { bannerImageUrl description logoUrl title id name contents { views { __typename ...CommunityViewFragment } } themes { isDefault theme { primaryColor textColor buttonsColor } } upcoming: events(cursor: { first: 3 } , sort: [{ field: BEGINS_AT order: ASC } ], filter: { timeStatus: UPCOMING } ) { __typename ...EventsConnection } past: events(cursor: { first: 3 } , sort: [{ field: BEGINS_AT order: DESC } ], filter: { timeStatus: PAST } ) { __typename ...EventsConnection } ongoing: events(cursor: { first: 10 } , sort: [{ field: BEGINS_AT order: DESC } ], filter: { timeStatus: ON_GOING } ) { __typename ...EventsConnection } suggestedEvents(cursor: { first: 6 } , sort: [{ field: BEGINS_AT order: ASC } ]) { __typename ...EventsConnection } slug }"""
        const val OPERATION_NAME: String =
                "CommunityQuery"
    }
}
