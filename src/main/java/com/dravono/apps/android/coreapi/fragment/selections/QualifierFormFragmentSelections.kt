/*
 * Reads a qualifier form's __typename, id and hasMyQualification. The single argument of
 * hasMyQualification is keyed by Core_Form.__hasMyQualification_connectionId and built by passing
 * the string connectionId to b0_2. QualifierFormWithMyRepliesFragmentSelections builds
 * hasMyQualification the same way.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Form
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object QualifierFormFragmentSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("hasMyQualification", GraphQLString.type).b(listOf(p.a_2(Core_Form.__hasMyQualification_connectionId).b(b0_2("connectionId")).a())).c()
  )
}
