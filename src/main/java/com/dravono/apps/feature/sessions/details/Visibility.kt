/*
 * Three visibility states: hidden, or visible at a named place, either with or without
 * redirection.
 */
package com.dravono.apps.feature.sessions.details

sealed class Visibility {
    object Hidden: Visibility()
    data class Visible(val place: String): Visibility()
    data class VisibleWithRedirection(val place: String): Visibility()
}
