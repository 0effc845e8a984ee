/*
 * Exposes the current theme mode as a plain integer value.
 */
package com.dravono.apps.core.data.repository

interface ThemeRepository {
    val themeMode: Int
}
