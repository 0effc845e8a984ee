/*
 * Declares ProfileRedirectionUnion as an a1_2 over six member types. Each member is taken from the
 * type of its own class. A new member must be added to this list.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.a1_2

class ProfileRedirectionUnion {
  companion object {
    val type: a1_2 = a1_2(
      "ProfileRedirectionUnion",
      UserProfileRedirection.type,
      ConnectionProfileRedirection.type,
      EventProfileRedirection.type,
      CommunityProfileRedirection.type,
      EventExhibitorProfileRedirection.type,
      CommunityExhibitorProfileRedirection.type
    )
  }
}
