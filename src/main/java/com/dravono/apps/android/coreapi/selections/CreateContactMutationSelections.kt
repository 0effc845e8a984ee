/*
 * Builds the selection lists for the Core_createContact mutation. __root passes four arguments and
 * nests the private list, which takes its fields from ConnectionContactSelections.__root for
 * Core_ConnectionContact.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ConnectionContactSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionContact
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object CreateContactMutationSelections {
  /**
   * This has to sit above __root, which reads it during the object's top-to-bottom initialization.
   */
  private val __Core_createContact: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionContact", listOf("Core_ConnectionContact")).c(
        ConnectionContactSelections.__root
    ).a()
  )

  /**
   * Each of communityId, eventId, imageUrl and personData is passed as a single value, not as a
   * map. Unlike the Contacts roots, Core_ConnectionContact.type is given here without v_2.b around
   * it.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_createContact", Core_ConnectionContact.type).a("contact").b(listOf(
        p.a_2(Mutation.__Core_createContact_communityId).b(b0_2("communityId")).a(), p.a_2(Mutation.__Core_createContact_eventId).b(
            b0_2("eventId")).a(), p.a_2(Mutation.__Core_createContact_imageUrl).b(b0_2("imageUrl")).a(),
        p.a_2(Mutation.__Core_createContact_personData).b(b0_2("personData")).a()
    )).e(__Core_createContact).c()
  )
}
