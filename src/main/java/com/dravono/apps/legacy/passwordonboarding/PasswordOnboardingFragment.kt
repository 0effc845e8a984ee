/*
 * Shows a password entry screen with an optional terms and privacy agreement, and enables submit
 * only when the input allows it. Each view state sets the loading overlay, the button loader and
 * whether the agreement views appear; that flag is stored in termsAgreementRequired, which
 * updateSubmitEnabled reads on every text or checkbox change. Submitting sends the typed text to
 * the view model, and a SuccessfullyUpdatedPassword event is passed to the host activity through
 * PasswordOnboardingCallbacks. The two link views open web pages, and a toggle switches the input
 * between masked and plain text.
 */
package com.dravono.apps.legacy.passwordonboarding

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.fonts.R as FontsR
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.autoCleared
import com.dravono.apps.core.ui.utils.EmptyTextWatcher
import com.dravono.apps.core.ui.utils.applyBottomInsetPadding
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource.Custom as CustomTitleSource
import com.dravono.apps.legacy.databinding.OnboardingPasswordFragmentLayoutBinding
import resources.PasswordVisibilityStrings

class PasswordOnboardingFragment : HiltBasePasswordOnboardingFragment<
        PasswordOnboardingViewState,
        PasswordOnboardingViewModel
        >() {
    // Scopes the view model to this fragment through ViewModelProvider.
    override fun createViewModel(): PasswordOnboardingViewModel =
        ViewModelProvider(this).get(PasswordOnboardingViewModel::class.java)

    private var binding: OnboardingPasswordFragmentLayoutBinding by autoCleared()

    // False while the input is masked; togglePasswordVisibility flips it after swapping the label
    // and transformation.
    private var passwordVisible = false
    // Starts true, so submit needs both checkboxes until a rendered state says the agreement is
    // not shown.
    private var termsAgreementRequired = true

    // Maps one view state onto the screen: loading overlay, agreement visibility and the loader on
    // the accept button.
    override fun renderContent(state: PasswordOnboardingViewState) {
        binding.progressContainer.isVisible = state.isLoading
        setTermsAgreementVisible(state.shouldDisplayTermsAgreement)
        binding.passwordViewLayoutIncluded.loader.isVisible = state.isShowAcceptButtonLoader
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingPasswordFragmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val insetsView = binding.nestedScrollView
        insetsView.applyBottomInsetPadding()

        // Listeners are wired before the terms state is requested and events are observed, so the
        // views are ready for whatever arrives.
        setupToolbarTypeface()
        setupViews()
        viewModel.fetchTermsAndConditionsAcceptanceState()
        // Observes with viewLifecycleOwner so handling follows the view's lifetime rather than the
        // fragment's.
        viewModel.events.observe(viewLifecycleOwner, ::onHandleEvents)
    }

    private fun setupViews() {
        val passwordViewLayout = binding.passwordViewLayoutIncluded
        with(passwordViewLayout.passwordVisibilityToggle) {
            // The label starts at showPassword to match the masked start state, where
            // passwordVisible is false.
            setText(PasswordVisibilityStrings.showPassword)
            isVisible = true
            setOnClickListener {
                togglePasswordVisibility()
            }
        }
        with(passwordViewLayout.passwordInput) {
            setHint(ResourceIds.passwordHint)
            // The password input type plus the transformation method masks characters from the
            // first keystroke.
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            setTransformationMethod(PasswordTransformationMethod())
            // Text changes and both checkbox listeners all lead to updateSubmitEnabled, which
            // recomputes the button.
            addTextWatcher(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    updateSubmitEnabled()
                }
            })
        }
        with(passwordViewLayout) {
            firstCheckBox.setOnCheckedChangeListener { _, _ ->
                updateSubmitEnabled()
            }
            secondCheckBox.setOnCheckedChangeListener { _, _ ->
                updateSubmitEnabled()
            }
            privacyPolicyView.setOnClickListener {
                openPrivacyPolicy()
            }
            termsOfServiceView.setOnClickListener {
                openTermsOfService()
            }
        }
    }

    private fun setupToolbarTypeface() {
        val typeface = ResourcesCompat.getFont(requireContext(), FontsR.font.gt_walsheim_universal_bold)
        with(binding.collapsingToolbar) {
            setCollapsedTitleTypeface(typeface)
            setExpandedTitleTypeface(typeface)
        }
    }

    private fun onHandleEvents(event: PasswordOnboardingEvent) {
        when (event) {
            PasswordOnboardingEvent.SuccessfullyUpdatedPassword -> {
                // The cast throws ClassCastException if the host activity does not implement
                // PasswordOnboardingCallbacks.
                val callbacks = (requireActivity() as PasswordOnboardingCallbacks)
                callbacks.onPasswordUpdated()
            }
        }
    }

    private fun openTermsOfService() {
        // The URL and title both come from string resources; the title is passed as a custom title
        // source.
        val termsAndConditionsUrl = getString(ResourceIds.termsOfServiceUrl)
        val title = CustomTitleSource(getString(ResourceIds.termsOfServiceTitle))
        startActivity(
            WebViewActivity.createIntent(
                requireActivity(),
                url = termsAndConditionsUrl,
                WebViewParams(titleSource = title)
            )
        )
    }

    private fun openPrivacyPolicy() {
        val privacyPolicyUrl = getString(ResourceIds.privacyPolicyUrl)
        val title = CustomTitleSource(getString(ResourceIds.privacyPolicyTitle))
        startActivity(
            WebViewActivity.createIntent(
                requireActivity(),
                url = privacyPolicyUrl,
                WebViewParams(titleSource = title)
            )
        )
    }

    private fun setTermsAgreementVisible(shouldDisplayTermsAgreement: Boolean) {
        // Stored so updateSubmitEnabled can skip the checkbox check when no agreement is
        // displayed.
        termsAgreementRequired = shouldDisplayTermsAgreement
        val passwordLayoutView = binding.passwordViewLayoutIncluded

        // The listener reads the input text at click time, so it sends whatever is typed when
        // pressed.
        passwordLayoutView.submitButton.setOnClickListener {
            viewModel.submitPassword(passwordLayoutView.passwordInput.getText())
        }

        // Only hides the agreement views; a true value leaves their visibility as the layout set
        // it.
        if (!shouldDisplayTermsAgreement) {
            with(passwordLayoutView) {
                firstCheckBox.isVisible = false
                secondCheckBox.isVisible = false
                privacyPolicyView.isVisible = false
                termsOfServiceView.isVisible = false
            }
        }
    }

    private fun togglePasswordVisibility() {
        // Example: from the masked start, a tap shows the hidePassword label and sets a null
        // transformation, revealing the text; the next tap restores showPassword and masking.
        if (!passwordVisible) {
            updateVisibilityIcon(PasswordVisibilityStrings.hidePassword, null)
        } else {
            updateVisibilityIcon(PasswordVisibilityStrings.showPassword, PasswordTransformationMethod())
        }
        passwordVisible = !passwordVisible
    }

    private fun updateVisibilityIcon(showIconResId: Int, method: TransformationMethod?) {
        val passwordViewLayout = binding.passwordViewLayoutIncluded
        passwordViewLayout.passwordVisibilityToggle.setText(showIconResId)
        passwordViewLayout.passwordInput.setTransformationMethod(method)
        // Moves the cursor after the last character once the transformation changes.
        passwordViewLayout.passwordInput.setSelection(passwordViewLayout.passwordInput.getTextLength())
    }

    private fun updateSubmitEnabled() {
        val passwordViewLayout = binding.passwordViewLayoutIncluded
        // Example: text "ab" with only the first box checked and terms required gives false for
        // hasAcceptedTerms, so submit stays disabled; with termsAgreementRequired false, "ab"
        // alone enables it, while empty text always disables it.
        val hasPassword = passwordViewLayout.passwordInput.getText().length > 0
        val hasAcceptedTerms = (passwordViewLayout.secondCheckBox.isChecked
                && passwordViewLayout.firstCheckBox.isChecked) || !termsAgreementRequired
        passwordViewLayout.submitButton.isEnabled = hasPassword && hasAcceptedTerms
    }

    companion object {
        fun create(): PasswordOnboardingFragment {
            return PasswordOnboardingFragment()
        }
    }
}
