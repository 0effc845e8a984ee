/*
 * Builds the entries for requesting a registration badge PDF for one event, passed eventId, and
 * reading back its error and url strings.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_RegistrationBadgePdf
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExportTemplateBadgePdfQuerySelections {
  /**
   * Declared above __root because the object's initializers run in order and __root passes this
   * list to .e.
   */
  private val __registrationBadgePdf: List<z_2> = listOf(
    t_2.a_2("error", GraphQLString.type).c(),
    t_2.a_2("url", GraphQLString.type).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_registrationBadgePdf", Core_RegistrationBadgePdf.type).a("registrationBadgePdf").b(listOf(p.a_2(Query.__Core_registrationBadgePdf_eventId).b(b0_2("eventId")).a())).e(__registrationBadgePdf).c()
  )
}
