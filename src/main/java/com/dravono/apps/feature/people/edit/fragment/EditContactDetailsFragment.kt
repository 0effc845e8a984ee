/*
 * Edits a profile's contact details: email, website, a five-part address and two phone number
 * pickers. Values load from the injected ProfileStore into the form, and each edit restarts a
 * one-second timer. When the timer runs out, the whole form is copied into a new profile and
 * passed to updateProfile. Fields missing from the profile's editableProfileFields are disabled
 * and show a toast when tapped. The navigation buttons appear only for page titles passed to
 * newInstance.
 */
package com.dravono.apps.feature.people.edit.fragment

import app.connection2.EditableProfileField
import app.model.Address as Address2
import app.theme.Spacing
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView
import com.dravono.apps.core.ui.utils.applyDefaultInsets
import com.dravono.apps.core.ui.utils.delayInViewLifecycle
import com.dravono.apps.core.ui.utils.getViewsRecursive
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.feature.people.databinding.FragmentEditContactBinding
import com.dravono.apps.feature.people.edit.ProfileStore
import javax.inject.Inject
import kotlinx.coroutines.Job
import phonenumber.PhoneNumberPicker
import phonenumber.PhoneNumberValue

class EditContactDetailsFragment : EditContactDetailsFragmentBase(), NavigationListenerAware {

    private var navigationListener: NavigationListener? = null

    override fun setNavigationListener(listener: NavigationListener?) {
        navigationListener = listener
    }

    /**
     * Compose state for the mobile picker; replacing it lets the picker's valueProvider and
     * validProvider lambdas read the new value.
     */
    private var phoneNumberPickerState by mutableStateOf(PhoneNumberValue())
    /**
     * Holds the landline number, which is loaded from and saved to the profile's landlineNumber.
     */
    private var countryCodePickerState by mutableStateOf(PhoneNumberValue())

    private var binding: FragmentEditContactBinding by viewBinding()

    @Inject
    lateinit var communicator: ProfileStore

    /**
     * The pending debounced save, if any; at most one exists because onTextChanged cancels the
     * previous job before scheduling a new one.
     */
    private var textChangeJob: Job? = null

    companion object {
        fun newInstance(previousPageTitle: String?, nextPageTitle: String?): EditContactDetailsFragment {
            return EditContactDetailsFragment().apply {
                arguments = buildArguments(previousPageTitle, nextPageTitle)
            }
        }

        /**
         * These keys must match the ones read in onViewCreated. Each title goes through
         * nullIfBlankText before storing, and a null entry hides that navigation button.
         */
        private fun buildArguments(previousPageTitle: String?, nextPageTitle: String?): Bundle {
            return Bundle().apply {
                putString("prev_page", previousPageTitle.nullIfBlankText())
                putString("next_page", nextPageTitle.nullIfBlankText())
            }
        }
    }

    /**
     * Copies the stored profile into the form. A null mobile or landline number becomes an empty
     * picker value, and a null address leaves the five address fields as they are.
     */
    private fun bindFormData() {
        val profile = communicator.profile

        phoneNumberPickerState = phoneNumberPickerState.copy(value = profile.mobileNumber ?: "")
        countryCodePickerState = countryCodePickerState.copy(value = profile.landlineNumber ?: "")

        binding.emailTextField.text = profile.email
        binding.websiteTextField.text = profile.website

        val address = profile.address
        if (address != null) {
            binding.streetTextField.text = address.street
            binding.cityTextField.text = address.city
            binding.stateTextField.text = address.state
            binding.zipCodeTextField.text = address.zipCode
            binding.countryTextField.text = address.country
        }
    }

    /**
     * Both pickers must be valid. saveContactDetails uses this as a gate, so while either number
     * is invalid no field is saved, text fields included.
     */
    private fun isPickerDataValid(): Boolean = phoneNumberPickerState.isValid && countryCodePickerState.isValid

    @Composable
    private fun PhoneNumberCountryCodePickersView(isEditable: Boolean, onChanged: () -> Unit) {
        ContentInDravonoTheme(appColoringManager = appColoringManager) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PhoneNumberPicker(
                    label = stringResource(ResourceIds.mobileNumberLabel),
                    modifier = Modifier.weight(1f),
                    enabled = isEditable,
                    onDisabledClick = getPhoneNumberClickListener(isEditable),
                    valueProvider = { phoneNumberPickerState.value },
                    validProvider = { phoneNumberPickerState.isValid },
                    onValueChanged = { pickerData ->
                        phoneNumberPickerState = pickerData
                        onChanged.invoke()
                    }
                )

                PhoneNumberPicker(
                    label = stringResource(ResourceIds.landlineNumberLabel),
                    modifier = Modifier.weight(1f),
                    enabled = isEditable,
                    onDisabledClick = getPhoneNumberClickListener(isEditable),
                    valueProvider = { countryCodePickerState.value },
                    validProvider = { countryCodePickerState.isValid },
                    onValueChanged = { pickerData ->
                        countryCodePickerState = pickerData
                        onChanged.invoke()
                    }
                )
            }
        }
    }

    /**
     * Used as onDisabledClick for both pickers. A non-editable field gets a lambda that toasts the
     * not-editable message; an editable one gets a no-op.
     */
    fun getPhoneNumberClickListener(isPhoneNumberEditable: Boolean): () -> Unit {
        return if (!isPhoneNumberEditable) {
            { requireContext().showToast(ResourceIds.fieldNotEditableMessage) }
        } else {
            {
                // do nothing
            }
        }
    }

    /**
     * Builds the new profile from every field at once, not only the one that changed, and hands it
     * to the store's updateProfile.
     */
    private fun saveContactDetails() {
        if (!isPickerDataValid()) {
            return
        }
        communicator.apply {
            val profile = profile
            val updatedProfile = profile.copy(
                email = binding.emailTextField.text.nullIfBlankText(),
                mobileNumber = phoneNumberPickerState.value.nullIfBlankText(),
                landlineNumber = countryCodePickerState.value.nullIfBlankText(),
                website = binding.websiteTextField.text.nullIfBlankText(),
                address = Address2(
                    street = binding.streetTextField.text.nullIfBlankText(),
                    city = binding.cityTextField.text.nullIfBlankText(),
                    state = binding.stateTextField.text.nullIfBlankText(),
                    zipCode = binding.zipCodeTextField.text.nullIfBlankText(),
                    country = binding.countryTextField.text.nullIfBlankText()
                ).nullIfEmpty()
            )
            updateProfile(updatedProfile)
        }
    }

    // Saves once no further change has happened for a second
    private fun onTextChanged(view: View) {
        // Cancelling first restarts the countdown. With edits at 0 ms and 600 ms, only the second
        // job survives, so one save runs at about 1600 ms.
        cancelTextChangeJob()
        textChangeJob = view.delayInViewLifecycle(1000) {
            saveContactDetails()
        }
    }

    private fun cancelTextChangeJob() {
        textChangeJob?.cancel()
        textChangeJob = null
    }

    /**
     * Email and website are enabled by their own flags, and all five address fields by the single
     * ADDRESS flag. The phone pickers are handled in the Compose content instead.
     */
    private fun updateFieldStates() {
        val editableFields = communicator.profile.editableProfileFields

        binding.emailTextField.setValidaFieldEditable(editableFields.contains(EditableProfileField.EMAIL))
        binding.websiteTextField.setValidaFieldEditable(editableFields.contains(EditableProfileField.WEBSITE))

        val addressEditable = editableFields.contains(EditableProfileField.ADDRESS)
        listOf(
            binding.streetTextField,
            binding.cityTextField,
            binding.stateTextField,
            binding.zipCodeTextField,
            binding.countryTextField,
        ).forEach { it.setValidaFieldEditable(addressEditable) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, and stored in the delegated property so
        // later methods can reach the views.
        val binding = FragmentEditContactBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyDefaultInsets()

        // A missing title leaves the button hidden with empty text. navNext's isGone test on ==
        // null is the same check as navPrev's isVisible test on != null.
        val previousPage = requireArguments().getString("prev_page")
        binding.navPrev.buttonText.value = previousPage.orEmpty()
        binding.navPrev.isVisible = previousPage != null
        binding.navPrev.setOnClickListener { navigationListener?.onPrevious() }

        val nextPage = requireArguments().getString("next_page")
        binding.navNext.buttonText.value = nextPage.orEmpty()
        binding.navNext.isGone = nextPage == null
        binding.navNext.setOnClickListener { navigationListener?.onNext() }

        binding.composeView.apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
            )
            setContent {
                // PHONE_NUMBERS decides whether both pickers are enabled. Any picker change passes
                // the compose view itself to onTextChanged, so picker edits and text edits share
                // one debounce job.
                val isEditable = communicator.profile.editableProfileFields.contains(EditableProfileField.PHONE_NUMBERS)
                PhoneNumberCountryCodePickersView(isEditable) {
                    onTextChanged(this@apply)
                }
            }
        }

        // The form is filled before the text listeners below are attached, so loading the stored
        // values cannot schedule a save.
        bindFormData()

        updateFieldStates()

        // Listeners go on every ValidaTableTextFieldView found anywhere under the root, so any
        // such field in the layout joins the debounced save.
        if (view !is ViewGroup) return
        view.getViewsRecursive()
            .filterIsInstance<ValidaTableTextFieldView>()
            .forEach { field ->
                field.setAfterTextChangedListener { onTextChanged(field) }
            }
    }
}
