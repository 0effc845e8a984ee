/*
 * Reads and writes ExhibitorEventPermissions, fourteen required Boolean flags held in one object.
 * fromJson assigns each flag by its position in RESPONSE_NAMES, leaves unseen flags null, and at
 * the end fails through missingField on the first flag that is still null. toJson writes all
 * fourteen keys in RESPONSE_NAMES order. Adding a flag takes four matched edits: the name list, a
 * local, a numbered branch whose number is the flag's list position, and a key and value pair in
 * toJson.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorEventPermissionsImpl_ResponseAdapter {
  object ExhibitorEventPermissions : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorEventPermissions> {
    /**
     * The order of this list matters because each position is the branch number in fromJson; for
     * example, generateApiKey is 3 and canExportDocuments is 13.
     */
    val RESPONSE_NAMES: List<String> = listOf("canViewMeetings", "canSeeTeamConnections", "canSeeRecommendedLeads", "generateApiKey", "canExportContacts", "canExportMeetingsConfirmed", "canExportChats", "canExportExhibitorPages", "canExportExhibitorItems", "canExportAdvertisements", "canExportRegistrations", "canExportSessionScanning", "canExportWatchedExhibitorPlannings", "canExportDocuments")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorEventPermissions {
      // Null marks a flag that has not been seen yet; a received false is stored as false, which
      // is not null, so it passes the final check.
      var _canViewMeetings: Boolean? = null
      var _canSeeTeamConnections: Boolean? = null
      var _canSeeRecommendedLeads: Boolean? = null
      var _generateApiKey: Boolean? = null
      var _canExportContacts: Boolean? = null
      var _canExportMeetingsConfirmed: Boolean? = null
      var _canExportChats: Boolean? = null
      var _canExportExhibitorPages: Boolean? = null
      var _canExportExhibitorItems: Boolean? = null
      var _canExportAdvertisements: Boolean? = null
      var _canExportRegistrations: Boolean? = null
      var _canExportSessionScanning: Boolean? = null
      var _canExportWatchedExhibitorPlannings: Boolean? = null
      var _canExportDocuments: Boolean? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Every branch reads with b_2.f, and a branch taken twice keeps the later value.
          0 -> _canViewMeetings = b_2.f.fromJson(reader, customScalarAdapters)
          1 -> _canSeeTeamConnections = b_2.f.fromJson(reader, customScalarAdapters)
          2 -> _canSeeRecommendedLeads = b_2.f.fromJson(reader, customScalarAdapters)
          3 -> _generateApiKey = b_2.f.fromJson(reader, customScalarAdapters)
          4 -> _canExportContacts = b_2.f.fromJson(reader, customScalarAdapters)
          5 -> _canExportMeetingsConfirmed = b_2.f.fromJson(reader, customScalarAdapters)
          6 -> _canExportChats = b_2.f.fromJson(reader, customScalarAdapters)
          7 -> _canExportExhibitorPages = b_2.f.fromJson(reader, customScalarAdapters)
          8 -> _canExportExhibitorItems = b_2.f.fromJson(reader, customScalarAdapters)
          9 -> _canExportAdvertisements = b_2.f.fromJson(reader, customScalarAdapters)
          10 -> _canExportRegistrations = b_2.f.fromJson(reader, customScalarAdapters)
          11 -> _canExportSessionScanning = b_2.f.fromJson(reader, customScalarAdapters)
          12 -> _canExportWatchedExhibitorPlannings = b_2.f.fromJson(reader, customScalarAdapters)
          // 13 is the last position; any result other than 0–13 ends the loop.
          13 -> _canExportDocuments = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated in the order they are written. So if both canExportChats and
      // canExportDocuments are absent, the error names canExportChats, which comes first, and the
      // checks after it never run.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorEventPermissions(
        canViewMeetings = _canViewMeetings ?: missingField(reader, "canViewMeetings"),
        canSeeTeamConnections = _canSeeTeamConnections ?: missingField(reader, "canSeeTeamConnections"),
        canSeeRecommendedLeads = _canSeeRecommendedLeads ?: missingField(reader, "canSeeRecommendedLeads"),
        generateApiKey = _generateApiKey ?: missingField(reader, "generateApiKey"),
        canExportContacts = _canExportContacts ?: missingField(reader, "canExportContacts"),
        canExportMeetingsConfirmed = _canExportMeetingsConfirmed ?: missingField(reader, "canExportMeetingsConfirmed"),
        canExportChats = _canExportChats ?: missingField(reader, "canExportChats"),
        canExportExhibitorPages = _canExportExhibitorPages ?: missingField(reader, "canExportExhibitorPages"),
        canExportExhibitorItems = _canExportExhibitorItems ?: missingField(reader, "canExportExhibitorItems"),
        canExportAdvertisements = _canExportAdvertisements ?: missingField(reader, "canExportAdvertisements"),
        canExportRegistrations = _canExportRegistrations ?: missingField(reader, "canExportRegistrations"),
        canExportSessionScanning = _canExportSessionScanning ?: missingField(reader, "canExportSessionScanning"),
        canExportWatchedExhibitorPlannings = _canExportWatchedExhibitorPlannings ?: missingField(reader, "canExportWatchedExhibitorPlannings"),
        canExportDocuments = _canExportDocuments ?: missingField(reader, "canExportDocuments")
      )
    }

    /**
     * Only plain keys and flags are written, with no type name, which matches a RESPONSE_NAMES
     * list that has no __typename.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorEventPermissions
    ) {
      // Each pair writes one key and then its flag, following RESPONSE_NAMES order from
      // canViewMeetings through canExportDocuments.
      writer.c("canViewMeetings")
      b_2.f.toJson(writer, customScalarAdapters, value.canViewMeetings)

      writer.c("canSeeTeamConnections")
      b_2.f.toJson(writer, customScalarAdapters, value.canSeeTeamConnections)

      writer.c("canSeeRecommendedLeads")
      b_2.f.toJson(writer, customScalarAdapters, value.canSeeRecommendedLeads)

      writer.c("generateApiKey")
      b_2.f.toJson(writer, customScalarAdapters, value.generateApiKey)

      writer.c("canExportContacts")
      b_2.f.toJson(writer, customScalarAdapters, value.canExportContacts)

      writer.c("canExportMeetingsConfirmed")
      b_2.f.toJson(writer, customScalarAdapters, value.canExportMeetingsConfirmed)

      writer.c("canExportChats")
      b_2.f.toJson(writer, customScalarAdapters, value.canExportChats)

      writer.c("canExportExhibitorPages")
      b_2.f.toJson(writer, customScalarAdapters, value.canExportExhibitorPages)

      writer.c("canExportExhibitorItems")
      b_2.f.toJson(writer, customScalarAdapters, value.canExportExhibitorItems)

      writer.c("canExportAdvertisements")
      b_2.f.toJson(writer, customScalarAdapters, value.canExportAdvertisements)

      writer.c("canExportRegistrations")
      b_2.f.toJson(writer, customScalarAdapters, value.canExportRegistrations)

      writer.c("canExportSessionScanning")
      b_2.f.toJson(writer, customScalarAdapters, value.canExportSessionScanning)

      writer.c("canExportWatchedExhibitorPlannings")
      b_2.f.toJson(writer, customScalarAdapters, value.canExportWatchedExhibitorPlannings)

      writer.c("canExportDocuments")
      // This is the last of the fourteen pairs; a new flag needs its own pair here as well, or it
      // will be missing from the output.
      b_2.f.toJson(writer, customScalarAdapters, value.canExportDocuments)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorEventPermissions?
    ) {
      // The smart cast routes this call to the non-null override, and @JvmName keeps the two
      // overloads from sharing one JVM signature once nullability is erased.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
