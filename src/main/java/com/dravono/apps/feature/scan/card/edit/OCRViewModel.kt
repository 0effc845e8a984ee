/*
 * Drives the business-card scan flow: it uploads the card photo, runs OCR on the uploaded photo,
 * shows the extracted person for editing, and finally creates a contact from the edited data. On
 * initialization it sets the event id and starts one coroutine that uploads, keeps the photo id
 * and requests the OCR contact. createContact later sends that same photo id along with the event
 * and community ids. Every step reads the current state and publishes a copy or a new state
 * through updateState.
 */
package com.dravono.apps.feature.scan.card.edit

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.ContactScanRepository
import com.dravono.apps.core.graphql.GraphQlServerException
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import app.connection2.ConnectionContactData
import people.converter.SimplePersonConverter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber as Logger
import phonenumber.PhoneNumberValue

class OCRViewModel(
    baseDependencies: BaseDependencies,
    private val initData: OcrInitParams,
    private val userRepository: BadgeScanRepository,
    private val ocrContactRepository: ContactScanRepository,
    private val simplePersonDataConverter: SimplePersonConverter,
) : BaseViewModel<OCRViewState>(baseDependencies) {
    /**
     * Set only after a successful upload, so it stays null if the upload failed or has not
     * finished, and createContact then sends null.
     */
    private var photoId: String? = null

    init {
        // The state starts as loading and stays so until showOcrContact or showCreateOcrError
        // clears it.
        updateState(OCRViewState(isLoading = true))
    }

    override fun onInitialize() {
        super.onInitialize()
        // Set before the upload starts, because createContact later reads eventId.
        setEventId(initData.eventId)
        uploadPhotoAndOcrContact()
    }

    fun updatePerson(
        firstName: String,
        lastName: String,
        position: String,
        company: String,
        website: String,
        email: String,
    ) {
        // If no OCR result has arrived yet, the edits start from a default PersonData.
        val person = state.person ?: PersonData()
        val updatedPerson =
            person.copy(
                firstName = firstName,
                lastName = lastName,
                email = email,
                company = company,
                position = position,
                website = website,
            )

        // Data class equality compares every field, so calling this with the same six values
        // already stored returns early and publishes no new state.
        if (updatedPerson == person) return
        updateState(state.copy(person = updatedPerson))
    }

    fun createContact(contact: ContactData) {
        // The submitted contact is mapped back into person, so the form keeps what was sent while
        // the request runs.
        updateState(state.copy(person = contactToPerson(contact), isLoading = true))

        viewModelScope.launch {
            // Cancellation is propagated; any other failure is reported to the user.
            val result =
                try {
                    Result.success(
                        ocrContactRepository.createContact(photoId, contact, eventId, initData.communityId),
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            // On success the state gets a ContactCreated entry, and on failure it gets an error
            // with CREATE_CONTACT_ERROR, which also ends loading.
            result
                .onSuccess(::showCreatedContact)
                .onFailure(::showCreateContactError)
        }
    }

    fun setLandlinePhoneNumberPickerData(data: PhoneNumberValue) {
        updateState(state.copy(landlinePhoneNumberPickerData = data))
    }

    fun setMobilePhoneNumberPickerData(data: PhoneNumberValue) {
        updateState(state.copy(mobilePhoneNumberPickerData = data))
    }

    /**
     * The name and email fields are copied as they are, and each nullable field becomes an empty
     * string.
     */
    private fun contactToPerson(data: ContactData) =
        PersonData(
            firstName = data.firstName,
            lastName = data.lastName,
            email = data.email,
            company = data.company.orEmpty(),
            position = data.position.orEmpty(),
            landlinePhoneNumber = data.landlinePhoneNumber.orEmpty(),
            mobilePhoneNumber = data.mobilePhoneNumber.orEmpty(),
            website = data.website.orEmpty(),
        )

    private fun showCreatedContact(contactData: ConnectionContactData) {
        // Only loading and contactCreated change, so the person being edited stays in the state.
        updateState(
            state.copy(
                isLoading = false,
                contactCreated =
                ContactCreated(
                    contactId = contactData.id,
                    simplePersonData = simplePersonDataConverter.toSimplePersonFromDetails(contactData.publicPersonData.data),
                ),
            ),
        )
    }

    private fun showCreateContactError(throwable: Throwable) {
        Logger.e(throwable, "Error creating the contact!")
        // If the throwable is a GraphQlServerException with a non-null validation message, that
        // message is shown; otherwise the generic message from uiResources is used.
        val errorMessage =
            (throwable as? GraphQlServerException)?.validationErrorMessage ?: uiResources.getErrorMessage(throwable)

        updateState(
            state.copy(
                isLoading = false,
                errorMessage = ErrorMessage(message = errorMessage),
                errorCode = OcrErrorCode.CREATE_CONTACT_ERROR,
            ),
        )
    }

    /**
     * Every OCR field may be null, and each becomes an empty string, so the form and the phone
     * pickers never get null.
     */
    private fun ocrContactToPerson(data: OcrContactData) =
        PersonData(
            firstName = data.firstName.orEmpty(),
            lastName = data.lastName.orEmpty(),
            email = data.email.orEmpty(),
            company = data.company.orEmpty(),
            position = data.position.orEmpty(),
            landlinePhoneNumber = data.landlinePhoneNumber.orEmpty(),
            mobilePhoneNumber = data.mobilePhoneNumber.orEmpty(),
            website = data.website.orEmpty(),
        )

    private fun showCreateOcrError(throwable: Throwable) {
        Logger.e(throwable, "Error creating the OCR contact!")
        val errorMessage = uiResources.getErrorMessage(throwable)

        // Unlike a create-contact error, this path shows no server validation message.
        updateState(state.copy(isLoading = false, errorMessage = ErrorMessage(message = errorMessage), errorCode = OcrErrorCode.CREATE_OCR_ERROR))
    }

    private fun showOcrContact(data: OcrContactData) {
        // This builds a whole new state, so errors and contactCreated from before are reset; the
        // phone pickers start with the card's numbers.
        val person = ocrContactToPerson(data)
        updateState(
            OCRViewState(
                isLoading = false,
                person = person,
                mobilePhoneNumberPickerData = PhoneNumberValue(person.mobilePhoneNumber),
                landlinePhoneNumberPickerData = PhoneNumberValue(person.landlinePhoneNumber),
            ),
        )
    }

    private fun uploadPhotoAndOcrContact() {
        viewModelScope.launch {
            // runCatching catches every Throwable, cancellation included, so any failure of either
            // the upload or the OCR goes to showCreateOcrError.
            runCatching {
                // uploadPhoto returns an RxJava 3 source, and await suspends until it yields the
                // photo id.
                val uploadedPhotoId = userRepository.uploadPhoto(Uri.parse(initData.cardUri)).await()
                // Stored before the OCR call, so the id is kept even when the OCR step fails.
                photoId = uploadedPhotoId
                ocrContactRepository.createOCRContact(uploadedPhotoId)
            }
                .onSuccess(::showOcrContact)
                .onFailure(::showCreateOcrError)
        }
    }

    interface OcrViewModelFactory {
        /**
         * Builds a view model for one set of start-up params.
         */
        fun create(params: OcrInitParams): OCRViewModel
    }
}
