/*
 * Describes person details read in three parts. They are __typename, six name, contact and
 * organization fields all paired with GraphQLString, and a phoneNumbers list. Each phoneNumbers
 * item reuses PhoneNumberSelections under Core_PhoneNumber.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_PhoneNumbers
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object OCRPersonInfoFragmentSelections {
  private val __phoneNumbers: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PhoneNumber", listOf("Core_PhoneNumber")).c(PhoneNumberSelections.__root).a()
  )

  /**
   * Unlike most root lists here, this one opens with __typename itself, so the concrete type name
   * is also read at the top level.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("firstName", GraphQLString.type).c(),
    t_2.a_2("lastName", GraphQLString.type).c(),
    t_2.a_2("email", GraphQLString.type).c(),
    t_2.a_2("jobTitle", GraphQLString.type).c(),
    t_2.a_2("organization", GraphQLString.type).c(),
    t_2.a_2("websiteUrl", GraphQLString.type).c(),
    t_2.a_2("phoneNumbers", v_2.a(Core_PhoneNumbers.type)).e(__phoneNumbers).c()
  )
}
