/*
 * Lists a person's profile fields: firstName and lastName wrapped by v_2.b, several plain string
 * fields, and three nested objects. address pulls in AddressSelections under a Core_Address
 * condition. mobilePhone and landlinePhone each request only formattedNumber.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Address
import com.dravono.apps.android.coreapi.type.Core_LandlinePhone
import com.dravono.apps.android.coreapi.type.Core_MobilePhone
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BaseEventPersonSelections {
  private val __address: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Address", listOf("Core_Address")).c(AddressSelections.__root).a()
  )

  /**
   * __mobilePhone and __landlinePhone have identical contents but stay separate lists, one per
   * field, so either can change alone.
   */
  private val __mobilePhone: List<z_2> = listOf(
    t_2.a_2("formattedNumber", GraphQLString.type).c()
  )

  private val __landlinePhone: List<z_2> = listOf(
    t_2.a_2("formattedNumber", GraphQLString.type).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("firstName", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("lastName", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("photoUrl", GraphQLString.type).c(),
    t_2.a_2("email", GraphQLString.type).c(),
    t_2.a_2("biography", GraphQLString.type).c(),
    t_2.a_2("address", Core_Address.type).e(__address).c(),
    t_2.a_2("mobilePhone", Core_MobilePhone.type).e(__mobilePhone).c(),
    t_2.a_2("landlinePhone", Core_LandlinePhone.type).e(__landlinePhone).c(),
    t_2.a_2("jobTitle", GraphQLString.type).c(),
    t_2.a_2("organization", GraphQLString.type).c(),
    t_2.a_2("websiteUrl", GraphQLString.type).c()
  )
}
