package com.dravono.apps.feature.contacts.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

// R8 names of members of Compose's own classes as the contacts tab row reads them, each handing on
// to the member it stands for.

/** `Color.Companion` as compiled code reads it (`k0.b`), and its `White` (`g()`). */
internal val Color.Companion.b: Color.Companion
    get() = this

internal fun Color.Companion.g(): Color = Color.White

/** `TextAlign.Companion` as compiled code reads it (`j_2.b`), and its `Center` (`a()`). */
internal val TextAlign.Companion.b: TextAlign.Companion
    get() = this

internal fun TextAlign.Companion.a(): TextAlign = TextAlign.Center
