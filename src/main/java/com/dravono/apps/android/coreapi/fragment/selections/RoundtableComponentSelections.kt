/*
 * Lists eight fields of a roundtable component: id, the availability window as Core_DateTime, four
 * boolean flags and a background image URL. Nothing is nested.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RoundtableComponentSelections {
  /**
   * audioOnly and moderatedStage go through v_2.b, while canJoin and canModerate pass
   * GraphQLBoolean.type directly.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("availableAt", Core_DateTime.type).c(),
    t_2.a_2("availableUntil", Core_DateTime.type).c(),
    t_2.a_2("canJoin", GraphQLBoolean.type).c(),
    t_2.a_2("audioOnly", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canModerate", GraphQLBoolean.type).c(),
    t_2.a_2("moderatedStage", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("videoBackgroundImageUrl", GraphQLString.type).c()
  )
}
