/*
 * Hosts the home tab, which shows a Compose toolbar and forwards the user to event details,
 * community details or an empty destination. Each resume calls the view model's start, and every
 * HomeEvent it posts is mapped to a navigation action in handleHomeEvent. The fragment renders
 * nothing from its state. Its view binding is set in onCreateView before onViewCreated uses it for
 * the toolbar.
 */
package com.dravono.apps.feature.community.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.R
import com.dravono.apps.core.ui.base.HomeTabDecisionMakerState
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import app.community.selection.HomeTabDecisionMakerComposables
import databinding.HomeBinding
import app.community.params.CommunityActions
import f8.m1_2
import f8.v1_2
import navigation.navigateToDirectionIfExists

class HomeTabDecisionMakerFragment : HiltHomeTabDecisionMakerFragment() {

    private var binding: HomeBinding by viewBinding()

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not the
     * fragment's removal.
     */
    override fun createViewModel(): HomeTabDecisionMakerViewModel {
        return ViewModelProvider(this).get(HomeTabDecisionMakerViewModel::class.java)
    }

    /**
     * State is ignored; what the user sees comes from the events stream and the navigation it
     * triggers.
     */
    override fun renderContent(state: HomeTabDecisionMakerState) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this tab repeats the config check or the
        // navigation decision.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Observing with the view lifecycle stops delivery once the view is destroyed and avoids
        // duplicate observers when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, ::handleHomeEvent)
    }

    /**
     * A new options object is built for each navigation from the default navigation animation
     * resources.
     */
    private fun createNavOptions(): v1_2 = v1_2.a_2()
        .b(R.anim.nav_default_enter_anim)
        .c(R.anim.nav_default_exit_anim)
        .e(R.anim.nav_default_pop_enter_anim)
        .f(R.anim.nav_default_pop_exit_anim)
        .a()

    private fun handleHomeEvent(event: HomeEvent) {
        val directions: m1_2 = when (event) {
            is HomeEvent.OpenEventDetails -> CommunityActions.createEventDetails(event.eventId)
            is HomeEvent.OpenCommunityDetails -> CommunityActions.createCommunityDetails(event.communityId)
            // Idle still navigates, to an empty destination, rather than staying on this screen.
            HomeEvent.Idle -> CommunityActions.createEmpty()
        }
        navigateToDirectionIfExists(
            NavHostFragment.findNavController(this),
            directions,
            createNavOptions(),
        )
    }

    private fun setupToolbar() {
        // Disposes the composition when the view tree's lifecycle is destroyed, which matches the
        // fragment's view lifetime rather than the fragment's own.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            ContentInDravonoTheme(
                appColoringManager = appColoringManager,
                content = HomeTabDecisionMakerComposables.homeTabLambda,
            )
        }
    }
}
