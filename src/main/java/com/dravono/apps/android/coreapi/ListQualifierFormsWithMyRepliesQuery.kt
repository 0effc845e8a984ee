/*
 * Builds a GraphQL query that walks the same event, event person and member path as
 * ListQualifierFormsWithConnectionInfoQuery. For each form it returns its field definitions
 * together with the replies recorded for one connection. A second root field fetches that
 * connection's basic profile in the same request. eventId and connectionId go out through the
 * variables adapter, and the reply is parsed into Data, which holds both the Event chain and an
 * optional Connection.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ListQualifierFormsWithMyRepliesQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ListQualifierFormsWithMyRepliesQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Connection
import com.dravono.apps.android.coreapi.selections.ListQualifierFormsWithMyRepliesQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Both variables are ID! and so required. connectionId feeds Core_event, Core_connection,
 * hasMyQualification and repliesByConnection; for example, passing one id returns that
 * connection's profile and that connection's replies together.
 */
data class ListQualifierFormsWithMyRepliesQuery(
  val eventId: String,
  val connectionId: String
) : y0_2<ListQualifierFormsWithMyRepliesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ListQualifierFormsWithMyRepliesQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ListQualifierFormsWithMyRepliesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ListQualifierFormsWithMyRepliesQuery_ResponseAdapter.Data, false)

  /**
   * Filled from the connection alias of Core_connection. Its fragment targets a union whose fields
   * sit behind ... on Core_ConnectionInterface, so they come back only when the returned member
   * implements that interface.
   */
  data class Connection(
    val __typename: String,
    val basicConnectionUnionFragment: com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment
  )

  /**
   * event is non-nullable while connection is nullable, so callers must handle a Data whose
   * connection is null.
   */
  data class Data(
    val event: Event,
    val connection: Connection?
  ) : y0_2.a_2

  data class Event(
    val id: String,
    val slug: String,
    val eventPerson: EventPerson?
  )

  data class EventPerson(
    val id: String,
    val withEvent: WithEvent?
  )

  data class WithEvent(
    val memberOnBravano: List<MemberOnExhibitor>
  )

  /**
   * As in the connection-info query, the direct withEvent selection (canQualifyLeads and forms)
   * fills withEvent. The withEvent selected inside BasicEventExhibitorInfo ends up in
   * basicEventExhibitorInfo.
   */
  data class MemberOnExhibitor(
    val __typename: String,
    val withEvent: WithEvent1?,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
  )

  data class WithEvent1(
    val canQualifyLeads: Boolean,
    val forms: Forms
  )

  data class Forms(
    val nodes: List<Node>
  )

  /**
   * Each form node wraps QualifierFormWithMyRepliesFragment. That fragment aliases
   * uniqueRepliesByDefinition to fieldsWithReplies and pairs each field definition with the
   * replies filtered by $connectionId.
   */
  data class Node(
    val __typename: String,
    val qualifierFormWithMyRepliesFragment: com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "426bf85b5b2af6e778585fd449e903c03e9fca2ecdc3cde07ec53a1e337e357c"

    /**
     * Every fragment spread anywhere in the operation must be defined in this one string, down to
     * the deepest levels. For example, QualifierFieldDefinitionUnion spreads four definition
     * fragments, each of those spreads BaseFieldDefinition, and two of them also spread
     * SelectOptionsValue.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListQualifierFormsWithMyRepliesQuery(${'$'}eventId: ID!, ${'$'}connectionId: ID!) { event: Core_event(eventId: ${'$'}eventId, connectionId: ${'$'}connectionId) { id: _id slug eventPerson { id withEvent(eventId: ${'$'}eventId) { memberOnBravano { __typename withEvent(eventId: ${'$'}eventId) { canQualifyLeads forms { nodes { __typename ...QualifierFormWithMyRepliesFragment } } } ...BasicEventExhibitorInfo } } } } connection: Core_connection(connectionId: ${'$'}connectionId) { __typename ...BasicConnectionUnionFragment } }  fragment QualifierFormWithMyRepliesFragment on Core_Form { id name type createdAt hasMyQualification(connectionId: ${'$'}connectionId) fieldsWithReplies: uniqueRepliesByDefinition { definition { __typename ...QualifierFieldDefinitionUnion } repliesByConnection(connectionId: ${'$'}connectionId) { replies { __typename ...QualifierFormReplyValue } } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment BasicConnectionUnionFragment on Core_ConnectionUnion { __typename ... on Core_ConnectionInterface { firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } note rating isScanned } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment QualifierFieldDefinitionUnion on Core_FieldDefinitionUnion { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition ...TextFieldDefinition ...LongTextFieldDefinition }  fragment QualifierFormReplyValue on Core_FormReplyValue { value { __typename ...QualifierFieldValueUnion } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment TextFieldDefinition on Core_TextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment LongTextFieldDefinition on Core_LongTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment QualifierFieldValueUnion on Core_FieldValueUnion { __typename ...SelectFieldValue ...TextFieldValue ...LongTextFieldValue }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment SelectFieldValue on Core_SelectFieldValue { id text value }  fragment TextFieldValue on Core_TextFieldValue { id text }  fragment LongTextFieldValue on Core_LongTextFieldValue { id longText }"

    const val OPERATION_NAME: String = "ListQualifierFormsWithMyRepliesQuery"
  }
}
