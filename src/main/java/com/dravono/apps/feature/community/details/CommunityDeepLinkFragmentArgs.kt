/*
 * Rebuilds the typed arguments of the community deep-link screen from a navigation Bundle.
 * fromBundle requires a non-null community slug and reads the six view, session and channel ids as
 * optional strings, leaving each one null when its key is absent.
 */
package com.dravono.apps.feature.community.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommunityDeepLinkFragmentArgs(
    val communitySlug: String,
    val sessionsViewId: String?,
    val bravanoViewId: String?,
    val sessionId: String?,
    val peopleViewId: String?,
    val feedViewId: String?,
    val feedChannelId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunityDeepLinkFragmentArgs {
            // The class loader is set before any read so that values in the bundle are unparcelled
            // with the app's class loader.
            bundle.classLoader = CommunityDeepLinkFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are reported as two separate
            // IllegalArgumentException messages.
            if (!bundle.containsKey("communitySlug")) {
                throw IllegalArgumentException(
                    "Required argument \"communitySlug\" is missing and does not have an android:defaultValue"
                )
            }
            val communitySlug = bundle.getString("communitySlug")
                ?: throw IllegalArgumentException(
                    "Argument \"communitySlug\" is marked as non-null but was passed a null value."
                )
            // For optional ids, an absent key and a stored null both give null, so callers cannot
            // tell the two apart.
            val sessionsViewId = if (bundle.containsKey("sessionsViewId")) {
                bundle.getString("sessionsViewId")
            } else {
                null
            }
            val bravanoViewId = if (bundle.containsKey("bravanoViewId")) {
                bundle.getString("bravanoViewId")
            } else {
                null
            }
            // The remaining optional ids follow the same absent-or-null rule, and the constructor
            // receives them in declaration order.
            val sessionId = if (bundle.containsKey("sessionId")) bundle.getString("sessionId") else null
            val peopleViewId = if (bundle.containsKey("peopleViewId")) bundle.getString("peopleViewId") else null
            val feedViewId = if (bundle.containsKey("feedViewId")) bundle.getString("feedViewId") else null
            val feedChannelId = if (bundle.containsKey("feedChannelId")) bundle.getString("feedChannelId") else null
            return CommunityDeepLinkFragmentArgs(communitySlug, sessionsViewId, bravanoViewId, sessionId, peopleViewId, feedViewId, feedChannelId)
        }
    }
}
