/*
 * Defines a GraphQL query that takes one eventId and fetches, for that event, an eventPerson with
 * its id, job title, organization and two groups of profile fields: the person's community-level
 * fields and the fields held for this particular event. The document passes no person argument, so
 * the server decides which person is returned. Each call to document(), id() and name() returns a
 * fixed constant from the companion object. Parsing the response goes to
 * SelfEventPersonProfileQuery_ResponseAdapter, and writing eventId goes to
 * SelfEventPersonProfileQuery_VariablesAdapter. The nested Data, Event and EventPerson classes
 * follow the nesting of the selection.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SelfEventPersonProfileQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SelfEventPersonProfileQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity
import com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent
import com.dravono.apps.android.coreapi.selections.SelfEventPersonProfileQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Being a data class, two queries with the same eventId are equal. The one eventId is used twice
 * in the document: as _id for Core_event and as eventId for withEvent.
 */
data class SelfEventPersonProfileQuery(
  val eventId: String
) : y0_2<SelfEventPersonProfileQuery.Data> {
  /**
   * The response is parsed by SelfEventPersonProfileQuery_ResponseAdapter.Data, handed over
   * through b_2.d.
   */
  override fun adapter(): a_2<Data> = b_2.d(SelfEventPersonProfileQuery_ResponseAdapter.Data, false, 1, null)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root field named data, of type Query, with the selection set from
   * SelfEventPersonProfileQuerySelections.__root.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type).e(SelfEventPersonProfileQuerySelections.__root).c()

  /**
   * Passes this to the variables adapter so that it can read eventId, along with the writer, the
   * scalar adapters and the default-values flag.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ): Unit = SelfEventPersonProfileQuery_VariablesAdapter.serializeVariables(
      writer, this, customScalarAdapters, withDefaultValues)

  /**
   * event is non-null here. It holds the result of the aliased event: Core_event selection.
   */
  data class Data(
    val event: Event
  ) : y0_2.a_2

  /**
   * eventPerson is nullable, so a response whose event has no eventPerson parses to null rather
   * than failing.
   */
  data class Event(
    val eventPerson: EventPerson?
  )

  /**
   * Only __typename and id are required. jobTitle and organization may be null. The two fragment
   * properties hold the parsed EventPersonFieldsAtCommunity and EventPersonFieldsAtEvent spreads.
   */
  data class EventPerson(
    val __typename: String,
    val id: String,
    val jobTitle: String?,
    val organization: String?,
    val eventPersonFieldsAtCommunity: EventPersonFieldsAtCommunity,
    val eventPersonFieldsAtEvent: EventPersonFieldsAtEvent
  )

  companion object {
    /**
     * Fixed identifier string returned by id(). It is kept next to the document text it
     * accompanies.
     */
    const val OPERATION_ID: String = "cf71e7af1a3bbd25f8329566c72888fb6124980df3bc8be4e5aa69d6cf774391"

    /**
     * The query is joined with every fragment it uses, directly or through FieldUnion. A spread is
     * resolved by name, so each referenced fragment has to be present in this text. ${'$'} emits a
     * literal dollar sign so that $eventId stays a GraphQL variable instead of a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String =
        "query SelfEventPersonProfileQuery(${'$'}eventId: ID!) { event: Core_event(_id: ${'$'}eventId) { eventPerson { __typename id jobTitle organization ...EventPersonFieldsAtCommunity ...EventPersonFieldsAtEvent } } }" +
        "  fragment NumberFieldValue on Core_NumberFieldValue { id number }" +
        "  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }" +
        "  fragment NumberField on Core_NumberField { value { __typename ...NumberFieldValue } definition { __typename ...BaseFieldDefinition } }" +
        "  fragment DateFieldValue on Core_DateFieldValue { id date }" +
        "  fragment DateField on Core_DateField { value { __typename ...DateFieldValue } definition { __typename ...BaseFieldDefinition } }" +
        "  fragment UrlFieldValue on Core_UrlFieldValue { id url }" +
        "  fragment UrlField on Core_UrlField { value { __typename ...UrlFieldValue } definition { __typename ...BaseFieldDefinition } }" +
        "  fragment TextFieldValue on Core_TextFieldValue { id text }" +
        "  fragment TextFieldDefinition on Core_TextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }" +
        "  fragment TextField on Core_TextField { value { __typename ...TextFieldValue } definition { __typename ...TextFieldDefinition } }" +
        "  fragment LongTextFieldValue on Core_LongTextFieldValue { id longText }" +
        "  fragment LongTextFieldDefinition on Core_LongTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }" +
        "  fragment LongTextField on Core_LongTextField { value { __typename ...LongTextFieldValue } definition { __typename ...LongTextFieldDefinition } }" +
        "  fragment MultipleTextFieldDefinition on Core_MultipleTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters maxChoices }" +
        "  fragment MultipleTextField on Core_MultipleTextField { values { __typename ...TextFieldValue } definition { __typename ...MultipleTextFieldDefinition } }" +
        "  fragment MediaFieldValue on Core_MediaFieldValue { id url mimeType fileName }" +
        "  fragment MediaField on Core_MediaField { value { __typename ...MediaFieldValue } definition { __typename ...BaseFieldDefinition } }" +
        "  fragment TreeFieldValue on Core_TreeFieldValue { id path { value text } }" +
        "  fragment TreeField on Core_TreeField { values { __typename ...TreeFieldValue } definition { __typename ...BaseFieldDefinition maxChoices } }" +
        "  fragment SelectFieldValue on Core_SelectFieldValue { id text value }" +
        "  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }" +
        "  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }" +
        "  fragment SelectField on Core_SelectField { value { __typename ...SelectFieldValue } definition { __typename ...SelectFieldDefinition } }" +
        "  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }" +
        "  fragment MultipleSelectField on Core_MultipleSelectField { values { __typename ...SelectFieldValue } definition { __typename ...MultipleSelectFieldDefinition } }" +
        "  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...MultipleTextField ...MediaField ...TreeField ...SelectField ...MultipleSelectField }" +
        "  fragment EventPersonFieldsAtCommunity on Core_EventPerson { community { editableProfileFields } fields { __typename ...FieldUnion } }" +
        "  fragment EventPersonFieldsAtEvent on Core_EventPerson { withEvent(eventId: ${'$'}eventId) { fields { __typename ...FieldUnion } } }"

    /**
     * Matches the operation name written at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SelfEventPersonProfileQuery"
  }
}
