/*
 * Shows Refiner survey forms for an event. It maps the survey kind to a form id, makes sure the
 * SDK is initialized, starts watching form events in the caller's scope, then identifies the user
 * and shows the form with response parameters attached. requestFeedbackForm only hands the form
 * data to the observer to update storage, and shows nothing.
 */
package com.dravono.apps.feature.community.event.details.feedback

import com.dravono.apps.core.data.repository.UserSessionStore
import io.refiner.Refiner
import kotlinx.coroutines.CoroutineScope

class FeedbackFormSubmitter(
    private val refinerInstanceInitializer: RefinerInitializer,
    private val accessRepository: UserSessionStore,
    private val refinerFormEventObserver: SpecificRefinerFormEventObserver,
    private val additionalResponseParamsConverter: AdditionalResponseParamsConverter
) {

    /**
     * Each survey kind maps to a fixed form id. The map provider does not affect which form is
     * chosen.
     */
    private fun formDataFor(npsFeedbackForm: NpsFeedbackForm): FeedbackFormData {
        return when (npsFeedbackForm) {
            NpsFeedbackForm.GeneralAppSurvey -> FeedbackFormData.GeneralAppFeedbackForm("d8ff38e0-c897-11ed-901c-97755ad70b8f")
            is NpsFeedbackForm.MapSurvey -> FeedbackFormData.MapFeedbackForm("939d9a20-6127-11ee-9c3c-73f1675f8b26")
        }
    }

    fun requestFeedbackForm(npsFeedbackForm: NpsFeedbackForm) {
        val formData = formDataFor(npsFeedbackForm)
        refinerFormEventObserver.updateFeedbackStorage(formData)
    }

    fun showFeedbackForm(
        eventId: String,
        formEventsObserveScope: CoroutineScope,
        npsFeedbackForm: NpsFeedbackForm
    ) {
        val formData = formDataFor(npsFeedbackForm)

        // Initialization and observation happen before the user check, so they run even when no
        // form ends up being shown.
        initializeAndObserve(formEventsObserveScope, formData)
        val formId = formData.formId
        val userId = accessRepository.currentUser?.userId

        showRefinerForm(formId, eventId, userId, additionalResponseParamsConverter.toAdditionalParams(npsFeedbackForm))
    }

    private fun initializeAndObserve(
        formEventsObserveScope: CoroutineScope,
        npsFeedbackFormData: FeedbackFormData,
    ) {
        refinerInstanceInitializer.initialize()
        refinerFormEventObserver.observeFormEventsAndSaveResults(formEventsObserveScope, npsFeedbackFormData)
    }

    private fun showRefinerForm(
        formId: String,
        eventId: String,
        userId: String?,
        additionalResponseParams: Map<String, String>
    ) {
        // Without a signed-in user, nothing is sent to Refiner and no form appears.
        userId ?: return

        Refiner.identifyUser(userId)
        // The merged parameters are copied into a HashMap before being added to the response.
        Refiner.addToResponse(HashMap(buildResponseParams(eventId, additionalResponseParams)))
        Refiner.showForm(formId, true)
    }

    /**
     * The additional parameters are added last, so any key of theirs named "event_id" or
     * "platform" would replace the built-in value.
     */
    private fun buildResponseParams(eventId: String, additionalResponseParams: Map<String, String>) = buildMap {
        put("event_id", eventId)
        put("platform", "android")
        putAll(additionalResponseParams)
    }
}
