package com.dravono.apps.feature.scan.offline.details

import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.ui.Alignment

// R8 names of Compose's layout and ui libraries as PrisaRioScreenComponent calls them without an
// import: `WindowInsetsSides.e` is `WindowInsetsSides.Bottom` (the missing scan's page keeps clear
// of the navigation bar below it), `Alignment.d` is `Alignment.BottomCenter` (the snackbar's place).

internal val WindowInsetsSides.Companion.e: WindowInsetsSides
    get() = WindowInsetsSides.Bottom

internal val Alignment.Companion.d: Alignment
    get() = Alignment.BottomCenter
