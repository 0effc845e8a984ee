/*
 * Describes one GraphQL mutation that sends an image URL and reads back the contact details built
 * from it. The constructor value becomes the $imageUrl variable when serializeVariables hands this
 * instance to CreateOCRContactMutation_VariablesAdapter. The document text, id and name come from
 * the companion, and rootField roots the selection at Mutation.type. adapter wraps
 * CreateOCRContactMutation_ResponseAdapter.Data to produce Data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.CreateOCRContactMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateOCRContactMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CreateOCRContactMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * imageUrl is non-null to match the String! declaration of $imageUrl in OPERATION_DOCUMENT.
 */
data class CreateOCRContactMutation(
  val imageUrl: String
) : p0_2<CreateOCRContactMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(CreateOCRContactMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    CreateOCRContactMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(CreateOCRContactMutation_ResponseAdapter.Data, false)

  /**
   * contact is the document's alias for Core_createOCRContact and is nullable, so callers must
   * handle a response that carries no contact.
   */
  data class Data(
    val contact: Contact?
  ) : p0_2.a_2

  /**
   * Pairs the returned __typename with the OCRPersonInfoFragment fields spread in the document:
   * names, email, job title, organization, website and phone numbers.
   */
  data class Contact(
    val __typename: String,
    val oCRPersonInfoFragment: com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "5c3fd016049faffe122805623879bea8275ff1af4256cfac12a535d9d96a4092"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the GraphQL variable markers
     * are not read as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateOCRContactMutation(${'$'}imageUrl: String!) { contact: Core_createOCRContact(imageUrl: ${'$'}imageUrl) { __typename ...OCRPersonInfoFragment } }  fragment PhoneNumber on Core_PhoneNumber { formattedNumber type }  fragment OCRPersonInfoFragment on Core_PersonInterface { __typename firstName lastName email jobTitle organization websiteUrl phoneNumbers { __typename ...PhoneNumber } }"

    const val OPERATION_NAME: String = "CreateOCRContactMutation"
  }
}
