/*
 * Keeps an editable profile in sync with the server while the user edits it. The constructor posts
 * IDLE and seeds the ProfileStore. After observeProfileEdits is called, each changed profile from
 * the store triggers a save, and updateProfile can also be called directly. A save uploads any new
 * photo, saves the profile form, then uploads pending media custom fields and saves the editable
 * custom fields, posting UPDATING followed by UPDATED or UPDATE_ERROR.
 */
package com.dravono.apps.feature.people.edit

import com.dravono.apps.core.common.parseUri
import com.dravono.apps.core.data.UserRepositoryImpl
import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import com.dravono.apps.core.data.repository.PageRepository
import com.dravono.apps.core.graphql.GraphQlServerException
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import customfield.CustomField
import customfield.MediaCustomField
import fieldinput.CustomFieldInputConverter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.formfields.MediaValueFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

class EditProfilePresenter(
    baseDependencies: BaseDependencies,
    private val eventPersonId: String,
    editableProfile: EditableProfile,
    private val userRepository: UserRepositoryImpl,
    private val fileRepository: PageRepository,
    private val customFieldInputConverter: CustomFieldInputConverter,
    private val mediaFieldValueConverter: MediaValueFactory,
    private val eventPersonProfileDetailsGenerator: EditableProfileMapper,
    private val personRepository: EventPersonProfileRepository,
    private val communicator: ProfileStore
) : BaseViewModel<EditProfileViewState>(baseDependencies) {

    interface Factory {
        fun create(eventPersonId: String, editableProfile: EditableProfile): EditProfilePresenter
    }

    /**
     * Handle to the save in flight; it is replaced on each call to updateProfile.
     */
    private var updateDisposable: Disposable? = null
    private val originalProfile = editableProfile
    private var currentProfile = editableProfile

    init {
        postState(EditProfileViewState(EditProfileViewState.State.IDLE))
        communicator.setProfile(editableProfile)
    }

    /**
     * Must be called for edits to be saved automatically. The debounce collapses edits that arrive
     * within 100 ms of each other into the last one.
     */
    fun observeProfileEdits() {
        // This ignores the first value of the subject.
        val profileStream = communicator.getProfileStream()
            .skip(1)
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(analytics.io())

        addDisposable(
            profileStream.subscribeBy(
                onNext = ::updateProfile
            )
        )
    }

    fun updateProfile() {
        // Cancels an older save, so a slower earlier request cannot post UPDATED after a newer one
        // has started.
        updateDisposable?.dispose()

        Timber.i("Update profile: $currentProfile")
        postState(EditProfileViewState(EditProfileViewState.State.UPDATING))

        // The photo is resolved first, so the saved form carries the uploaded imageUrl. Custom
        // fields are saved only after the profile save completes, and any failure along the chain
        // ends in onUpdateError.
        updateDisposable = resolvePhotoUrl(currentProfile).flatMapCompletable {
            saveProfile(it)
        }.andThen(saveCustomFields(currentProfile.customFields)).subscribeBy(
            onError = ::onUpdateError,
            onComplete = ::onProfileUpdated
        ).also { addDisposable(it) }
    }

    private fun updateProfile(editableProfile: EditableProfile) {
        // Stops duplicate emissions from triggering another network save. This includes the
        // profile the store receives after a photo upload, if the store re-emits it.
        if (editableProfile == currentProfile) {
            return
        }
        currentProfile = editableProfile
        updateProfile()
    }

    private fun uploadPendingMedia(editableFields: EditableCustomFields): Single<EditableCustomFields> {
        // Selects media fields whose url does not start with "http"; a null url is dropped by the
        // ?: true. Each one is uploaded and replaced with the returned fileUrl and mimeType, and
        // the results are merged into a list and written back by id. If nothing is pending, the
        // list is empty and the fields come back unchanged.
        return Single.merge(editableFields.customFields.values.flatten().filterIsInstance<MediaCustomField>()
            .filterNot { it.media?.url?.startsWith("http") ?: true }
            .mapNotNull { field ->
                val url = field.media?.url
                // Only upload if the custom field url has an uri
                if (url != null && !url.startsWith("http")) {
                    return@mapNotNull fileRepository.getPageByUri(parseUri(url)).map {
                        field.copy(media = mediaFieldValueConverter.createMediaValue(it.fileUrl, it.mimeType))
                    }

                } else {
                    return@mapNotNull null
                }
            }).toList().map {
                editableFields.replaceUpdatedFields(it)
            }
    }

    private fun resolvePhotoUrl(editableProfile: EditableProfile): Single<EditableProfile> {
        return editableProfile.updatedPicture?.let { uri ->
            return userRepository.uploadPhoto(uri)
                .map { url -> editableProfile.copy(imageUrl = url) }
                .observeOn(analytics.io())
                .doOnSuccess { newProfile ->
                    currentProfile = newProfile
                    // Updating currentProfile here stops the uploaded photo from being treated as
                    // a new edit, so it is not uploaded again.
                    communicator.updateProfile(newProfile)
                }
        } ?: Single.just(editableProfile)
    }

    /**
     * Swaps each field for the first update with the same id. Fields with no matching update are
     * kept, and the section keys stay the same.
     */
    private fun EditableCustomFields.replaceUpdatedFields(fieldsToUpdate: List<CustomField>): EditableCustomFields {
        return this.copy(
            customFields = HashMap(customFields.mapValues { (_, value) ->
                value.map { field ->
                    fieldsToUpdate.firstOrNull {
                        it.id == field.id
                    } ?: field
                }
            })
        )
    }

    private fun saveProfile(editableProfile: EditableProfile): Completable {
        return personRepository.updateProfile(eventPersonId, eventPersonProfileDetailsGenerator.toForm(editableProfile))
    }

    /**
     * If there are no custom fields, the method completes at once. Otherwise only editable fields
     * are sent, and any the converter maps to null are dropped. The call uses the event person id
     * from the fields' own edit context.
     */
    private fun saveCustomFields(editableFields: EditableCustomFields?): Completable {
        return if (editableFields != null) {
            uploadPendingMedia(editableFields)
                .map { fields -> fields.customFields.values.flatten().filter { it.isEditable } }
                .map { customFields -> customFields.mapNotNull { customFieldInputConverter.convert(it) } }
                .flatMapCompletable {
                    userRepository.updateEventPerson(
                        editableFields.editProfileContext.eventPersonId,
                        it
                    ).ignoreElement()
                }
        } else Completable.complete()
    }

    private fun onProfileUpdated() {
        Timber.d("User profile updated!")
        postState(EditProfileViewState(EditProfileViewState.State.UPDATED))
    }

    /**
     * A server validation message takes priority. If the error is another type, or the message is
     * null, the generic message from uiResources is used.
     */
    private fun onUpdateError(throwable: Throwable) {
        Timber.e(throwable, "Update profile error!")
        postState(
            EditProfileViewState(
                EditProfileViewState.State.UPDATE_ERROR,
                ErrorMessage(
                    message = (throwable as? GraphQlServerException)?.validationErrorMessage
                        ?: uiResources.getErrorMessage(throwable)
                )
            )
        )
    }
}
