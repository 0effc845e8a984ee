/*
 * Shows a program's speakers in a paged list, backed by a ProgramSpeakersViewModel that is built
 * from the navigation arguments through an injected assisted factory. When the view is created, it
 * sets the activity's title from the arguments, a subtitle derived from the session context, and
 * the background color. Tapping a row opens the people screen with the whole list, starting at the
 * tapped position.
 */
package com.dravono.apps.feature.sessions.details.speakers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.attendee.list.AttendeeListAdapter
import app.attendee.list.AttendeeListItem
import app.model.Person as Person2
import app.model.PersonMapper
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toScreenContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.AttendeesNavigator

@AndroidEntryPoint
class ProgramSpeakersFragment :
    SpeakersHiltFragment<AttendeeListItem,
        SimplePagingViewState<AttendeeListItem>, ProgramSpeakersViewModel>() {

    /**
     * Created with the fragment itself, and it calls onPersonClicked with the tapped list and
     * position.
     */
    private val adapter = AttendeeListAdapter(::onPersonClicked)

    /**
     * Lazy because requireArguments throws until arguments are attached, so the first access has
     * to come after that.
     */
    private val args: ProgramSpeakersFragmentArgs by lazy {
        ProgramSpeakersFragmentArgs.fromBundle(requireArguments())
    }

    @Inject
    lateinit var viewModelFactory: ProgramSpeakersViewModel.Factory

    @Inject
    lateinit var navigator: AttendeesNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TitleSetter)?.setTitle2(args.title)
        ScreenContextSubtitleGenerator.setContextSubtitle(
            this,
            args.sessionContext.toScreenContext()
        ) { setToolbarSubtitle(it) }
        view.setBackgroundColor(view.context.getColorCompat(ColorPalette.background))
    }

    override fun isAutoLoadEnabled(): Boolean = false

    override val listAdapter: AttendeeListAdapter
        get() = adapter

    override fun createViewModel(): ProgramSpeakersViewModel {

        // create ignores the key, model class and SavedStateHandle and always delegates to the
        // injected factory, relying on the unchecked cast to return the requested type.
        class SpeakersViewModelFactory(
            owner: Fragment,
            defaultArgs: Bundle?,
            private val fragment: ProgramSpeakersFragment
        ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {

                @Suppress("UNCHECKED_CAST")
                return fragment.viewModelFactory.create(
                    fragment.args.sessionContext,
                    fragment.args.programId
                ) as T
            }
        }

        val factory = SpeakersViewModelFactory(
            this,
            arguments,
            this
        )
        // Scoped to this fragment, the provider reuses an existing ProgramSpeakersViewModel if one
        // is stored, and calls the factory only when none is.
        return ViewModelProvider(
            this,
            factory = factory
        )[ProgramSpeakersViewModel::class.java]
    }

    private fun onPersonClicked(people: List<Person2>, position: Int) {
        val context = requireContext()
        // Each person is mapped through PersonMapper, and position is passed on unchanged, so the
        // people screen opens on the tapped entry.
        val personInfos = people.map(PersonMapper::map)
        startActivity(
            navigator.createPeopleIntent(
                context = context,
                people = personInfos,
                startPosition = position
            )
        )
    }

    private fun setToolbarSubtitle(contextSubtitle: CharSequence) {
        (activity as? TitleSetter)?.setSubtitle(contextSubtitle)
    }
}
