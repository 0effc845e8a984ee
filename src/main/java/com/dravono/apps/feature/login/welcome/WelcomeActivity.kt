/*
 * Runs the welcome screen: a pager of animated pages that moves on by itself when each animation
 * ends and wraps back to the first page, plus sign-in and guest buttons and a legal notice with
 * two clickable links. The page change callback moves the one PageListener to the newly selected
 * fragment and starts its animation, and onAnimationFinished then selects the next page, which
 * closes the loop. Link taps go to the view model, whose events are observed here and turned into
 * web view intents.
 */
package com.dravono.apps.feature.login.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.ColoredClickableSpan
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.login.LoginNavigator
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.databinding.ActivityWelcomeBinding
import javax.inject.Inject

class WelcomeActivity : HiltWelcomeBaseActivity<WelcomeViewState, WelcomeViewModel>(), LottiePageFragment.PageListener {

    companion object {

        /**
         * Together these flags make the welcome screen the root of a new task and clear the
         * activities of the previous task.
         */
        private const val FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        fun createIntent(context: Context): Intent {
            return Intent(context, WelcomeActivity::class.java).apply {
                flags = FLAGS
            }
        }
    }

    @Inject
    lateinit var navigtor: LoginNavigator

    private val binding: ActivityWelcomeBinding by ActivityViewBindingDelegate(this, ActivityWelcomeBinding::inflate)

    private val pagerAdapter: LottiePagerAdapter by lazy {
        LottiePagerAdapter(this)
    }

    /**
     * Index of the page that holds the listener now, so the listener can be removed when another
     * page is selected.
     */
    private var currentPage = 0

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Only the selected page keeps the listener, so only its animation end can move the pager
        // on. If findFragment returns null, that page gets no listener and is not started here.
        override fun onPageSelected(position: Int) {
            // Unset the listener on the current page
            pagerAdapter.findFragment(currentPage)?.pageListener = null
            currentPage = position
            // Set the listener on the new page
            pagerAdapter.findFragment(position)?.apply {
                pageListener = this@WelcomeActivity
                playAnimation()
            }
        }
    }

    override fun createViewModel(): WelcomeViewModel {
        return ViewModelProvider(this).get(WelcomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding.pager.adapter = pagerAdapter
        // Keeps up to itemCount pages on each side of the current one, so page fragments are kept
        // rather than recreated when the user swipes away from them.
        binding.pager.offscreenPageLimit = pagerAdapter.itemCount
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        binding.viewPagerDots.setViewPager(binding.pager)
        binding.signInButton.setOnClickListener { openLoginWebView() }
        binding.guestButton.setOnClickListener { continueAsGuest() }

        setupLegalText()

        viewModel.events.observe(this, this::handleWelcomeViewEvent)
    }

    override fun renderContent(state: WelcomeViewState) {
        // Animates the layout change when the guest button appears or disappears.
        TransitionManager.beginDelayedTransition(binding.container)
        binding.guestButton.isVisible = state.isGuestModeEnabled
    }

    /**
     * Called by the selected page when its animation ends.
     */
    override fun onAnimationFinished() {
        // Move to next page only if the scroll has finished
        if (binding.pager.scrollState != ViewPager2.SCROLL_STATE_IDLE) return

        val currentItem = binding.pager.currentItem
        // Wraps around: with three pages, item 2 goes back to 0 and item 0 goes to 1.
        binding.pager.currentItem = if (currentItem < pagerAdapter.getItemCount() - 1) currentItem + 1 else 0
    }

    override fun onLoggedOut(isSessionRevoked: Boolean) {
        // nothing to do here
    }

    private fun continueAsGuest() {
        viewModel.resetAccess()
        startActivity(navigtor.createRegistrationIntent(this))
    }

    private fun openLoginWebView() {
        val intent = LoginWebViewActivity.createIntent(this, null, false)
        startActivity(intent)
    }

    /**
     * Builds the legal notice by formatting both link texts into legal_text and then putting a
     * clickable span on the first place each one appears. Taps call the view model instead of
     * opening the pages directly.
     */
    private fun setupLegalText() {
        val clickablePrivacyPolicySpan = object : ColoredClickableSpan(
            appColoringManager.coloring.primaryColor,
            appColoringManager.coloring.primaryColor,
            true,
            false
        ) {
            override fun onClick(view: View) {
                viewModel.openPrivacyPolicy()
            }
        }

        val clickableTermsOfUseSpan = object : ColoredClickableSpan(
            appColoringManager.coloring.primaryColor,
            appColoringManager.coloring.primaryColor,
            true,
            false
        ) {
            override fun onClick(view: View) {
                viewModel.openTermsOfUse()
            }
        }

        val privacyPolicy = getString(ResourceIds.legal_first_link)
        val termsOfUse = getString(ResourceIds.legal_second_link)
        // The link texts go in as format arguments, so they appear word for word in the result and
        // setClickableSpan can find them.
        val legalText = getString(ResourceIds.legal_text, privacyPolicy, termsOfUse)

        val spannableString = Spannable.Factory().newSpannable(legalText)
        spannableString.setClickableSpan(clickablePrivacyPolicySpan, privacyPolicy)
        spannableString.setClickableSpan(clickableTermsOfUseSpan, termsOfUse)

        binding.legalText.text = spannableString
    }

    private fun openPrivacyPolicy(privacyPolicyUrl: String?) {
        // A null URL from the event falls back to the default URL resource; the terms of use
        // screen below does the same with its own title.
        val intent = WebViewActivity.createIntent(
            context = this,
            url = privacyPolicyUrl ?: getString(ResourceIds.default_privacy_policy_url),
            uiParams = WebViewParams(
                titleSource = WebViewTitleSource.Custom(getString(ResourceIds.legal_first_link))
            )
        )
        startActivity(intent)
    }

    private fun openTermsOfUse(termsOfUseUrl: String?) {
        val intent = WebViewActivity.createIntent(
            context = this,
            url = termsOfUseUrl ?: getString(ResourceIds.default_terms_of_use_url),
            uiParams = WebViewParams(
                titleSource = WebViewTitleSource.Custom(getString(ResourceIds.terms_of_use_title))
            )
        )
        startActivity(intent)
    }

    /**
     * Sends the events observed from the view model to the matching web view screen.
     */
    private fun handleWelcomeViewEvent(event: WelcomeEvent) {
        when (event) {
            is WelcomeEvent.OpenPrivacyPolicy -> openPrivacyPolicy(event.privacyPolicyUrl)
            is WelcomeEvent.OpenTermsOfUse -> openTermsOfUse(event.termsOfUseUrl)
        }
    }

    /**
     * Puts the span on the first place the given text appears and sets nothing if the text is
     * absent. Example: in "Read A and B", "A" is at index 5, so it gets the span from 5 to 6.
     */
    private fun Spannable.setClickableSpan(clickableLinkSpan: ColoredClickableSpan, textOnWhichToSetSpan: String) {
        val indexOfTerms = indexOf(textOnWhichToSetSpan)
        if (indexOfTerms < 0) return
        setSpan(clickableLinkSpan, indexOfTerms, indexOfTerms + textOnWhichToSetSpan.length, 0)
    }
}
