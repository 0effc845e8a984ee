/*
 * Describes a GraphQL mutation that submits a list of form field replies for one connection and
 * form, then reads back the updated form together with the caller's replies. The four constructor
 * properties are the operation's variables: serializeVariables hands them to the variables adapter
 * to be written as JSON. The response is parsed by the adapter from adapter() into the nested
 * Data, Reply and Form classes. rootField supplies the compiled selection tree that starts at the
 * Mutation type. The document, name and id all come from constants in the companion object.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import com.dravono.apps.android.coreapi.adapter.ReplyToQualifiersFormMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ReplyToQualifiersFormMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment
import com.dravono.apps.android.coreapi.selections.ReplyToQualifiersFormMutationSelections
import com.dravono.apps.android.coreapi.type.Core_ReplyFormFieldInput

/**
 * Each property matches a variable of the same name in OPERATION_DOCUMENT, and all are non-null,
 * like the `ID!`, `[Core_ReplyFormFieldInput!]!` and `Boolean!` declarations there.
 */
public data class ReplyToQualifiersFormMutation(
  public val connectionId: String,
  public val formId: String,
  public val replies: List<Core_ReplyFormFieldInput>,
  public val ignoreDeleted: Boolean,
) : Mutation<ReplyToQualifiersFormMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The write is delegated, and withDefaultValues is passed on unchanged, so this class holds no
    // serialization logic of its own.
    ReplyToQualifiersFormMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object, which is the shape the
   * response's data field takes.
   */
  public override fun adapter(): Adapter<Data> =
      ReplyToQualifiersFormMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" with type Mutation, and its children come from the generated
   * selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ReplyToQualifiersFormMutationSelections.__root)
      .build()

  /**
   * The property name reply follows the `reply:` alias that the document puts on
   * Core_addReplyToForm, not the field's own name.
   */
  public data class Data(
    public val reply: Reply,
  ) : Mutation.Data

  public data class Reply(
    public val form: Form,
  )

  /**
   * __typename is kept next to the fragment because the document selects `__typename
   * ...QualifierFormWithMyRepliesFragment`. The fragment's fields are parsed into their own class
   * rather than flattened into Form.
   */
  public data class Form(
    public val __typename: String,
    public val qualifierFormWithMyRepliesFragment: QualifierFormWithMyRepliesFragment,
  )

  public companion object {
    public const val OPERATION_NAME: String = "ReplyToQualifiersFormMutation"

    /**
     * `${'$'}` is a Kotlin escape that produces a literal $, so the GraphQL variables are not read
     * as string templates. The string carries every fragment definition that the selection
     * reaches. $connectionId is used again inside the fragment, for hasMyQualification and
     * repliesByConnection.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation ReplyToQualifiersFormMutation(${'$'}connectionId: ID!, ${'$'}formId: ID!, ${'$'}replies: [Core_ReplyFormFieldInput!]!, ${'$'}ignoreDeleted: Boolean!) { reply: Core_addReplyToForm(input: { formId: ${'$'}formId connectionId: ${'$'}connectionId replies: ${'$'}replies ignoreDeleted: ${'$'}ignoreDeleted } ) { form { __typename ...QualifierFormWithMyRepliesFragment } } }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment TextFieldDefinition on Core_TextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment LongTextFieldDefinition on Core_LongTextFieldDefinition { __typename ...BaseFieldDefinition maxCharacters }  fragment QualifierFieldDefinitionUnion on Core_FieldDefinitionUnion { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition ...TextFieldDefinition ...LongTextFieldDefinition }  fragment SelectFieldValue on Core_SelectFieldValue { id text value }  fragment TextFieldValue on Core_TextFieldValue { id text }  fragment LongTextFieldValue on Core_LongTextFieldValue { id longText }  fragment QualifierFieldValueUnion on Core_FieldValueUnion { __typename ...SelectFieldValue ...TextFieldValue ...LongTextFieldValue }  fragment QualifierFormReplyValue on Core_FormReplyValue { value { __typename ...QualifierFieldValueUnion } }  fragment QualifierFormWithMyRepliesFragment on Core_Form { id name type createdAt hasMyQualification(connectionId: ${'$'}connectionId) fieldsWithReplies: uniqueRepliesByDefinition { definition { __typename ...QualifierFieldDefinitionUnion } repliesByConnection(connectionId: ${'$'}connectionId) { replies { __typename ...QualifierFormReplyValue } } } }"

    public const val OPERATION_ID: String =
        "0818b7f2986952667b2e57997441858e0caee821afd69dc6c5e1fe62e7235c12"
  }
}
