/*
 * Two theme choices, light and dark, with no extra data.
 */
package com.dravono.apps.android.ui.me

enum class AppTheme {
    LIGHT,
    DARK,
    ;
}
