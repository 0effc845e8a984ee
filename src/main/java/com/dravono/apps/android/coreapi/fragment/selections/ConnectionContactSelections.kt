/*
 * Selects a connection contact by combining three interface fragments, each guarded by the
 * concrete types that implement it, plus the contact's own id and scanned card URL.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConnectionContactSelections {
  /**
   * The three type lists overlap. A Core_ConnectionContact matches all three conditions and gets
   * person, connection and public-person fields. A Core_SpeakerContact matches only the person and
   * public-person ones, and a Core_PublicUser matches only the last. The _id entry carries the
   * string id alongside it.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
    ).c(),
    t_2.a_2(
        "_id",
        v_2.b(GraphQLID.type)
    ).a("id").c(),
    t_2.a_2(
        "scannedCardUrl",
        GraphQLString.type
    ).c(),
    u_2.a_2(
        "Core_PersonInterface",
        listOf("Core_ConnectionContact", "Core_SpeakerContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_OCRContact", "Core_SelfSpeakerUser", "Core_SelfUser")
    ).c(PersonInterfaceFragmentSelections.__root).a(),
    u_2.a_2(
        "Core_ConnectionInterface",
        listOf("Core_ConnectionContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser")
    ).c(ConnectionSelections.__root).a(),
    u_2.a_2(
        "Core_PublicPersonInterface",
        listOf("Core_ConnectionContact", "Core_SpeakerContact", "Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_OCRContact", "Core_SelfSpeakerUser", "Core_SelfUser", "Core_PublicSpeakerUser", "Core_PublicUser")
    ).c(PublicPersonBasicsSelections.__root).a()
  )
}
