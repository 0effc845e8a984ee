/*
 * Holds fourteen non-null Boolean flags for what an exhibitor may view, generate or export at an
 * event, as a value type implementing i0_2.a_2.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * No flag has a default, so every caller must pass all fourteen, and data-class equality compares
 * all of them.
 */
data class ExhibitorEventPermissions(
  val canViewMeetings: Boolean,
  val canSeeTeamConnections: Boolean,
  val canSeeRecommendedLeads: Boolean,
  val generateApiKey: Boolean,
  val canExportContacts: Boolean,
  val canExportMeetingsConfirmed: Boolean,
  val canExportChats: Boolean,
  val canExportExhibitorPages: Boolean,
  val canExportExhibitorItems: Boolean,
  val canExportAdvertisements: Boolean,
  val canExportRegistrations: Boolean,
  val canExportSessionScanning: Boolean,
  val canExportWatchedExhibitorPlannings: Boolean,
  val canExportDocuments: Boolean,
): i0_2.a_2
