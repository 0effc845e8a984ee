/*
 * Describes the mutation that adds a reply to a form and reads back the whole form. It sends one
 * variable, input, of type Core_AddReplyToFormInput. The result is reached through
 * Data.reply.form.formFragment, which holds the FormFragment fields: definitions, per-option reply
 * counts, the user's own reply and availability dates. The fragment text, the selections object
 * and the response adapter must describe the same shape.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.AddReplyToFormMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AddReplyToFormMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.AddReplyToFormMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput

/**
 * The whole input object is one required variable, which the text declares as
 * Core_AddReplyToFormInput!.
 */
data class AddReplyToFormMutation(
  val input: Core_AddReplyToFormInput
) : p0_2<AddReplyToFormMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Combines the name "data", Mutation.type and AddReplyToFormMutationSelections.__root into the
   * root value.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(AddReplyToFormMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Only the input property is handed over to be written.
    AddReplyToFormMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Data, Reply and Form below are parsed by AddReplyToFormMutation_ResponseAdapter.Data, so they
   * have to change together.
   */
  override fun adapter(): a_2<Data> = b_2.d(AddReplyToFormMutation_ResponseAdapter.Data, false)

  /**
   * reply is the alias of Core_addReplyToForm, which is why the property is called reply.
   */
  data class Data(
    val reply: Reply
  ) : p0_2.a_2

  /**
   * The form is returned in full after the reply is added, so callers can redraw from it without a
   * second query.
   */
  data class Reply(
    val form: Form
  )

  /**
   * formFragment is non-null here, unlike the nullable fragment fields in the other mutations of
   * this package.
   */
  data class Form(
    val __typename: String,
    val formFragment: com.dravono.apps.android.coreapi.fragment.FormFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "3e71854db77fecd0cd65c156e63507378531a37edb5dfc9eaf29095942c905a0"

    /**
     * The fragment text uses aliases: fieldsWithReplies for uniqueRepliesByDefinition and
     * isMyOwnReply for ownReply. The parsed names follow the aliases. FormFieldDefinitionUnion
     * spreads the select and multiple-select definitions, and both of those spread
     * BaseFieldDefinition.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddReplyToFormMutation(${'$'}input: Core_AddReplyToFormInput!) { reply: Core_addReplyToForm(input: ${'$'}input) { form { __typename ...FormFragment } } }  fragment FormFragment on Core_Form { id name type createdAt isAllowedToManage createdByMe fieldsWithReplies: uniqueRepliesByDefinition { definition { __typename ...FormFieldDefinitionUnion } uniqueUserReplyCount replies { __typename ...FormReplyValue } } availableFrom availableUntil uniqueUserRepliesCount formFields { fieldDefinition { __typename ...FormFieldDefinitionUnion } } }  fragment FormFieldDefinitionUnion on Core_FieldDefinitionUnion { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition }  fragment FormReplyValue on Core_FormReplyValue { totalCount isCorrectAnswer value { __typename ...SelectFieldValue } isMyOwnReply: ownReply }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { __typename ...BaseFieldDefinition maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { __typename ...BaseFieldDefinition selectOptions { __typename ...SelectOptionsValue } }  fragment SelectFieldValue on Core_SelectFieldValue { id text value }  fragment BaseFieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }"

    const val OPERATION_NAME: String = "AddReplyToFormMutation"
  }
}
