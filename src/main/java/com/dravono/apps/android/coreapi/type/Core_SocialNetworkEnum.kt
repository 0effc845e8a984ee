/*
 * Maps raw strings to social network constants, with UNKNOWN__ as the fallback for any string that
 * matches no constant. knownEntries lists every constant except UNKNOWN__, knownValues turns that
 * list into an array, and type pairs the enum's name with the same seventeen raw strings.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

enum class Core_SocialNetworkEnum(val rawValue: String) {
  LINKEDIN("LINKEDIN"),
  TWITTER("TWITTER"),
  FACEBOOK("FACEBOOK"),
  SKYPE("SKYPE"),
  GOOGLEPLUS("GOOGLEPLUS"),
  YOUTUBE("YOUTUBE"),
  VIMEO("VIMEO"),
  VINE("VINE"),
  INSTAGRAM("INSTAGRAM"),
  PINTEREST("PINTEREST"),
  TUMBLR("TUMBLR"),
  FLICKR("FLICKR"),
  VIADEO("VIADEO"),
  SOUNDCLOUD("SOUNDCLOUD"),
  FOURSQUARE("FOURSQUARE"),
  GITHUB("GITHUB"),
  DRIBBBLE("DRIBBBLE"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A getter, so each read builds a new list; it follows the order of the constants above and
     * leaves out UNKNOWN__.
     */
    val knownEntries: List<Core_SocialNetworkEnum>
      get() = listOf(
        LINKEDIN,
        TWITTER,
        FACEBOOK,
        SKYPE,
        GOOGLEPLUS,
        YOUTUBE,
        VIMEO,
        VINE,
        INSTAGRAM,
        PINTEREST,
        TUMBLR,
        FLICKR,
        VIADEO,
        SOUNDCLOUD,
        FOURSQUARE,
        GITHUB,
        DRIBBBLE
      )

    @e_2
    fun knownValues(): Array<Core_SocialNetworkEnum> = knownEntries.toTypedArray()

    /**
     * Compares case-sensitively against every entry, UNKNOWN__ included, so "UNKNOWN__" returns
     * UNKNOWN__ and "github" also returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_SocialNetworkEnum =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Built once with the companion; its names equal the known entries' raw values and omit
     * UNKNOWN__.
     */
    val type: g0_2 = g0_2("Core_SocialNetworkEnum", listOf(
        "LINKEDIN",
        "TWITTER",
        "FACEBOOK",
        "SKYPE",
        "GOOGLEPLUS",
        "YOUTUBE",
        "VIMEO",
        "VINE",
        "INSTAGRAM",
        "PINTEREST",
        "TUMBLR",
        "FLICKR",
        "VIADEO",
        "SOUNDCLOUD",
        "FOURSQUARE",
        "GITHUB",
        "DRIBBBLE"
    ))
  }
}
