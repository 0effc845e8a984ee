package com.dravono.apps.core.ui.utils

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/** The insets of the system bars (status and navigation bar). */
fun systemInsets(insets: WindowInsetsCompat): Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
