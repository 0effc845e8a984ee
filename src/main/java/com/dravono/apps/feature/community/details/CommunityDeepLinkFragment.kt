/*
 * Turns a community deep link into a real screen. The view model is built from this destination's
 * navigation arguments plus the URL of the intent that opened it, and the Compose content follows
 * its uiState: a spinner while loading, an error view with retry, and a one-shot navigation once a
 * result arrives. Depending on the result type, the fragment may first (or, for the profile case,
 * afterwards) hand off to an injected router, redirector or ProfileActionDispatcher. Every result
 * branch ends by navigating to the community details destination, which clears the back stack down
 * to the nav graph root.
 */
package com.dravono.apps.feature.community.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.theme2.AppColoringProvider
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.FragmentAnimations
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.setContentInDravonoTheme as createComposeView
import com.dravono.apps.core.ui.compose.components.requireAppCompatActivity
import com.dravono.apps.feature.community.details.CommunityDeepLinkState.DeepLinkResultState
import com.dravono.apps.feature.community.details.CommunityDeepLinkState.DeepLinkResultState.DeepLinkToCommunityDetailsScreen as DeepLinkToDetailsState
import com.dravono.apps.feature.community.details.CommunityDeepLinkState.DeepLinkResultState.NavigationResultState
import com.dravono.apps.feature.community.details.CommunityDeepLinkState.DeepLinkResultState.NavigationResultState.OpenDetailsScreen as OpenDetailsRedirectState
import com.dravono.apps.feature.community.details.CommunityDeepLinkState.DeepLinkResultState.NavigationResultState.OpenViewScreen as OpenViewRedirectState
import com.dravono.apps.feature.community.details.CommunityDeepLinkState.DeepLinkResultState.NavigationResultState.MeProfileBottomNavigationItem as ProfileRedirectState
import com.dravono.apps.feature.community.details.CommunityDeepLinkState.Error as ErrorState
import com.dravono.apps.feature.community.details.CommunityDeepLinkState.Loading as LoadingState
import com.dravono.apps.feature.community.details.CommunityDeepLinkViewModel.CommunityDeepLinkViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import errorview.showErrorView
import javax.inject.Inject
import app.community.params.ProfileActionDispatcher
import navigation.R
import app.theme.DravonoTheme

@AndroidEntryPoint
class CommunityDeepLinkFragment : HiltCommunityDeepLinkFragmentBase() {

    @Inject
    lateinit var communityDeepLinkViewModelFactory: CommunityDeepLinkViewModelFactory

    @Inject
    lateinit var communityEventDetailsActionHandler: CommunityEventRouter

    @Inject
    lateinit var appColoringManager: AppColoringProvider

    @Inject
    lateinit var communityDeepLinkActionHandler: CommunityRedirector

    /**
     * Holds this destination's navigation arguments, read lazily from the fragment arguments. It
     * is passed unchanged into the view model's init data.
     */
    private val deepLinkViewModel: CommunityDeepLinkFragmentArgs by navArgs()

    /**
     * The view model is scoped to this fragment, so this factory runs only when no instance exists
     * yet; a configuration change reuses the instance instead of resolving the link again. The key
     * and SavedStateHandle are ignored, and deepLinkUrl is read at creation time, so
     * requireArguments() must already succeed by then.
     */
    private val communityDetailsViewModel: CommunityDeepLinkViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@CommunityDeepLinkFragment, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                communityDeepLinkViewModelFactory.create(
                    CommunityDeepLinkViewModelInitData(deepLinkViewModel, deepLinkUrl),
                ) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(requireContext(), appColoringManager) {
            // collectAsState recomposes this block on every new uiState value, which is what
            // switches between the branches below.
            val state = communityDetailsViewModel.uiState.collectAsState().value

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // LaunchedEffect is keyed on the result state, so recomposing with the same result
                // does not repeat the navigation; only a new, unequal result starts it again.
                when (state) {
                    is DeepLinkResultState -> LaunchedEffect(state) { handleDeepLinkResult(state) }
                    is LoadingState -> CircularProgressIndicator(color = DravonoTheme.colors.primary)
                    is ErrorState ->
                        showErrorView(
                            retryButtonText = stringResource(CommonStrings.tryAgain),
                            errorTitle = stringResource(ResourceIds.errorTitle),
                            errorText = state.errorMessage,
                            errorDescription = stringResource(ResourceIds.unknownError),
                            onRetryClicked = { communityDetailsViewModel.fetchCommunityDetails() },
                        )
                }
            }
        }

    // URL of the intent that opened this destination through a deep link, if any
    private val deepLinkUrl: String?
        get() = BundleCompat.getParcelable(
            requireArguments(),
            "android-support-nav:controller:deepLinkIntent",
            Intent::class.java,
        )?.data?.toString()

    /**
     * Splits results into those that carry a follow-up action and the plain case, which only opens
     * the community details.
     */
    private fun handleDeepLinkResult(state: DeepLinkResultState) {
        when (state) {
            is NavigationResultState -> handleLoadedEffect(state)
            is DeepLinkToDetailsState -> navigateToCommunity(state.communityId)
        }
    }

    private fun handleLoadedEffect(state: NavigationResultState) {
        when (state) {
            is OpenDetailsRedirectState -> handleOpenContent(state)
            is OpenViewRedirectState -> handleOpenEventDetails(state)
            is ProfileRedirectState -> handleShowMessage(state)
        }
    }

    /**
     * Navigates first, then dispatches the profile action on the hosting activity. If the
     * redirector maps the redirection to null, no action is dispatched and only the community
     * screen is shown.
     */
    private fun handleShowMessage(state: ProfileRedirectState) {
        navigateToCommunity(state.communityId)
        communityDeepLinkActionHandler.toNavigationResult(state.redirection)?.let { navResult ->
            ProfileActionDispatcher.dispatch(requireAppCompatActivity(), navResult.action)
        }
    }

    /**
     * The redirect is started with a community content context before navigating, so the
     * redirected content is launched while this fragment is still attached and requireContext()
     * cannot fail.
     */
    private fun handleOpenContent(state: OpenDetailsRedirectState) {
        communityDeepLinkActionHandler.redirect(
            context = requireContext(),
            contentContext = ContentContext.Community(communityId = state.communityId),
            redirection = state.redirection,
        )
        navigateToCommunity(state.communityId)
    }

    private fun handleOpenEventDetails(state: OpenViewRedirectState) {
        // Routes the event details through the activity before replacing this fragment with the
        // community screen.
        communityEventDetailsActionHandler.route(
            activity = requireActivity(),
            communityEventDetails = state.communityEventDetails,
        )
        navigateToCommunity(state.communityId)
    }

    private fun navigateToCommunity(communityId: String) {
        // Because popUpTo targets the graph root with inclusive false, every destination above the
        // root is popped, including this loading fragment. Pressing Back on the community screen
        // therefore never returns to the spinner.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(FragmentAnimations.enter)
            .setExitAnim(FragmentAnimations.exit)
            .setPopEnterAnim(FragmentAnimations.popEnter)
            .setPopExitAnim(FragmentAnimations.popExit)
            .setPopUpTo(R.id.nav_graph, false)
            .build()

        // The route is built from the community id alone, so all four result branches land on the
        // same destination.
        findNavController().navigate(
            CommunityDetailsRoutes.communityDestination(communityId),
            navOptions,
        )
    }

}
