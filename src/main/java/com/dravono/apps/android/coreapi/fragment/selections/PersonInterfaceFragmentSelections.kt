/*
 * Builds the selection for a person's contact details: social networks, phone numbers, email,
 * website and addresses. Each of three private lists pairs __typename with one entry for a single
 * type name, and that entry reuses another object's __root. __root then hands each private list to
 * e on its own field. Kotlin initialises these properties from top to bottom, so the private lists
 * must stay above __root, which reads them during initialisation.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Addresses
import com.dravono.apps.android.coreapi.type.Core_PhoneNumbers
import com.dravono.apps.android.coreapi.type.Core_SocialNetworks
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PersonInterfaceFragmentSelections {
  /**
   * Reuses SocialNetworkSelections.__root under the one type name Core_SocialNetwork, so any
   * change there shows up here.
   */
  private val __socialNetworks: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_SocialNetwork", listOf("Core_SocialNetwork")).c(SocialNetworkSelections.__root).a()
  )

  private val __phoneNumbers: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PhoneNumber", listOf("Core_PhoneNumber")).c(PhoneNumberSelections.__root).a()
  )

  private val __addresses: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Address", listOf("Core_Address")).c(AddressSelections.__root).a()
  )

  /**
   * email and websiteUrl take no nested list. Each of the other three fields gets the private list
   * declared for it above.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("socialNetworks", v_2.a(Core_SocialNetworks.type)).e(__socialNetworks).c(),
    t_2.a_2("phoneNumbers", v_2.a(Core_PhoneNumbers.type)).e(__phoneNumbers).c(),
    t_2.a_2("email", GraphQLString.type).c(),
    t_2.a_2("websiteUrl", GraphQLString.type).c(),
    t_2.a_2("addresses", v_2.a(Core_Addresses.type)).e(__addresses).c()
  )
}
