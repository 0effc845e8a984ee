/*
 * Defines the sealed base type for rows in the language list.
 */
package com.dravono.apps.android.ui.me.language

sealed class LanguageListItem
