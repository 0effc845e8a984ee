/*
 * Defines a GraphQL query that reads two root fields in one request. Core_registrationBadgePreview
 * returns an error and url pair, and Core_event returns the event's content views. Only eventId is
 * sent, written by ExportTemplateBadgePreviewQuery_VariablesAdapter. The response adapter fills
 * Data, whose event path runs through Event and Contents to a list of View.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ExportTemplateBadgePreviewQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExportTemplateBadgePreviewQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExportTemplateBadgePreviewQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class ExportTemplateBadgePreviewQuery(
  val eventId: String
) : y0_2<ExportTemplateBadgePreviewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ExportTemplateBadgePreviewQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ExportTemplateBadgePreviewQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ExportTemplateBadgePreviewQuery_ResponseAdapter.Data, false)

  /**
   * badgeEventView is nullable because the BadgeEventView fragment applies only when a view's
   * __typename is Core_EventBadgeView. Views of any other type keep just their __typename.
   */
  data class View(
    val __typename: String,
    val badgeEventView: com.dravono.apps.android.coreapi.fragment.BadgeEventView?
  )

  /**
   * Same shape as the badge PDF result: both fields are nullable and must be checked
   * independently.
   */
  data class RegistrationBadgePreview(
    val error: String?,
    val url: String?
  )

  /**
   * views is non-null but can mix badge views with other view types, so expect null badgeEventView
   * entries.
   */
  data class Contents(
    val views: List<View>
  )

  data class Event(
    val contents: Contents
  )

  data class Data(
    val registrationBadgePreview: RegistrationBadgePreview,
    val event: Event
  ) : y0_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "be7362e3227e6f5ca6c8037b110ecef3c40c3c4e88d4fde37c82234a348d1a4b"

    /**
     * BadgeEventView spreads EventView, which is declared on Core_EventViewInterface, so the
     * common view fields (id, name, color, group) arrive inside the badge fragment data.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExportTemplateBadgePreviewQuery(${'$'}eventId: ID!) { registrationBadgePreview: Core_registrationBadgePreview(eventId: ${'$'}eventId) { error url } event: Core_event { contents { views { __typename ...BadgeEventView } } } }  fragment BadgeEventView on Core_EventBadgeView { __typename allowUserToPrintBadge badgeType badges { code url ticketType { name } } ...EventView }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl group { id } isHidden }"

    const val OPERATION_NAME: String = "ExportTemplateBadgePreviewQuery"
  }
}
