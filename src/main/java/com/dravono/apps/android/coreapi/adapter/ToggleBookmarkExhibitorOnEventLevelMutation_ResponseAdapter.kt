/*
 * Converts the response of the event-level exhibitor bookmark toggle between JSON and objects in
 * three nested levels. Data requires an exhibitor, Exhibitor requires id and may hold a withEvent
 * object, and WithEvent holds an optional isBookmarked flag. Each fromJson loops while H2 returns
 * an index that its when handles. Only Data and Exhibitor check fields after the loop, calling
 * missingField and throwing k_2 when one is absent. Each toJson writes every field name of its
 * level, in RESPONSE_NAMES order, even when the value is null.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

import m60.k_2

object ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter {
  object Data : a_2<ToggleBookmarkExhibitorOnEventLevelMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "exhibitor"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ToggleBookmarkExhibitorOnEventLevelMutation.Data {
      var exhibitor: ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor? = null
      while (true) {

            when (reader.H2(RESPONSE_NAMES)) {
                0 -> exhibitor = b_2.d(Exhibitor, false, 1, null).fromJson(reader, customScalarAdapters)
            else -> break
          }

      }
        // "exhibitor" is required. If it is never assigned, missingField gets the name and k_2 is
        // thrown.
        return ToggleBookmarkExhibitorOnEventLevelMutation.Data(
          exhibitor = exhibitor ?: run {
            missingField(reader, "exhibitor")
            throw k_2()
          }
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ToggleBookmarkExhibitorOnEventLevelMutation.Data
    ) {
      writer.c("exhibitor")
      b_2.d(Exhibitor, false, 1, null).toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  /**
   * Unlike the community-level Exhibitor, this one keeps the bookmark state one level down, inside
   * withEvent.
   */
  object Exhibitor : a_2<ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "withEvent"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor {
      var id: String? = null
      // Left null when "withEvent" is absent; no missing check is made for it below.
      var withEvent: ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent? = null
      while (true) {

            when (reader.H2(RESPONSE_NAMES)) {
                0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                // toJson uses the same b_2.b(b_2.d(WithEvent, false, 1, null)) chain, so reading
                // and writing stay matched.
                1 -> withEvent = b_2.b(b_2.d(WithEvent, false, 1, null)).fromJson(reader,
                    customScalarAdapters)
            else -> break
          }

      }
        return ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor(
          id = id ?: run {
            missingField(reader, "id")
            throw k_2()
          },
          withEvent = withEvent
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("withEvent")
      b_2.b(b_2.d(WithEvent, false, 1, null)).toJson(writer, customScalarAdapters,
          value.withEvent)
    }
  }

  /**
   * Has no required field. If H2 never returns index 0, isBookmarked stays null and
   * WithEvent(isBookmarked = null) is returned without a missingField call.
   */
  object WithEvent : a_2<ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isBookmarked"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent {
      var isBookmarked: Boolean? = null
      while (true) {

            when (reader.H2(RESPONSE_NAMES)) {
                0 -> isBookmarked = b_2.l.fromJson(reader, customScalarAdapters)
            else -> break
          }

      }
        return ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent(
          isBookmarked = isBookmarked
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent
    ) {
      // The name is written even when isBookmarked is null.
      writer.c("isBookmarked")
      b_2.l.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
