/*
 * Defines the settings query operation: one request fetches the user's total count, the selected
 * event's slug, that event's exhibitor entries with permission flags, and the current user's
 * language and organizer flag. The two constructor values become request variables through the
 * variables adapter, and the response is read into the nested Data classes through the response
 * adapter. Setting eventIdExists to false makes the @include directives skip the event fields, so
 * they arrive as null. The overrides return fixed constants for the document text, name and id.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SettingsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SettingsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.ExhibitorEventPermissions
import com.dravono.apps.android.coreapi.selections.SettingsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * eventId is declared ID! in the document, so a value must be supplied even when eventIdExists is
 * false and the event fields are skipped.
 */
data class SettingsQuery(
  val eventId: String,
  val eventIdExists: Boolean
) : y0_2<SettingsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Hands this query's own fields to the variables adapter, passing withDefaultValues through
    // unchanged.
    SettingsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): a_2<Data> =
      b_2.d(SettingsQuery_ResponseAdapter.Data, false)

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SettingsQuerySelections.__root)
      .c()

  /**
   * selectedEvent and myBravanoForEvent are nullable because the document includes them only when
   * eventIdExists is true, while myAllBravano has no directive and is non-null.
   */
  data class Data(
    val myAllBravano: MyAllBravano,
    val selectedEvent: SelectedEvent?,
    val myBravanoForEvent: MyBravanoForEvent?,
    val selfUser: SelfUser?
  ) : y0_2.a_2

  data class MyAllBravano(
    val totalCount: Int
  )

  data class SelectedEvent(
    val slug: String
  )

  data class MyBravanoForEvent(
    val nodes: List<Node>
  )

  /**
   * exhibitorSettings is the alias for withEvent(eventId), scoped to the same event as the outer
   * filter. basicEventExhibitorInfo holds the fields of the fragment spread on the same object.
   */
  data class Node(
    val __typename: String,
    val exhibitorSettings: ExhibitorSettings?,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo
  )

  data class SelfUser(
    val language: Core_LanguageEnum,
    val isOrganizingEvents: Boolean
  )

  data class ExhibitorSettings(
    val __typename: String,
    val exhibitorEventPermissions: ExhibitorEventPermissions
  )

  companion object {
    const val OPERATION_ID: String =
        "4ef6ad6ffcb3ae0fa0027ad0e982fef80c29bc8818a6edf3b5301dac68f91bdf"

    /**
     * The text carries every fragment definition reached from the spreads, including nested ones
     * such as Aggregation and BasicExhibitorWithEvent. ${'$'} writes a literal dollar sign for
     * variable names inside the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SettingsQuery(${'$'}eventId: ID!, ${'$'}eventIdExists: Boolean!) { myAllBravano: Core_myBravano { totalCount } selectedEvent: Core_event(_id: ${'$'}eventId) @include(if: ${'$'}eventIdExists) { slug } myBravanoForEvent: Core_myBravano(filters: { eventIds: [${'$'}eventId] } ) @include(if: ${'$'}eventIdExists) { nodes { __typename ...BasicEventExhibitorInfo exhibitorSettings: withEvent(eventId: ${'$'}eventId) { __typename ...ExhibitorEventPermissions } } } selfUser: Core_selfUserV2 { language isOrganizingEvents } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment ExhibitorEventPermissions on Core_ExhibitorWithEvent { canViewMeetings canSeeTeamConnections canSeeRecommendedLeads generateApiKey canExportContacts canExportMeetingsConfirmed canExportChats canExportExhibitorPages canExportExhibitorItems canExportAdvertisements canExportRegistrations canExportSessionScanning canExportWatchedExhibitorPlannings canExportDocuments }"

    const val OPERATION_NAME: String = "SettingsQuery"
  }
}
