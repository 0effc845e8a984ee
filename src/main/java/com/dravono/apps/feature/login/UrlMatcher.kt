/*
 * Compares two URIs by scheme, authority and path only, ignoring query and fragment.
 */
package com.dravono.apps.feature.login

import android.net.Uri

object UrlMatcher {
    fun isEqual(uriOne: Uri, uriTwo: Uri): Boolean {
        return uriOne.scheme == uriTwo.scheme &&
                uriOne.authority == uriTwo.authority &&
                uriOne.path == uriTwo.path
    }
}
