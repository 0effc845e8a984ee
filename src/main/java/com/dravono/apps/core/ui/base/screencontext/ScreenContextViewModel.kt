/*
 * Turns a screen context into a toolbar subtitle: the use case returns a state, an available
 * section kind is emitted, and the converter maps it to styled text.
 */
package com.dravono.apps.core.ui.base.screencontext

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.ui.model.SectionKind

class ScreenContextViewModel(
    private val screenContextAccessUseCase: ScreenContextAccessUseCase,
    private val subtitleConverter: SubtitleConverter,
) : ViewModel() {

    fun getToolbarSubtitle(screenContext: ScreenContext): Flow<CharSequence> {
        return getToolbarSubtitleContext(screenContext).map { subtitleConverter.convert(it) }
    }

    fun getToolbarSubtitleContext(screenContext: ScreenContext): Flow<SectionKind> {
        return flow {
            when (val screenContextState = screenContextAccessUseCase.getToolbarTitle(screenContext)) {
                is ScreenContextState.Available -> emit(screenContextState.appActivityContext)
                // An unavailable state emits nothing, so the flow completes empty; exceptions from
                // the use case are swallowed by catch, also giving no subtitle, while converter
                // errors in the downstream map still propagate.
                ScreenContextState.Unavailable -> Unit
            }
        }.catch { /* no-op */ }
    }

}
