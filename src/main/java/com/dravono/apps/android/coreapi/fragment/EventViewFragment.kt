/*
 * Holds an event view GraphQL fragment as immutable data: a required type name plus twelve
 * nullable, separately typed event view fields.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.GraphqlFragments

/**
 * Nothing here links __typename to which fields are set; callers must null-check each.
 */
data class EventViewFragment(
    val __typename: String,
    val badgeEventView: BadgeEventView?,
    val chatroomEventView: ChatroomEventView?,
    val bravanoEventView: BravanoEventView?,
    val peopleListEventView: PeopleListEventView?,
    val programEventView: ProgramEventView?,
    val redirectEventView: RedirectEventView?,
    val productsEventView: ProductsEventView?,
    val mapsEventView: MapsEventView?,
    val feedEventView: FeedEventView?,
    val groupEventView: GroupEventView?,
    val hostedBuyersListEventView: HostedBuyersListEventView?,
    val myAiRecommendationsEventView: MyAiRecommendationsEventView?
) : GraphqlFragments.Data
