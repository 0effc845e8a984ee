package com.dravono.apps.android.chatapi.type

import m60.e_2
import graphql.types.g0_2

/**
 * Model for channel types
 */
public enum class ChannelType(
  public val rawValue: String,
) {
  /**
   * Feed channel
   */
  FEED("FEED"),
  /**
   * Livestream channel
   */
  LIVESTREAM("LIVESTREAM"),
  /**
   * MESSAGING and TEAM are known values, included in knownEntries and type.
   */
  MESSAGING("MESSAGING"),
  TEAM("TEAM"),
  /**
   * An enum value that is not known to this version of the SDK.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * knownEntries and the type list hold the same four raw values and must change together;
   * UNKNOWN__ is in neither. safeValueOf maps any unmatched string, e.g. "DIRECT", to UNKNOWN__,
   * and "UNKNOWN__" itself also returns UNKNOWN__.
   */
  public companion object {
    /**
     * Known entries of this enum.
     */
    public val knownEntries: List<ChannelType>
      get() = listOf(FEED, LIVESTREAM, MESSAGING, TEAM)

    /**
     * Enum type, usable in schema types and variables.
     */
    public val type: g0_2 = g0_2("ChannelType", listOf("FEED", "LIVESTREAM", "MESSAGING",
        "TEAM"))

    /**
     * Known values of this enum.
     */
    @e_2
    public fun knownValues(): Array<ChannelType> = knownEntries.toTypedArray()

    /**
     * Safely converts a raw string into the corresponding enum entry.
     */
    public fun safeValueOf(rawValue: String): ChannelType = ChannelType.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
