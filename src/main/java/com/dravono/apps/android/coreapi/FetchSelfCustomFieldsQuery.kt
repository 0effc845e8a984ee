package com.dravono.apps.android.coreapi

import json.JsonWriter2
import com.dravono.apps.android.coreapi.adapter.FetchSelfCustomFieldsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FetchSelfCustomFieldsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.FieldUnion
import com.dravono.apps.android.coreapi.selections.FetchSelfCustomFieldsQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.Adapter
import graphql.types.CustomScalarAdapters
import graphql.types.FieldSelection
import graphql.types.Operation
import graphql.obj

/** The signed-in user's custom fields at an event (their event person's fields with definitions). */
data class FetchSelfCustomFieldsQuery(
    val eventId: String,
) : Operation<FetchSelfCustomFieldsQuery.Data> {

    companion object {
        const val OPERATION_ID = "b9869e93d9bd473d18e74f2992238c9f3db5ed25f18a167e2fee83ab4c1f887d"
        const val OPERATION_NAME = "FetchSelfCustomFieldsQuery"
        val OPERATION_DOCUMENT: String
            get() = "query FetchSelfCustomFieldsQuery(\$eventId: ID!) { event: Core_event(eventId: \$eventId) { _id title eventPerson { id fields { __typename ...FieldUnion } } } }  fragment NumberFieldValue on Core_NumberFieldValue { id number }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment NumberField on Core_NumberField { value { __typename ...NumberFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment DateFieldValue on Core_DateFieldValue { id date }  fragment DateField on Core_DateField { value { __typename ...DateFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment UrlFieldValue on Core_UrlFieldValue { id url }  fragment UrlField on Core_UrlField { value { __typename ...UrlFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment TextFieldValue on Core_TextFieldValue { id text }  fragment TextFieldDefinition on Core_TextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment TextField on Core_TextField { value { __typename ...TextFieldValue } definition { __typename ...TextFieldDefinition } }  fragment LongTextFieldValue on Core_LongTextFieldValue { id longText }  fragment LongTextFieldDefinition on Core_LongTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment LongTextField on Core_LongTextField { value { __typename ...LongTextFieldValue } definition { __typename ...LongTextFieldDefinition } }  fragment MultipleTextFieldDefinition on Core_MultipleTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters maxChoices }  fragment MultipleTextField on Core_MultipleTextField { values { __typename ...TextFieldValue } definition { __typename ...MultipleTextFieldDefinition } }  fragment MediaFieldValue on Core_MediaFieldValue { id url mimeType fileName }  fragment MediaField on Core_MediaField { value { __typename ...MediaFieldValue } definition { __typename ...BaseFieldDefinition } }  fragment TreeFieldValue on Core_TreeFieldValue { id path { value text } }  fragment TreeField on Core_TreeField { values { __typename ...TreeFieldValue } definition { __typename ...BaseFieldDefinition maxChoices } }  fragment SelectFieldValue on Core_SelectFieldValue { id text value }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment SelectField on Core_SelectField { value { __typename ...SelectFieldValue } definition { __typename ...SelectFieldDefinition } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment MultipleSelectField on Core_MultipleSelectField { values { __typename ...SelectFieldValue } definition { __typename ...MultipleSelectFieldDefinition } }  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...MultipleTextField ...MediaField ...TreeField ...SelectField ...MultipleSelectField }"
    }

    data class Data(
        val event: Event,
    ) : Operation.Data

    data class Event(
        val _id: String,
        val title: String,
        val eventPerson: EventPerson?,
    )

    data class EventPerson(
        val id: String,
        val fields: List<Field>,
    )

    data class Field(
        val __typename: String,
        val fieldUnion: FieldUnion,
    )

    override fun adapter(): Adapter<Data> = FetchSelfCustomFieldsQuery_ResponseAdapter.Data.obj()
    override fun document(): String = OPERATION_DOCUMENT
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun rootField(): FieldSelection = FieldSelection
        .ById("data", Query.type)
        .selections(FetchSelfCustomFieldsQuerySelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = FetchSelfCustomFieldsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
}
