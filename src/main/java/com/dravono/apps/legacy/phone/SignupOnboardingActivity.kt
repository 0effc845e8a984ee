/*
 * Entry screen for signup onboarding, opened either by a deeplink with key and secret or by an
 * intent with access and refresh tokens. onCreate parses the launch into a SignupLaunchTarget and
 * passes it to the view model; only then does it observe viewState with onHandleEvents. Events
 * either swap in the password fragment or start the next activity through OnboardingNavigator and
 * finish this one. After the password fragment reports an update, the view model is asked to
 * refresh the link target.
 */
package com.dravono.apps.legacy.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.parseUri
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.utils.applyHorizontalInsetMargins
import com.dravono.apps.legacy.databinding.UnboardingAbstractActivityLayoutBinding
import com.dravono.apps.legacy.passwordonboarding.PasswordOnboardingCallbacks
import com.dravono.apps.legacy.passwordonboarding.PasswordOnboardingFragment
import com.dravono.apps.legacy.phone.SignupOnboardingEvent.FinishAction

class SignupOnboardingActivity :
    HiltBaseSignupOnboardingActivity<SignupOnboardingViewState, SignupOnboardingViewModel>(),
    PasswordOnboardingCallbacks {

    private val binding by ActivityViewBindingDelegate(this, UnboardingAbstractActivityLayoutBinding::inflate)

    private lateinit var snackbarConnectionManager: SnackbarConnectionManager

    /**
     * Must be assigned before a finish event is handled, or resolveFinishIntent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onboardingNavigator: OnboardingNavigator

    override fun createViewModel(): SignupOnboardingViewModel =
        ViewModelProvider(this)[SignupOnboardingViewModel::class.java]

    /**
     * Only the loading overlay follows state; screen changes come through onHandleEvents.
     */
    override fun render(state: SignupOnboardingViewState) {
        binding.progressContainer.isVisible = state.isLoading
    }

    override fun onPasswordUpdated() {
        viewModel.refreshLinkTarget()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding.root.applyHorizontalInsetMargins()
        // Anchored to the window's content view; created here so onResume, which always runs after
        // onCreate, can use it.
        snackbarConnectionManager = SnackbarConnectionManager(findViewById(android.R.id.content))
        // Without a valid launch target the view model gets nothing and no events are observed, so
        // the screen stays as laid out.
        parseLaunchTarget()?.let {
            viewModel.onIntentReceived(it)
            viewModel.viewState.observe(this, ::onHandleEvents)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so coming back after connectivity changes shows or hides the
        // warning.
        snackbarConnectionManager.updateConnectionSnackbar(this)
    }

    private fun parseLaunchTarget(): SignupLaunchTarget? {
        // Read from the intent data in both cases; a token launch with no data gets an empty
        // string.
        val universalLinkTargetUrl = intent.data?.getQueryParameter("target").orEmpty()
        // The flag set by createIntent picks the token path; otherwise a data URI like
        // ?target=T&key=K&secret=S gives a Deeplink with target T.
        return if (intent.getBooleanExtra(OPENED_WITH_INTENT_EXTRA_PARAMETERS, false)) {
            createTokenTarget(universalLinkTargetUrl)
        } else {
            createDeeplinkTarget(universalLinkTargetUrl)
        }
    }

    private fun onHandleEvents(action: SignupOnboardingEvent) {
        when (action) {
            is FinishAction -> startWithAction(action)
            is SignupOnboardingEvent.ShowPasswordInputScreen -> showPasswordInputScreen()
        }
    }

    /**
     * Normal goes to registration; WithUniversalLink parses its targetUrl into a Uri for the
     * navigator.
     */
    private fun resolveFinishIntent(openMainActivity: FinishAction): Intent = when (openMainActivity) {
        FinishAction.Normal -> onboardingNavigator.createRegistrationIntent(this)
        is FinishAction.WithUniversalLink -> onboardingNavigator.createUniversalLinkIntent(this, openMainActivity.targetUrl.parseUri())
    }

    private fun showPasswordInputScreen() {
        // The overlay is hidden here because render may not have cleared it before the fragment is
        // shown.
        binding.progressContainer.isVisible = false
        supportFragmentManager.commit {
            // replace, not add, so a repeated event leaves a single password fragment in the
            // container.
            replace(binding.fragmentContainer.id, PasswordOnboardingFragment.create())
        }
    }

    private fun startWithAction(actionFinish: FinishAction) {
        val intent = resolveFinishIntent(actionFinish)
        startActivity(intent)
        // Finishing after starting the next screen removes onboarding from the back stack.
        finish()
    }

    private fun createDeeplinkTarget(universalLinkTargetUrl: String): SignupLaunchTarget.Deeplink? {
        val uri = intent.data ?: return null
        val key = uri.getQueryParameter("key")
        val secret = uri.getQueryParameter("secret")
        // Key and secret must both be non-empty; trck is optional and may be null.
        if (key.isNullOrEmpty() || secret.isNullOrEmpty()) {
            return null
        }

        return SignupLaunchTarget.Deeplink(
            universalLinkTargetUrl = universalLinkTargetUrl,
            key = key,
            secret = secret,
            uri = uri,
            trackingId = uri.getQueryParameter("trck")
        )
    }

    private fun createTokenTarget(universalLinkTargetUrl: String): SignupLaunchTarget.Token? {
        val extras = intent.extras ?: return null
        val accessToken = extras.getString("access_token")
        val refreshToken = extras.getString("refresh_token")
        // Both tokens must be non-empty; otherwise null is returned and onCreate skips the view
        // model.
        if (accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty()) {
            return null
        }

        return SignupLaunchTarget.Token(
            universalLinkTargetUrl = universalLinkTargetUrl,
            accessToken = accessToken,
            refreshToken = refreshToken
        )
    }

    override fun onLoggedOut(isSessionRevoked: Boolean) {
        // Not used here.
    }

    companion object {
        private const val OPENED_WITH_INTENT_EXTRA_PARAMETERS = "openedWithIntentExtraParameters"

        fun createIntent(
            context: Context,
            refreshToken: String,
            accessToken: String,
            clearBackStack: Boolean
        ) = Intent(context, SignupOnboardingActivity::class.java).apply {
            putExtra(OPENED_WITH_INTENT_EXTRA_PARAMETERS, true)
            putExtra("access_token", accessToken)
            putExtra("refresh_token", refreshToken)
            if (clearBackStack) {
                // Starts a new task and clears the old one, so Back cannot return to earlier
                // screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }
}
