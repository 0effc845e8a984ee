/*
 * Defines a GraphQL query that loads an event by eventId together with its eventPerson and that
 * person's fields. Each field arrives as a member of Core_FieldUnion and is mapped through the
 * FieldUnion fragment, which spreads one fragment per concrete field type.
 * FetchSelfCustomFieldsQuery_VariablesAdapter writes eventId. The response adapter builds Data,
 * then Event, then an optional EventPerson holding the Field list.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.FetchSelfCustomFieldsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FetchSelfCustomFieldsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.FetchSelfCustomFieldsQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.y0_2
import graphql.types.t_2

/**
 * Only eventId is sent; the query text has no cursor or limit argument on fields.
 */
data class FetchSelfCustomFieldsQuery(
  val eventId: String
) : y0_2<FetchSelfCustomFieldsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(FetchSelfCustomFieldsQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    FetchSelfCustomFieldsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(FetchSelfCustomFieldsQuery_ResponseAdapter.Data, false)

  /**
   * __typename tells which concrete type (for example Core_NumberField or Core_SelectField) the
   * fieldUnion data belongs to, and so which of the spread fragments has content.
   */
  data class Field(
    val __typename: String,
    val fieldUnion: com.dravono.apps.android.coreapi.fragment.FieldUnion
  )

  /**
   * fields is non-null but can be empty.
   */
  data class EventPerson(
    val id: String,
    val fields: List<Field>
  )

  /**
   * _id keeps the server's underscore name because this query does not alias it, unlike queries
   * that write id: _id. eventPerson is nullable, so callers must handle an event that comes back
   * without a person.
   */
  data class Event(
    val _id: String,
    val title: String,
    val eventPerson: EventPerson?
  )

  data class Data(
    val event: Event
  ) : y0_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "d061d3c056aa63280b956946a7ce73a0078e8b3482d9b08352c680d62ac4e828"

    /**
     * Single-value field types (Number, Date, Url, Text, LongText, Media, Select) select value,
     * while Tree, MultipleText and MultipleSelect select values. Every definition builds on
     * BaseFieldDefinition and adds limits such as maxCharacters or maxChoices only where that type
     * has them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FetchSelfCustomFieldsQuery(${'$'}eventId: ID!) { event: Core_event(eventId: ${'$'}eventId) { _id title eventPerson { id fields { __typename ...FieldUnion } } } }  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...MultipleTextField ...MediaField ...TreeField ...SelectField ...MultipleSelectField }  fragment DateField on Core_DateField { value { __typename ...DateFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment LongTextField on Core_LongTextField { value { __typename ...LongTextFieldValue } definition { __typename ...LongTextFieldDefinition } }  fragment MediaField on Core_MediaField { value { __typename ...MediaFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment MultipleSelectField on Core_MultipleSelectField { values { __typename ...SelectFieldValue } definition { __typename ...MultipleSelectFieldDefinition } }  fragment MultipleTextField on Core_MultipleTextField { values { __typename ...TextFieldValue } definition { __typename ...MultipleTextFieldDefinition } }  fragment NumberField on Core_NumberField { value { __typename ...NumberFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment SelectField on Core_SelectField { value { __typename ...SelectFieldValue } definition { __typename ...SelectFieldDefinition } }  fragment TextField on Core_TextField { value { __typename ...TextFieldValue } definition { __typename ...TextFieldDefinition } }  fragment TreeField on Core_TreeField { values { __typename ...TreeFieldValue } definition { __typename ...BaseFieldDefinition maxChoices } }  fragment UrlField on Core_UrlField { value { __typename ...UrlFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment DateFieldValue on Core_DateFieldValue { id date }  fragment LongTextFieldDefinition on Core_LongTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment LongTextFieldValue on Core_LongTextFieldValue { id longText }  fragment MediaFieldValue on Core_MediaFieldValue { id url mimeType fileName }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment SelectFieldValue on Core_SelectFieldValue { id text value }  fragment MultipleTextFieldDefinition on Core_MultipleTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters maxChoices }  fragment TextFieldValue on Core_TextFieldValue { id text }  fragment NumberFieldValue on Core_NumberFieldValue { id number }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment TextFieldDefinition on Core_TextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment TreeFieldValue on Core_TreeFieldValue { id path { value text } }  fragment UrlFieldValue on Core_UrlFieldValue { id url }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }"

    const val OPERATION_NAME: String = "FetchSelfCustomFieldsQuery"
  }
}
