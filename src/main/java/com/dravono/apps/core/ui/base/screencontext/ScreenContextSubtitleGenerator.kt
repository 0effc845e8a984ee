/*
 * Feeds a screen's toolbar subtitle to a callback by collecting the flow that
 * ScreenContextViewModel returns for a ScreenContext. The activity variant ties the view model and
 * collection to the activity; the fragment variant ties them to the fragment and its view
 * lifecycle.
 */
package com.dravono.apps.core.ui.base.screencontext

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object ScreenContextSubtitleGenerator {

    /**
     * Must be called in Activity.onCreate()
     */
    fun setContextSubtitle(
        activity: AppCompatActivity,
        screenContext: ScreenContext,
        callback: (CharSequence) -> Unit,
    ) {
        // The delegate is lazy, so the view model is fetched from the activity's store on first
        // access inside the coroutine.
        val viewModel: ScreenContextViewModel by activity.viewModels()

        activity.lifecycleScope.launch {
            viewModel.getToolbarSubtitle(screenContext)
                .collectLatest { subtitle ->
                    callback(subtitle)
                }
        }
    }

    /**
     * Must be called in Fragment.onViewCreated()
     */
    fun setContextSubtitle(
        fragment: Fragment,
        screenContext: ScreenContext,
        callback: (CharSequence) -> Unit,
    ) {
        val viewModel: ScreenContextViewModel by fragment.viewModels()
        // Collecting on viewLifecycleOwner stops when the view is destroyed; it throws if no view
        // exists yet, hence the onViewCreated requirement.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getToolbarSubtitle(screenContext)
                .collectLatest { subtitle ->
                    callback(subtitle)
                }
        }
    }
}
