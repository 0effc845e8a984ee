/*
 * Shows the scanned card photo above editable contact fields, keeps the view model's person
 * updated as the user types, and submits a new contact on save. The view model's state drives
 * renderState, which copies the person's fields into the text fields and switches between the
 * loading view and the form. Phone numbers are not text fields: two Compose pickers read and write
 * them through view model state. On save, the name and email fields are checked first, then the
 * phone numbers, and only then is createContact called. When state later carries contactCreated,
 * the fragment signals the communicator and opens the new contact's profile.
 */
package com.dravono.apps.feature.scan.card.edit

import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.base.ResourceIds as Ids
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView
import com.dravono.apps.core.ui.utils.applyDefaultInsetPadding
import com.dravono.apps.core.ui.utils.showToastText
import com.dravono.apps.feature.scan.base.ScanCommunicator
import com.dravono.apps.feature.scan.databinding.FragmentOcrBinding
import app.theme.Spacing as Dimens
import javax.inject.Inject
import app.model.PersonProfile
import app.model.PersonStatusInfo
import intents.IntentFactory as Navigator
import phonenumber.PhoneNumberPicker

/**
 * Overrides createViewModel and renderState from FieldUpdateFlow, and supplies the toolbar from
 * the binding.
 */
class OCRFragment : FieldUpdateFlow<OCRViewState, OCRViewModel>(), ToolbarProvider {

    /**
     * Parsed on first use, so it needs the fragment's arguments bundle by then; requireArguments
     * throws if there is none.
     */
    private val args: OCRFragmentArgs by lazy {
        OCRFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Assigned in onCreateView, so getToolbar and every other binding access must come after that.
     */
    private var binding: FragmentOcrBinding by viewBinding()
    override fun getToolbar(): Toolbar = binding.toolbarView

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var communicator: ScanCommunicator

    @Inject
    lateinit var viewModelFactory: OCRViewModel.OcrViewModelFactory

    override fun createViewModel(): OCRViewModel {
        // The saved-state handle is ignored. The view model is built only from the navigation
        // args, and the unchecked cast assumes OCRViewModel is the only class requested.
        val scopedModelFactory = object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return viewModelFactory.create(
                    OcrInitParams(
                        args.communityId,
                        args.eventId,
                        args.cardUri
                    )
                ) as T
            }
        }
        // The provider is scoped to this fragment, so the factory runs only when no OCRViewModel
        // is stored yet, and later calls return the same instance.
        return ViewModelProvider(this, scopedModelFactory).get(OCRViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentOcrBinding.inflate(inflater, container, false).run {
        // The binding is stored before root is returned so that onViewCreated can use it.
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().title = ""
        binding.scrollView.applyDefaultInsetPadding()

        binding.photo.setImageURI(Uri.parse(args.cardUri))
        // One listener shared by every text field
        val afterTextChanged: (String) -> Unit = { _ ->
            updateSaveButton()
            submitFields()
        }
        // Each edit to any of the six fields recomputes the save button and sends all six current
        // values to the view model.
        getAllTextFields().forEach { editText ->
            editText.afterTextChangedListener = afterTextChanged
        }
        binding.createContactTable.createContactPhoneNumbers.apply {
            // The composition is tied to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even though the fragment itself may live on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
            )
            setContent { PhoneNumberCountryCodePickersView() }
        }
        binding.saveButton.setOnClickListener { onSave() }
    }

    private fun getAllTextFields(): List<ValidaTableTextFieldView> {
        return listOf(
            binding.detailsTable.firstNameTextField,
            binding.detailsTable.lastNameTextField,
            binding.detailsTable.jobTextField,
            binding.detailsTable.companyTextField,
            binding.createContactTable.websiteTextField,
            binding.createContactTable.emailTextField
        )
    }

    /**
     * The same three fields that validateFields checks, but here they are only tested for being
     * non-blank.
     */
    private fun getRequiredTextFields(): List<ValidaTableTextFieldView> {
        return listOf(
            binding.detailsTable.firstNameTextField,
            binding.detailsTable.lastNameTextField,
            binding.createContactTable.emailTextField
        )
    }

    private fun getFirstNameText(): String {
        return binding.detailsTable.firstNameTextField.text
    }

    private fun getLastNameText(): String {
        return binding.detailsTable.lastNameTextField.text
    }

    private fun getEmailText(): String {
        return binding.createContactTable.emailTextField.text
    }

    /**
     * For example, first "Ann", last " " and email "x" gives false because the last name is blank;
     * the email format is checked only on save.
     */
    private fun areFieldsFilled(): Boolean {
        return getRequiredTextFields().all { it.text.isNotBlank() }
    }

    /**
     * Sends the raw text, blanks included, unlike toContactRequest, which turns blank optional
     * fields into null.
     */
    private fun submitFields() {
        viewModel.updatePerson(
            firstName = binding.detailsTable.firstNameTextField.text,
            lastName = binding.detailsTable.lastNameTextField.text,
            position = binding.detailsTable.jobTextField.text,
            company = binding.detailsTable.companyTextField.text,
            website = binding.createContactTable.websiteTextField.text,
            email = binding.createContactTable.emailTextField.text
        )
    }

    /**
     * Only clickability and text color follow the required fields; the button stays visible and
     * enabled.
     */
    private fun updateSaveButton() {
        val enabled = areFieldsFilled()
        binding.saveButton.isClickable = enabled
        binding.saveButton.setTextColor(
            ContextCompat.getColor(requireContext(), getSaveButtonColor(enabled))
        )
    }

    /**
     * Returns a color resource ID, which updateSaveButton resolves with ContextCompat.getColor.
     */
    private fun getSaveButtonColor(isButtonClickable: Boolean): Int {
        return if (isButtonClickable) {
            ColorPalette.enabledText
        } else {
            ColorPalette.disabledText
        }
    }

    /**
     * Both checks run first, but field errors win: a blank first name together with an invalid
     * mobile number shows only the first-name toast.
     */
    private fun onSave() {
        val validation = validateFields()
        val phonesValidation = validateContactMethods()

        when (validation) {
            is FieldValidationResult.InvalidField -> showFieldError(validation.field)
            is FieldValidationResult.Valid -> when (phonesValidation) {
                is EditProfileViewModel.Missing -> showGenericError()
                EditProfileViewModel.Complete -> submitContact(validation)
            }
        }
    }

    private fun isValidEmail(emailText: String): Boolean {
        return emailText.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(emailText).matches()
    }

    /**
     * Reads the view model's current state; mobile is checked before landline, and only the first
     * invalid number is reported.
     */
    private fun validateContactMethods(): EditProfileViewModel {
        if (!viewModel.state.mobilePhoneNumberPickerData.isValid) {
            return EditProfileViewModel.Missing(PhoneNumberType.Mobile)
        }
        if (!viewModel.state.landlinePhoneNumberPickerData.isValid) {
            return EditProfileViewModel.Missing(PhoneNumberType.Landline)
        }
        return EditProfileViewModel.Complete
    }

    /**
     * Checks run in the order first name, last name, email, and the first failure is returned;
     * Valid carries the three texts read again from the fields.
     */
    private fun validateFields(): FieldValidationResult {
        if (getFirstNameText().isBlank()) {
            return FieldValidationResult.InvalidField(PersonField.FirstName)
        }
        if (getLastNameText().isBlank()) {
            return FieldValidationResult.InvalidField(PersonField.LastName)
        }
        if (!isValidEmail(getEmailText())) {
            return FieldValidationResult.InvalidField(PersonField.Email)
        }
        return FieldValidationResult.Valid(
            getFirstNameText(),
            getLastNameText(),
            getEmailText()
        )
    }

    private fun showFieldError(field: PersonField) {
        val message = getString(getErrorMessageRes(field))
        requireContext().showToastText(message)
    }

    private fun showGenericError() {
        // The same phone-number message is shown whether the mobile or the landline number failed.
        requireContext().showToastText(requireContext().getString(Ids.errorInvalidPhoneNumber))
    }

    @StringRes
    private fun getErrorMessageRes(field: PersonField): Int = when (field) {
        PersonField.FirstName -> Ids.errorFirstNameRequired
        PersonField.LastName -> Ids.errorLastNameRequired
        PersonField.Email -> Ids.errorInvalidEmail
    }

    private fun submitContact(validation: FieldValidationResult.Valid) {
        viewModel.createContact(validation.toContactRequest())
    }

    /**
     * Required values come from the validation result; optional text fields become null when
     * blank, and both phone numbers come from view model state rather than from any text field.
     */
    private fun FieldValidationResult.Valid.toContactRequest(): ContactData = ContactData(
        firstName = firstName,
        lastName = lastName,
        email = email,
        company = binding.detailsTable.companyTextField.text.nullIfBlankText(),
        position = binding.detailsTable.jobTextField.text.nullIfBlankText(),
        mobilePhoneNumber = viewModel.state.mobilePhoneNumberPickerData.value.nullIfBlankText(),
        landlinePhoneNumber = viewModel.state.landlinePhoneNumberPickerData.value.nullIfBlankText(),
        website = binding.createContactTable.websiteTextField.text.nullIfBlankText()
    )

    @Composable
    private fun PhoneNumberCountryCodePickersView() = ContentInDravonoTheme(coloring = coloring) {
        // Until the live data emits, a placeholder state with isLoading set is used, so the
        // pickers start from that placeholder's phone data.
        val state = viewModel.stateStream.observeAsState(OCRViewState(isLoading = true)).value

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            // The providers are lambdas, so the picker reads the value and validity from the
            // latest observed state each time it asks.
            PhoneNumberPicker(
                label = stringResource(Ids.mobilePhone),
                modifier = Modifier.weight(1f),
                enabled = true,
                onDisabledClick = {},
                valueProvider = { state.mobilePhoneNumberPickerData.value },
                validProvider = { state.mobilePhoneNumberPickerData.isValid },
                onValueChanged = {
                    viewModel.setMobilePhoneNumberPickerData(it)
                }
            )

            PhoneNumberPicker(
                label = stringResource(Ids.landlinePhone),
                modifier = Modifier.weight(1f),
                enabled = true,
                onDisabledClick = {},
                valueProvider = { state.landlinePhoneNumberPickerData.value },
                validProvider = { state.landlinePhoneNumberPickerData.isValid },
                onValueChanged = {
                    viewModel.setLandlinePhoneNumberPickerData(it)
                }
            )
        }
    }

    override fun renderState(state: OCRViewState) {
        // A null person clears every field to an empty string through setTextIfChanged.
        val person = state.person
        binding.detailsTable.apply {
            firstNameTextField.setTextIfChanged(person?.firstName)
            lastNameTextField.setTextIfChanged(person?.lastName)
            jobTextField.setTextIfChanged(person?.position)
            companyTextField.setTextIfChanged(person?.company)
        }
        binding.createContactTable.apply {
            websiteTextField.setTextIfChanged(person?.website)
            emailTextField.setTextIfChanged(person?.email)
        }

        // Any state with contactCreated set emits true to the communicator, but the profile screen
        // opens only if the state also still has a person.
        state.contactCreated?.let { contactCreated ->
            communicator.emitCreated(true)
            if (state.person != null) {
                startActivity(
                    navigator.createEntityIntent(
                        requireContext(),
                        PersonProfile.Contact(
                            contactCreated.contactId,
                            contactCreated.simplePersonData,
                            PersonStatusInfo.RECORD
                        )
                    )
                )
            }
        }
        // While loading, the form and save button are hidden and only the loading animation shows.
        binding.lottieView.isVisible = state.isLoading
        binding.scrollView.isVisible = !binding.lottieView.isVisible
        binding.saveButton.isVisible = !binding.lottieView.isVisible
        // Runs after the fields are written so the button reflects the text just rendered.
        updateSaveButton()
    }

    private fun ValidaTableTextFieldView.setTextIfChanged(value: CharSequence?) {
        // Null becomes "", and the text is assigned only when it differs, so an unchanged value is
        // not written back into the field.
        val newText = value?.toString().orEmpty()
        if (this.text != newText) {
            this.text = newText
        }
    }
}
