/*
 * Builds the selection lists for the Core_createOCRContact mutation, which takes only an imageUrl.
 * The private list reuses OCRPersonInfoFragmentSelections.__root through a Core_PersonInterface
 * block.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.OCRPersonInfoFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_OCRContact
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object CreateOCRContactMutationSelections {
  /**
   * The block names Core_PersonInterface and lists seven type names, Core_OCRContact among them.
   * Any of these names in __typename matches the OCRPersonInfoFragmentSelections fields.
   */
  private val __Core_createOCRContact: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2(
        "Core_PersonInterface", listOf("Core_ConnectionContact", "Core_SpeakerContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_OCRContact", "Core_SelfSpeakerUser", "Core_SelfUser")
    ).c(OCRPersonInfoFragmentSelections.__root).a()
  )

  /**
   * The single argument is filled from imageUrl, and the result type is Core_OCRContact.
   */
  val __root: List<z_2> = listOf(
      t_2.a_2("Core_createOCRContact", Core_OCRContact.type).a("contact").b(
          listOf(
              p.a_2(
                  Mutation.__Core_createOCRContact_imageUrl
              ).b(b0_2("imageUrl")).a()
          )
      ).e(__Core_createOCRContact).c()
  )
}
