/*
 * Maps each kind of external link to its raw string, with UNKNOWN__ as the fallback for unmatched
 * strings; the companion holds the schema list, the known entries and a lookup that never throws.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.g0_2
import kotlin.collections.listOf
import m60.e_2

enum class ExternalLinkType(val rawValue: String) {
  EVENT("EVENT"),
  VIEW("VIEW"),
  PLANNING("PLANNING"),
  MEETING("MEETING"),
  COMMUNITY("COMMUNITY"),
  BACKSTAGE("BACKSTAGE"),
  APPLICATION("APPLICATION"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * The g0_2 list leaves out UNKNOWN__, matching knownEntries below.
     */
    val type = g0_2("ExternalLinkType", listOf(
        "EVENT",
        "VIEW",
        "PLANNING",
        "MEETING",
        "COMMUNITY",
        "BACKSTAGE",
        "APPLICATION"
      ))

    // All values except UNKNOWN__
    val knownEntries: List<ExternalLinkType>
      get() = listOf(
          EVENT,
          VIEW,
          PLANNING,
          MEETING,
          COMMUNITY,
          BACKSTAGE,
          APPLICATION
        )

    /**
     * Returns a new array of the seven known entries, built from a fresh knownEntries list on each
     * call.
     */
    @e_2
    fun knownValues(): Array<ExternalLinkType> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): ExternalLinkType {
      // Matching is exact and case-sensitive, so "event" or any unlisted string returns UNKNOWN__
      // instead of throwing as valueOf would.
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
