/*
 * Shows a paged list of people tied to one exhibitor and opens a people viewer when one is tapped.
 * onCreate parses the navigation arguments into args. onAttach injects the view model factory and
 * navigator. createViewModel builds the view model from args through a saved-state factory.
 * onViewCreated sets the activity's toolbar title from args and a subtitle derived from the
 * carousel context.
 */
package com.dravono.apps.feature.bravano.members

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.attendee.list.AttendeeListAdapter
import app.attendee.list.AttendeeListItem
import app.model.Person as Person2
import app.model.PersonMapper
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.feature.bravano.ExhibitorIntentFactory
import com.dravono.apps.feature.bravano.details.toScreenContext
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ExhibitorMembersFragment :
    PagedListFragment<AttendeeListItem, SimplePagingViewState<AttendeeListItem>, ExhibitorMembersViewModel>(), GeneratedComponentManager<Any> {

    /**
     * These overrides hand the base list screen the resources for its empty, loading, error and
     * toolbar states.
     */
    override val emptyStateRes = CommonStrings.emptyState
    override val loadingStateRes = ResourceIds.loadingState
    override val errorStateRes = CommonStrings.errorState
    override val toolbarTitleRes = ResourceIds.toolbarTitle

    @Inject
    lateinit var exhibitorMembersViewModelFactory: ExhibitorMembersViewModel.Factory

    @Inject
    lateinit var navigator: ExhibitorIntentFactory

    /**
     * The adapter is built with a reference to onPersonClicked, so each tap reaches that method
     * with the adapter's people list and the tapped index.
     */
    override val adapter = AttendeeListAdapter(::onPersonClicked)

    private lateinit var args: ExhibitorMembersFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        // Done before super.onCreate so args is already set when anything run from creation onward
        // reads it; fromBundle throws if a required key is missing or null, and a missing bundle
        // throws here.
        args = arguments?.let { ExhibitorMembersFragmentArgs.fromBundle(it) }
            ?: throw IllegalArgumentException("Args not passed ")
        super.onCreate(savedInstanceState)
    }

    /**
     * No Hilt base hands this fragment to the graph: its component is its activity graph's, which
     * injects it on attach and makes its view models (the subtitle's screen context).
     */
    private val componentManager: u30.f_2 by lazy { u30.f_2(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory through DefaultViewModelFactories, so view models requested
     * without an explicit factory go through the component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        // Injection runs after super.onAttach; until it does, exhibitorMembersViewModelFactory and
        // navigator are uninitialised, so neither may be touched before attach.
        super.onAttach(context)
        (generatedComponent() as app.generated.FragmentGraph).injectExhibitorMembersFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TitleSetter)?.setToolbarTitle(args.title)
        // The subtitle arrives through the callback, and like the title it is applied only when
        // the activity is a TitleSetter.
        val screenContext = args.exhibitorCarouselContext.toScreenContext()
        ScreenContextSubtitleGenerator.setContextSubtitle(
            fragment = this,
            screenContext = screenContext,
        ) { contextSubtitle ->
            (activity as? TitleSetter)?.setToolbarSubtitle(contextSubtitle)
        }
    }

    override fun createViewModel(): ExhibitorMembersViewModel {
        // The anonymous factory ignores key, modelClass and handle and always builds through the
        // injected assisted factory with the id and context from args; the cast to T holds because
        // the only class requested below is ExhibitorMembersViewModel.
        val savedStateViewModelFactory =
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    return exhibitorMembersViewModelFactory.create(
                        exhibitorId = args.exhibitorId,
                        exhibitorCarouselContext = args.exhibitorCarouselContext,
                    ) as T
                }
            }

        // The provider is scoped to this fragment, so an existing instance is returned and the
        // factory's create runs only when none exists yet.
        return ViewModelProvider(this, savedStateViewModelFactory).get(
            ExhibitorMembersViewModel::class.java
        )
    }

    private fun onPersonClicked(people: List<Person2>, index: Int) {
        val context = requireContext()
        // Every person is mapped, so the navigator receives the whole list, and index is passed
        // through unchanged as the position of the tapped one.
        val peopleToUse = people.map { PersonMapper.map(it) }

        startActivity(
            navigator.createUsersIntent(
                context = context,
                users = peopleToUse,
                position = index)
        )
    }
}
