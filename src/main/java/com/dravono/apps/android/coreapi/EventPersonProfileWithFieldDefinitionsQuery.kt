/*
 * Describes one GraphQL query that loads an event person's profile by person id and event id, and
 * optionally the event's title. The three constructor properties are the query variables. The
 * nested data classes mirror the response shape, with fragment data kept as separate typed
 * properties. The override methods hand out the companion's document, id and name. Response
 * parsing goes to the generated response adapter, and variable writing goes to the variables
 * adapter, which is given this instance.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.apollographql.apollo.api.Adapter
import com.dravono.apps.android.coreapi.adapter.EventPersonProfileWithFieldDefinitionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventPersonProfileWithFieldDefinitionsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BaseEventPerson
import com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity
import com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent
import com.dravono.apps.android.coreapi.selections.EventPersonProfileWithFieldDefinitionsQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.c0_2
import graphql.types.d
import graphql.types.t_2
import graphql.types.y0_2

data class EventPersonProfileWithFieldDefinitionsQuery(
  val id: String,
  val eventId: String,
  val eventIdExists: Boolean,
) : y0_2<EventPersonProfileWithFieldDefinitionsQuery.Data> {
  data class Data(
    val profile: Profile,
    val event: Event?,
  ) : y0_2.a_2

  /**
   * The fragment type is written with its full package name because, inside this class, the simple
   * name SocialNetwork resolves to this nested class.
   */
  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork,
  )

  data class Profile(
    val __typename: String,
    val id: String,
    val socialNetworks: List<SocialNetwork>,
    val baseEventPerson: BaseEventPerson,
    val eventPersonFieldsAtCommunity: EventPersonFieldsAtCommunity,
    val eventPersonFieldsAtEvent: EventPersonFieldsAtEvent?,
  )

  /**
   * Only title is requested for the event, so this is the only property.
   */
  data class Event(
    val title: String,
  )

  companion object {
    /**
     * The document lists every fragment reachable from the query, including nested ones such as
     * FieldUnion and each field-type fragment, because a GraphQL document must define all
     * fragments it spreads. Editing a fragment here means the matching generated adapters and
     * selections must change in step.
     */
    @Suppress("SpellCheckingInspection")
    val OPERATION_DOCUMENT: String
      get() = "query EventPersonProfileWithFieldDefinitionsQuery(\$id: ID!, \$eventId: ID!, \$eventIdExists: Boolean!) { profile: Core_eventPersonDetails(id: \$id, eventId: \$eventId) { __typename id ...BaseEventPerson socialNetworks { __typename ...SocialNetwork } ...EventPersonFieldsAtCommunity ...EventPersonFieldsAtEvent @include(if: \$eventIdExists) } event: Core_event(_id: \$eventId) @include(if: \$eventIdExists) { title } }  fragment Address on Core_Address { street city type zipCode state country place }  fragment BaseEventPerson on Core_EventPerson { firstName lastName photoUrl email biography address { __typename ...Address } mobilePhone { formattedNumber } landlinePhone { formattedNumber } jobTitle organization websiteUrl }  fragment SocialNetwork on Core_SocialNetwork { profile type }  fragment NumberFieldValue on Core_NumberFieldValue { id number }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment NumberField on Core_NumberField { value { __typename ...NumberFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment DateFieldValue on Core_DateFieldValue { id date }  fragment DateField on Core_DateField { value { __typename ...DateFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment UrlFieldValue on Core_UrlFieldValue { id url }  fragment UrlField on Core_UrlField { value { __typename ...UrlFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment TextFieldValue on Core_TextFieldValue { id text }  fragment TextFieldDefinition on Core_TextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment TextField on Core_TextField { value { __typename ...TextFieldValue } definition { __typename ...TextFieldDefinition } }  fragment LongTextFieldValue on Core_LongTextFieldValue { id longText }  fragment LongTextFieldDefinition on Core_LongTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment LongTextField on Core_LongTextField { value { __typename ...LongTextFieldValue } definition { __typename ...LongTextFieldDefinition } }  fragment MultipleTextFieldDefinition on Core_MultipleTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters maxChoices }  fragment MultipleTextField on Core_MultipleTextField { values { __typename ...TextFieldValue } definition { __typename ...MultipleTextFieldDefinition } }  fragment MediaFieldValue on Core_MediaFieldValue { id url mimeType fileName }  fragment MediaField on Core_MediaField { value { __typename ...MediaFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment TreeFieldValue on Core_TreeFieldValue { id path { value text } }  fragment TreeField on Core_TreeField { values { __typename ...TreeFieldValue } definition { __typename ...BaseFieldDefinition maxChoices } }  fragment SelectFieldValue on Core_SelectFieldValue { id text value }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment SelectField on Core_SelectField { value { __typename ...SelectFieldValue } definition { __typename ...SelectFieldDefinition } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment MultipleSelectField on Core_MultipleSelectField { values { __typename ...SelectFieldValue } definition { __typename ...MultipleSelectFieldDefinition } }  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...MultipleTextField ...MediaField ...TreeField ...SelectField ...MultipleSelectField }  fragment EventPersonFieldsAtCommunity on Core_EventPerson { community { editableProfileFields } fields { __typename ...FieldUnion } }  fragment EventPersonFieldsAtEvent on Core_EventPerson { withEvent(eventId: \$eventId) { fields { __typename ...FieldUnion } } }"

    /**
     * id() returns this fixed string. It is independent of the document text at runtime, so
     * editing OPERATION_DOCUMENT does not update it.
     */
    const val OPERATION_ID: String = "fc5e2e37e3f85b5f3ddec90355f020e54cc82c364562cd42a41e60dd2cdc31b4"

    const val OPERATION_NAME: String = "EventPersonProfileWithFieldDefinitionsQuery"
  }

  /**
   * A fresh adapter instance is returned on each call. It is what turns the response's data object
   * into Data.
   */
  override fun adapter(): Adapter<Data> =
      EventPersonProfileWithFieldDefinitionsQuery_ResponseAdapter.Data.d()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The name "data", the Query type and the generated root selections are combined here. The
   * selections must describe the same fields as OPERATION_DOCUMENT for parsing to line up.
   */
  override fun rootField(): t_2 =
      t_2.a_2("data",
      Query.type).e(EventPersonProfileWithFieldDefinitionsQuerySelections.__root).c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    // Passing this lets the variables adapter read id, eventId and eventIdExists, and
    // withDefaultValues is forwarded unchanged.
    EventPersonProfileWithFieldDefinitionsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }
}
