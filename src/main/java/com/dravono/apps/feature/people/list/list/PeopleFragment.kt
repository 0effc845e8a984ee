package com.dravono.apps.feature.people.list.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import personmodel.toScreenContext
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator

internal class PeopleFragment : PeopleFragmentBase<ThemeProvider, BaseViewModel>() {

    override val titleRes: Int = ResourceIds.peopleTitle

    private lateinit var args: PeopleFragmentArgs

    /**
     * A new ListFragment is built on every access of this getter.
     */
    override val contentFragment: ListFragment
        get() = ListFragment.newInstance(args.viewId, args.contentContext, args.label, args.color)

    override fun renderContent(state: ThemeProvider) { }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Parsed in onAttach so args is ready before contentFragment or onViewCreated read it;
        // missing arguments throw.
        args = arguments?.let { PeopleFragmentArgs.fromBundle(it) } ?: throw IllegalStateException("AttendeesFragment didn't get args!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TitleSetter)?.setToolbarTitle(args.label)
        setColor(args.color)
        // The subtitle arrives through a callback and is dropped when the activity is not a
        // TitleSetter.
        ScreenContextSubtitleGenerator.setContextSubtitle(this, args.contentContext.toScreenContext()) { contextSubtitle ->
            (activity as? TitleSetter)?.setSubtitle(contextSubtitle)
        }
    }
}
