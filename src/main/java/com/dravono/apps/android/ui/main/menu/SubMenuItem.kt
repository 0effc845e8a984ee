/*
 * Holds an id and a name; data-class equality compares both strings.
 */
package com.dravono.apps.android.ui.main.menu

data class SubMenuItem(
    val id: String,
    val name: String
)
