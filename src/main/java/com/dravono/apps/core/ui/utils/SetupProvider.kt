package com.dravono.apps.core.ui.utils

import app.theme2.AppColoring

/** The application's side of the app coloring: the coloring views fall back to. */
interface SetupProvider {
    val coloring: AppColoring
}
