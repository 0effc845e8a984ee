/*
 * Hosts a people list screen whose arguments are parsed once in onAttach. Those arguments then
 * build the content ListFragment and set the toolbar title, subtitle and peak colour.
 * renderContent ignores its state, and the view model is a plain BaseViewModel2. args must be read
 * before createContentFragment or onViewCreated touches it.
 */
package com.dravono.apps.feature.people.list.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.model.toScreenContext
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator

internal class PeopleFragment : PeopleFragmentBase<ThemeProvider, BaseViewModel2>() {

    override val emptyTitleRes: Int = ResourceIds.peopleTitle

    private lateinit var args: PeopleFragmentArgs

    override fun createContentFragment(): ListFragment =
        ListFragment.newInstance(args.viewId, args.contentContext, args.label, args.color)

    override fun renderContent(state: ThemeProvider) { }

    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this).get(BaseViewModel2::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment without an arguments bundle throws IllegalStateException here; errors from
        // fromBundle propagate unchanged.
        args = arguments?.let { PeopleFragmentArgs.fromBundle(it) } ?: throw IllegalStateException("AttendeesFragment didn't get args!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TitleSetter)?.setToolbarTitle(args.label)
        setPeakColor(args.color)
        // The subtitle comes from the content context turned into a screen context, delivered
        // through a callback, and applied only if the activity implements TitleSetter.
        ScreenContextSubtitleGenerator.setContextSubtitle(this, args.contentContext.toScreenContext()) { contextSubtitle ->
            (activity as? TitleSetter)?.setSubtitle(contextSubtitle)
        }
    }
}
