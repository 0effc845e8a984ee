/*
 * Models whether a section kind is available for a screen's toolbar subtitle.
 */
package com.dravono.apps.core.ui.base.screencontext

import app.ui.model.SectionKind

sealed class ScreenContextState {
    data class Available(val appActivityContext: SectionKind) : ScreenContextState()

    object Unavailable : ScreenContextState()
}
