/*
 * Maps the video call provider names in the schema to enum constants. UNKNOWN__ takes any other
 * string, so unrecognized values still parse.
 */
package com.dravono.apps.android.chatapi.type

import m60.e_2
import graphql.types.EnumType

enum class VideoCallProviderEnum(val rawValue: String) {
  WHEREBY("WHEREBY"),
  VONAGE("VONAGE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "VideoCallProviderEnum",
      listOf(
        "WHEREBY", 
        "VONAGE"
      )
    )

    val knownEntries: List<VideoCallProviderEnum>
      get() = listOf(WHEREBY, VONAGE)

    @e_2
    fun knownValues(): Array<VideoCallProviderEnum> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): VideoCallProviderEnum {
      // The match is exact and case-sensitive over all entries, so both "whereby" and "OTHER" give
      // UNKNOWN__.
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
