/*
 * Hosts the exhibitor list screen. It reads the navigation arguments when attached, builds the
 * list child fragment from them, and once the view exists sets the colour, title and context
 * subtitle. Because args is lateinit, it must be parsed in onAttach before any override that reads
 * it runs. The title and subtitle are set only when the activity implements TitleSetter.
 */
package com.dravono.apps.feature.bravano.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.model.toScreenContext
import com.dravono.apps.core.ui.base.BaseViewModel2 as BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator

class BravanoFragment : BaseFragment<ThemeProvider, BaseViewModel>() {

    override val layoutResId: Int? = ResourceIds.bravanoLayout

    private lateinit var args: BravanoFragmentArgs

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)

    override fun createAdapterFactory(): Fragment =
        BravanoListFragment.newInstance(
            contentContext = args.listContext,
            viewId = args.viewId
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at once when no arguments Bundle is attached. fromBundle also throws for any
        // required key that is missing or null.
        args = arguments?.let { BravanoFragmentArgs.fromBundle(it) }
            ?: throw IllegalStateException("Args not passed to BravanoFragment!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setColor(args.color)
        (activity as? TitleSetter)?.setTitle(args.label)
        observeContextSubtitle()
    }

    override fun renderState(state: ThemeProvider) {
        // Nothing to render.
    }

    /**
     * The generator calls the lambda with the subtitle for the list context, and that text is
     * pushed to the activity.
     */
    private fun observeContextSubtitle() {
        ScreenContextSubtitleGenerator
            .setContextSubtitle(this, args.listContext.toScreenContext()) { contextSubtitle ->
                updateContextSubtitle(contextSubtitle)
            }
    }

    private fun updateContextSubtitle(contextSubtitle: CharSequence) {
        (activity as? TitleSetter)?.setSubtitle(contextSubtitle)
    }
}
