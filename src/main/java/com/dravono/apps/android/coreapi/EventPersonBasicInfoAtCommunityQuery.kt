/*
 * Describes a GraphQL query that looks up a community by ID and fetches the basic event-person
 * details behind its profile. The companion object holds the operation's ID, name and query text,
 * which id(), name() and document() return. adapter() and rootField() tell the client how to read
 * the JSON response into Data, Community and Profile. serializeVariables writes communityId into
 * the request. Both community and profile are nullable, so either level may come back as null.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.EventPersonBasicInfoAtCommunityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventPersonBasicInfoAtCommunityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonBasicInfo
import com.dravono.apps.android.coreapi.selections.EventPersonBasicInfoAtCommunityQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import json.JsonWriter
import com.apollographql.apollo.api.Adapter
import graphql.types.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

/**
 * communityId fills the $communityId variable, declared as ID! in the query text.
 */
data class EventPersonBasicInfoAtCommunityQuery(
  val communityId: String
) : com.dravono.apps.android.coreapi.type.Query<EventPersonBasicInfoAtCommunityQuery.Data> {
  public data class Data(
    val community: Community?
  ) : com.dravono.apps.android.coreapi.type.Query.Data

  public data class Community(
    val profile: Profile?
  )

  /**
   * __typename is selected next to the fragment, and the fragment's fields (typed on
   * Core_EventPerson) are held in eventPersonBasicInfo.
   */
  public data class Profile(
    val __typename: String,
    val eventPersonBasicInfo: EventPersonBasicInfo
  )

  public companion object {
    public const val OPERATION_ID: String =
        "fe87b7908a64e6973bf3f50d4b320e4e40827ea484b0ab2a0329961b91e078d1"

    public const val OPERATION_NAME: String = "EventPersonBasicInfoAtCommunityQuery"

    /**
     * The getter builds the string again on each access. Core_community is aliased to community so
     * the response key matches Data.community.
     */
    public val OPERATION_DOCUMENT: String
      get() = buildString {
        append("query EventPersonBasicInfoAtCommunityQuery(")
        append("${'$'}communityId: ID!) { community: Core_community(id: ${'$'}communityId) { profile { __typename ...EventPersonBasicInfo } } }  fragment EventPersonBasicInfo on Core_EventPerson { id userId firstName lastName photoUrl organization }")
      }
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
      EventPersonBasicInfoAtCommunityQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" with the Query type, and attaches the selection tree that mirrors the
   * query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Query.type).selections(EventPersonBasicInfoAtCommunityQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this so the variables adapter can read communityId.
    EventPersonBasicInfoAtCommunityQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }
}
