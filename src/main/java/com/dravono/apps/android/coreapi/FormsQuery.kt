/*
 * Wraps one GraphQL query that fetches a planning's forms, newest published first, one cursor page
 * at a time. The constructor carries the query variables. serializeVariables hands them to
 * FormsQuery_VariablesAdapter, and adapter() reads the reply through FormsQuery_ResponseAdapter.
 * The nested data classes mirror the selection shape: Data to Planning to Forms, then to its
 * pageInfo and its list of nodes. The companion holds the id, the name and the full query text.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.FormsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FormsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.FormFragment
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.FormsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * Only planningId is required, matching ID! in the document, while $eventId and $cursor are
 * declared nullable there, so both take a default and may be left out.
 */
data class FormsQuery(
  val planningId: String,
  val eventId: v0<String> = v0.a_2.b,
  val cursor: v0<Core_CursorPaginationInput> = v0.a_2.b,
) : y0_2<FormsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives this, so it reads all three properties, and withDefaultValues is
   * forwarded unchanged.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: c0_2,
      withDefaultValues: Boolean) {
    FormsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(FormsQuery_ResponseAdapter.Data, false, 1, null)

  /**
   * Builds the root field named "data" of type Query, using the generated root selections to
   * describe what the reply holds.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type).e(FormsQuerySelections.__root).c()

  data class Data(
    val planning: Planning,
  ) : y0_2.a_2

  data class Planning(
    val forms: Forms,
  )

  /**
   * Each name here must match a field or alias in OPERATION_DOCUMENT, since the response adapter
   * reads the reply by those keys.
   */
  data class Forms(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val nodes: List<Node>,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  /**
   * __typename sits beside the fragment because the document selects it before spreading
   * ...FormFragment.
   */
  data class Node(
    val __typename: String,
    val formFragment: FormFragment,
  )

  companion object {
    const val OPERATION_ID: String = "0a3f887f6555311b038722b5ed3dc866c7aa4bcc3b7031468fb3c9566f1a1a09"

    const val OPERATION_NAME: String = "FormsQuery"

    /**
     * The text renames fields through aliases (planning, fieldsWithReplies, isMyOwnReply) and
     * appends every fragment it spreads, so any change to the selections must keep these data
     * classes in step.
     */
    val OPERATION_DOCUMENT: String =
        "query FormsQuery(\$planningId: ID!, \$eventId: ID, \$cursor: Core_CursorPaginationInput) { planning: Core_planning(_id: \$planningId, eventId: \$eventId) { forms(cursor: \$cursor, sort: { order: DESC field: PUBLISHED_AT } ) { totalCount pageInfo { __typename ...PageInfoBis } nodes { __typename ...FormFragment } } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment FormFieldDefinitionUnion on Core_FieldDefinitionUnion { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition }  fragment SelectFieldValue on Core_SelectFieldValue { id text value }  fragment FormReplyValue on Core_FormReplyValue { totalCount isCorrectAnswer value { __typename ...SelectFieldValue } isMyOwnReply: ownReply }  fragment FormFragment on Core_Form { id name type createdAt isAllowedToManage createdByMe fieldsWithReplies: uniqueRepliesByDefinition { definition { __typename ...FormFieldDefinitionUnion } uniqueUserReplyCount replies { __typename ...FormReplyValue } } availableFrom availableUntil uniqueUserRepliesCount formFields { fieldDefinition { __typename ...FormFieldDefinitionUnion } } }"
  }
}
