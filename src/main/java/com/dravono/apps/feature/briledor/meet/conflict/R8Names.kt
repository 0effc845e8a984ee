package com.dravono.apps.feature.briledor.meet.conflict

import androidx.compose.ui.text.font.FontWeight

/** R8's name of Compose's `FontWeight.SemiBold` (the conflict message's titles). */
internal fun FontWeight.Companion.c(): FontWeight = SemiBold
