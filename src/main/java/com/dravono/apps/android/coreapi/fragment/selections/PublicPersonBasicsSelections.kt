/*
 * Builds basic public person data by reusing BasicPersonInfoSelections.__root under
 * Core_PublicPersonInterface for nine person type names, then adding biography.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PublicPersonBasicsSelections {
  /**
   * PublicUserSelections names only Core_ConnectionUser, whereas this list covers all nine,
   * including Core_SelfUser and Core_SpeakerContact.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PublicPersonInterface", listOf("Core_ConnectionContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_OCRContact", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact")).c(BasicPersonInfoSelections.__root).a(),
    t_2.a_2("biography", GraphQLString.type).c()
  )
}
