/*
 * Declares the SDK's suspending calls, each taking one request model plus a project id and
 * returning a BaseResponse. Callers get an implementation through RefinerModelRefinerApiInjector,
 * which resolves it from the library's Koin instance and returns null, after logging a warning,
 * when the SDK is not initialized.
 */
package io.refiner.shared.api

import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.request.FormActionRequest
import io.refiner.shared.model.request.IdentifyUserRequest
import io.refiner.shared.model.request.PingRequest
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.StartSessionRequest
import io.refiner.shared.model.request.SubmitFormRequest
import io.refiner.shared.model.request.TrackEventRequest
import io.refiner.shared.model.request.TrackScreenRequest

interface RefinerApi {

    suspend fun ping(pingRequest: PingRequest, projectId: String): BaseResponse
    suspend fun identifyUser(identifyUserRequest: IdentifyUserRequest, projectId: String): BaseResponse
    suspend fun trackEvent(trackEventRequest: TrackEventRequest, projectId: String): BaseResponse
    suspend fun trackScreen(trackScreenRequest: TrackScreenRequest, projectId: String): BaseResponse
    suspend fun startSession(startSessionRequest: StartSessionRequest, projectId: String): BaseResponse
    suspend fun showForm(showFormRequest: ShowFormRequest, projectId: String): BaseResponse
    /**
     * markFormAsShown and dismissForm take the same FormActionRequest type.
     */
    suspend fun markFormAsShown(formActionRequest: FormActionRequest, projectId: String): BaseResponse
    suspend fun dismissForm(formActionRequest: FormActionRequest, projectId: String): BaseResponse
    /**
     * partialSubmitForm and submitForm share the SubmitFormRequest type.
     */
    suspend fun partialSubmitForm(submitFormRequest: SubmitFormRequest, projectId: String): BaseResponse
    suspend fun submitForm(submitFormRequest: SubmitFormRequest, projectId: String): BaseResponse

}
