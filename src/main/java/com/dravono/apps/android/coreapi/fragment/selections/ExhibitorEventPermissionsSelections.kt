/*
 * Lists fourteen permission flags read for an exhibitor at an event. Each flag is a GraphQLBoolean
 * wrapped in v_2.b, with no nested selection.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorEventPermissionsSelections {
  /**
   * Ten entries are export flags starting with "canExport". "generateApiKey" has no can- prefix
   * but the same GraphQLBoolean shape as the rest.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("canViewMeetings", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canSeeTeamConnections", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canSeeRecommendedLeads", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("generateApiKey", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canExportContacts", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canExportMeetingsConfirmed", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canExportChats", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canExportExhibitorPages", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canExportExhibitorItems", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canExportAdvertisements", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canExportRegistrations", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canExportSessionScanning", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canExportWatchedExhibitorPlannings", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("canExportDocuments", v_2.b(GraphQLBoolean.type)).c()
  )
}
