/*
 * Shows the attendees of one program in a paging list. Arguments are read lazily from the fragment
 * bundle and give the program id and session context. The view model is built from those arguments
 * by an injected factory, wrapped in a saved-state factory. When the view is created, the title
 * and a context subtitle are pushed to the host activity if it implements TitleSetter. Tapping a
 * person maps the whole list and opens the navigator's attendees screen at the tapped index.
 */
package com.dravono.apps.feature.sessions.details.attendees

import android.os.Bundle
import android.view.View
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.attendee.list.AttendeeListAdapter
import app.attendee.list.AttendeeListItem
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toScreenContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.model.Person
import app.model.PersonMapper
import navigation.AttendeesNavigator

@AndroidEntryPoint
class ProgramAttendeesFragment: AttendeesHiltFragment<AttendeeListItem, SimplePagingViewState<AttendeeListItem>, ProgramAttendeesViewModel>() {

    @Inject
    lateinit var navigator: AttendeesNavigator

    @Inject
    lateinit var viewModelFactory: ProgramAttendeesViewModel.Factory

    /**
     * Built once per fragment instance. Each click hands back the full list of people together
     * with the tapped position.
     */
    private val adapter: AttendeeListAdapter = AttendeeListAdapter(::onPersonClicked)

    override val emptyMessageRes: Int
        get() = ResourceIds.emptyAttendeesMessage

    override val emptyActionRes: Int
        get() = CommonStrings.emptyAction

    override val errorMessageRes: Int
        get() = ResourceIds.attendeesErrorMessage

    override val errorActionRes: Int
        get() = CommonStrings.errorAction

    /**
     * Reports auto-load as disabled to the base fragment.
     */
    override fun isAutoLoadEnabled(): Boolean
        = false

    /**
     * Lazy, so the bundle is parsed on first use, once arguments are attached. A missing or null
     * programId or sessionContext throws at that first use.
     */
    private val args by lazy { parseArgs() }

    private fun parseArgs(): ProgramAttendeesFragmentArgs =
        ProgramAttendeesFragmentArgs.fromBundle(requireArguments())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TitleSetter)?.setTitle(getString(ResourceIds.attendeesTitle))
        // The subtitle arrives through the callback instead of a return value, so
        // showContextSubtitle forwards it to the activity whenever the generator delivers it.
        ScreenContextSubtitleGenerator.setContextSubtitle(
            fragment = this,
            screenContext = args.sessionContext.toScreenContext(),
            callback = ::showContextSubtitle
        )
        view.setBackgroundColor(view.context.getColorCompat(ColorPalette.screenBackground))
    }

    private fun showContextSubtitle(contextSubtitle: CharSequence) {
        (activity as? TitleSetter)?.setSubtitle(contextSubtitle)
    }

    /**
     * ViewModelProvider keeps the instance for this fragment, so create runs only when none is
     * stored yet. It ignores key, modelClass and the saved-state handle, and always builds from
     * programId and sessionContext.
     */
    override fun createViewModel(): ProgramAttendeesViewModel =
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The unchecked cast holds because get below requests only
                // ProgramAttendeesViewModel.
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(args.programId, args.sessionContext) as T
            }
        }).get(ProgramAttendeesViewModel::class.java)

    override val listAdapter: AttendeeListAdapter
        get() = adapter

    private fun onPersonClicked(people: List<Person>, index: Int) {
        // Each Person is converted with PersonMapper. The index is passed unchanged, so it still
        // points at the tapped entry in the mapped list.
        startActivity(navigator.attendeesIntent(requireContext(), people.map(PersonMapper::map), index))
    }
}
