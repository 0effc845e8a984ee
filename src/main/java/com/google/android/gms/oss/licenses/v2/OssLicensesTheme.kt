/*
 * Wraps content in a Material 3 theme, choosing the color scheme from the dark-mode flag and, when
 * allowed, the device's dynamic colors.
 */
package com.google.android.gms.oss.licenses.v2

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun OssLicensesTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  dynamicColor: Boolean = true,
  content: @Composable () -> Unit
) {
  // Dynamic colors need API level S or later; on older devices, or when dynamicColor is false, the
  // static light or dark scheme is used.
  val colorScheme =
    if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      val context = LocalContext.current
      if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    } else if (darkTheme) {
      darkColorScheme()
    } else {
      lightColorScheme()
    }

  MaterialTheme(colorScheme = colorScheme, content = content)
}
