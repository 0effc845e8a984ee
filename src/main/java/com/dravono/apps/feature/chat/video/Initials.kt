/*
 * Builds initials from the first characters of the first two non-empty space-separated words.
 */
package com.dravono.apps.feature.chat.video

fun initialsOf(name: String) = name.initials()

private fun String.initials(): String {
    return split(" ").mapNotNull { it.firstOrNull() }.take(2).joinToString("")
}
