/*
 * Turns profile photo upload and removal into cold flows of PhotoUpdateState. Upload suspends on
 * the Rx upload from the badge-scan repository, then writes the returned URL to the person's
 * profile field; delete clears that field. Both flows finish with progress NONE, followed by Error
 * on failure.
 */
package com.dravono.apps.feature.editprofile.usecase

import android.net.Uri
import app.profile.ProfileFieldUpdate
import app.ui.loading.LoadState
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await

/**
 * Use case for managing profile photos.
 * Uploads the image through the user repository and stores the resulting URL
 * (or clears it) on the event person's profile.
 */
class ManageProfilePhotoUseCase(
    private val userRepository: BadgeScanRepository,
    private val personRepository: EventPersonProfileRepository,
) {
    /**
     * Emits LOADING, then the uploaded URL before saving it, so a collector sees the new URL even
     * if the profile write then fails; either failure yields NONE with the message, then Error.
     */
    fun uploadPhoto(uri: Uri, eventPersonId: String): Flow<PhotoUpdateState> = flow {
        emit(PhotoUpdateState.ProgressChanged(LoadState.LOADING, null))
        runCatching {
            val url = uploadImageToRemote(uri)
            emit(PhotoUpdateState.PhotoUrlUpdated(url))
            savePhoto(eventPersonId, url)
        }
            .onSuccess { emit(PhotoUpdateState.ProgressChanged(LoadState.NONE, null)) }
            .onFailure { throwable ->
                emit(PhotoUpdateState.ProgressChanged(LoadState.NONE, throwable.message))
                emit(PhotoUpdateState.Error(throwable.message))
            }
    }

    /**
     * Emits the null URL first and never LOADING; a failed write emits no earlier URL again.
     */
    fun deletePhoto(eventPersonId: String): Flow<PhotoUpdateState> = flow {
        emit(PhotoUpdateState.PhotoUrlUpdated(null))
        runCatching {
            personRepository.updateProfileFieldValue(eventPersonId, ProfileFieldUpdate.PhotoUrl(null))
        }
            .onSuccess { emit(PhotoUpdateState.ProgressChanged(LoadState.NONE, null)) }
            .onFailure { throwable ->
                emit(PhotoUpdateState.ProgressChanged(LoadState.NONE, throwable.message))
                emit(PhotoUpdateState.Error(throwable.message))
            }
    }

    private suspend fun uploadImageToRemote(photoUri: Uri): String {
        // await suspends until the Rx source emits; its error is thrown here and caught by
        // runCatching.
        return userRepository.uploadPhoto(photoUri).await()
    }

    private suspend fun savePhoto(userEventPersonId: String, photoUrl: String?) {
        personRepository.updateProfileFieldValue(userEventPersonId, ProfileFieldUpdate.PhotoUrl(photoUrl))
    }
}
