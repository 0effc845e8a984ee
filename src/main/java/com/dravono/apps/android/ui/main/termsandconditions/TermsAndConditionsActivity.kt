/*
 * Runs the screen where the user must tick both a privacy-policy box and a terms-of-use box before
 * the accept button works. Every click and checkbox change is passed to the view model. State from
 * the view model decides whether a progress dialog is shown and whether the accept button is
 * enabled. One-off events from the view model open a web page, show a toast or close the screen.
 * Pressing back closes the task instead of letting the user skip the screen.
 */
package com.dravono.apps.android.ui.main.termsandconditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.databinding.ActivityTermsAndConditionsBinding
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.utils.applyDefaultPadding
import com.dravono.apps.core.ui.utils.createViewModelFactory
import com.dravono.apps.core.ui.utils.showToastText
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import app.di2.DimensionIds
import javax.inject.Inject
import app.loading.LoadingDialogFragment

class TermsAndConditionsActivity : TermsAndConditionsActivityBase<TermsAndConditionsState, TermsAndConditionsViewModel>() {

    private val binding by ActivityViewBindingDelegate(this, ActivityTermsAndConditionsBinding::inflate)

    @Inject
    lateinit var termsAndConditionsViewModelFactory: TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory

    companion object Launcher {

        fun createIntent(context: Context) = Intent(context, TermsAndConditionsActivity::class.java)
    }
    /**
     * ViewModelProvider keeps one instance per activity across configuration changes, so the
     * injected factory's create() runs only when no stored instance exists yet.
     */
    override fun createViewModel(): TermsAndConditionsViewModel = ViewModelProvider(
        owner = this,
        factory = createViewModelFactory { termsAndConditionsViewModelFactory.create() }
    )[TermsAndConditionsViewModel::class.java]

    /**
     * Each state is mapped directly onto the views, so the progress dialog and button always
     * follow the latest state.
     */
    override fun renderContent(state: TermsAndConditionsState) {
        showProgress(state.isProgressVisible)
        binding.acceptButton.isEnabled = state.isAcceptEnabled
    }

    /**
     * The dialog is found by tag rather than tracked in a field, so repeated renders with the same
     * flag neither stack dialogs nor dismiss twice, and a dialog restored after recreation is
     * still found. For example, rendering true twice shows one dialog, and a later false dismisses
     * it.
     */
    private fun showProgress(isProgressVisible: Boolean) {
        val progressDialog = supportFragmentManager.findFragmentByTag("progress_tag") as? LoadingDialogFragment
        if (isProgressVisible && progressDialog == null) {
            LoadingDialogFragment.createMinimal().show(supportFragmentManager, "progress_tag")
        } else if (!isProgressVisible && progressDialog != null) {
            progressDialog.dismiss()
        }
    }

    private fun onAcceptClick(view: View) {
        viewModel.onTermsAndConditionsAccepted()
    }

    /**
     * The callback only carries this box's value, so the other box is read from the view to send
     * both flags together.
     */
    private fun onPrivacyPolicyCheckedChanged(button: CompoundButton, privacyPolicyIsChecked: Boolean) {
        val termsOfUseIsChecked = binding.termsOfUseCheckBox.isChecked
        viewModel.updateCheckedState(privacyPolicyIsChecked, termsOfUseIsChecked)
    }

    /**
     * This mirrors the privacy-policy listener, reading the other box from the view so the view
     * model always gets both flags.
     */
    private fun onTermsOfUseCheckedChanged(button: CompoundButton, termsOfUseIsChecked: Boolean) {
        val privacyPolicyIsChecked = binding.privacyPolicyCheckBox.isChecked
        viewModel.updateCheckedState(privacyPolicyIsChecked, termsOfUseIsChecked)
    }

    private fun onPrivacyPolicyClick(view: View) {
        viewModel.onPrivacyPolicyClicked()
    }

    private fun onTermsOfUseClick(view: View) {
        viewModel.onTermsOfUseClicked()
    }

    /**
     * The sealed event type lets this when cover all three cases without an else branch.
     */
    private fun onTermsAndConditionsClick(event: TermsAndConditionsEvent) {
        when (event) {
            is TermsAndConditionsEvent.OpenWebview -> {
                startActivity(
                    WebViewActivity.createIntent(
                        context = this,
                        url = event.url,
                        uiParams = WebViewParams(titleSource = WebViewTitleSource.Custom(text = event.title))
                    )
                )
            }
            is TermsAndConditionsEvent.FinishActivityEvent -> finish()
            is TermsAndConditionsEvent.ShowToastEvent -> showToastText(text = event.message)
        }
    }

    // Leaving without accepting closes the whole task.
    override fun onBackPressed() {
        finishAffinity()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge must be enabled before super.onCreate. The root then gets a default padding
        // from a dimension resource, truncated to whole pixels by toInt.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding.root.applyDefaultPadding(defaultPadding = resources.getDimension(DimensionIds.dimen09).toInt())
        binding.acceptButton.setOnClickListener(::onAcceptClick)
        binding.termsOfUseCheckBox.setOnCheckedChangeListener(::onTermsOfUseCheckedChanged)
        binding.privacyPolicyCheckBox.setOnCheckedChangeListener(::onPrivacyPolicyCheckedChanged)
        binding.privacyPolicyLink.setOnClickListener(::onPrivacyPolicyClick)
        binding.termsOfUseLink.setOnClickListener(::onTermsOfUseClick)
        // Observing here ties event delivery to this activity, so a recreated activity subscribes
        // again to the same view model's events.
        viewModel.events.observe(this, ::onTermsAndConditionsClick)
    }
}
