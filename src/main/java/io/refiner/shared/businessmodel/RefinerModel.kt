/*
 * Sends the SDK's calls to the backend and reports each as a stream of states. Each public method
 * returns a cold Flow that emits a loading DataState and then the result of a private ViaNetwork
 * helper. That helper adds identity values to the request, calls RefinerApi and turns the outcome
 * into a data or error DataState; it reads or creates these values in PreferenceStore (user id,
 * anonymous id, locale, signature, first-seen time, project id). Form calls share the in-memory
 * formViewUuid, which a successful markFormAsShown sets and later dismiss, submit and
 * partial-submit calls send. They also share two persisted flags that showForm writes and the next
 * markFormAsShown consumes.
 */
package io.refiner.shared.businessmodel

import app.preferences.PreferenceStore

import registry.KoinRegistry

import io.refiner.shared.LibKoinComponent
import io.refiner.shared.api.RefinerApi
import io.refiner.shared.ext.addUpdateJsoObject
import io.refiner.shared.ext.toJsonElement
import io.refiner.shared.ext.toJsonString
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.request.FormActionRequest
import io.refiner.shared.model.request.IdentifyUserRequest
import io.refiner.shared.model.request.PingRequest
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.StartSessionRequest
import io.refiner.shared.model.request.SubmitFormRequest
import io.refiner.shared.model.request.TrackEventRequest
import io.refiner.shared.model.request.TrackScreenRequest
import io.refiner.shared.util.currentTimeSeconds
import io.refiner.shared.util.generateUuid
import io.refiner.shared.safeInject
import io.refiner.shared.safeInjectLogger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Shared business model contains all the functions calls.
 *
 */

class RefinerModel : LibKoinComponent {
    private val log by safeInjectLogger(this)
    /**
     * Nullable: every settings accessor below then reads as null or false, and every write is
     * skipped, so a missing store shows up as SDK_NOT_INITIALIZED from the helpers rather than as
     * a crash.
     */
    private val settings by safeInject<PreferenceStore>()
    /**
     * When this is null, every ViaNetwork helper returns SDK_NOT_INITIALIZED before touching the
     * request.
     */
    private val refinerApi by safeInject<RefinerApi>()

    /**
     * Held only in memory, so a new instance starts without it. markFormAsShown sends null and
     * replaces it with the id from a successful response; dismissForm, submitForm and
     * partialSubmitForm send whatever it holds at that moment, including null if no mark call has
     * succeeded yet.
     */
    private var formViewUuid: String? = null

    companion object {
        /**
         * Used both when RefinerApi is missing and when the settings store cannot supply an
         * anonymous id.
         */
        private const val SDK_NOT_INITIALIZED =
            "Refiner SDK not initialized. Call initialize() first."
        /**
         * Returned when PROJECT_ID is absent from settings. Except in identifyUser, this check
         * runs only after the request copy is built, so an anonymous id and first-seen time may
         * already have been created and stored.
         */
        private const val PROJECT_ID_REQUIRED = "ProjectId is required!"
    }

    init {
        // The instance is handed to KoinRegistry.register as soon as it is constructed, before any
        // call on it.
        KoinRegistry.register(this)
    }

    // Helper properties for persisted settings access
    private fun getLocale(): String? = settings?.getString("LOCALE")

    /**
     * Persisted so the value survives until markFormAsShown reads it; reads as false when the
     * store is missing or has no entry.
     */
    private var forceFormView: Boolean
        get() = settings?.getBoolean("FORCE_FORM_VIEW", false) ?: false
        set(value) {
            settings?.putBoolean("FORCE_FORM_VIEW", value)
        }

    /**
     * Same lifecycle as forceFormView: showFormViaNetwork sets it and markFormAsShownViaNetwork
     * reads it and then resets it to false.
     */
    private var manualFormView: Boolean
        get() = settings?.getBoolean("MANUAL_FORM_VIEW", false) ?: false
        set(value) {
            settings?.putBoolean("MANUAL_FORM_VIEW", value)
        }

    /**
     * Overwrites the stored anonymous id, so getOrCreateAnonymousId returns this value from then
     * on instead of generating one.
     */
    fun setAnonymousId(id: String) {
        settings?.putString("ANONYMOUS_ID", id)
    }

    /**
     * A null value deletes the stored entry rather than storing null, so getSignature then returns
     * null.
     */
    private fun setSignature(value: String? = null) {
        val s = settings ?: return
        if (value != null) {
            s.putString("SIGNATURE", value)
        } else {
            s.remove("SIGNATURE")
        }
    }

    /**
     * Assigning null removes the key. Assignment happens only when a returned flow is collected,
     * not when the flow is created.
     */
    var screenName: String?
        get() = settings?.getString("SCREEN_NAME")
        set(value) {
            val s = settings ?: return
            if (value != null) {
                s.putString("SCREEN_NAME", value)
            } else {
                s.remove("SCREEN_NAME")
            }
        }

    /**
     * Written only by trackScreen; ping and startSession update screenName but leave this value
     * unchanged.
     */
    var lastTrackedScreen: String?
        get() = settings?.getString("LAST_TRACKED_SCREEN")
        set(value) {
            val s = settings ?: return
            if (value != null) {
                s.putString("LAST_TRACKED_SCREEN", value)
            } else {
                s.remove("LAST_TRACKED_SCREEN")
            }
        }

    /**
     * Lazily stamps the first call time (from currentTimeSeconds) and keeps it, so every later
     * request reports the same value. Returns null only when the store is missing.
     */
    private fun getOrCreateFirstSeenAt(): Long? {
        val s = settings ?: return null
        return s.getLong("FIRST_SEEN_AT") ?: run {
            val now = currentTimeSeconds()
            s.putLong("FIRST_SEEN_AT", now)
            now
        }
    }

    /**
     * Creates and stores a UUID on first use, so the first request of any kind fixes the anonymous
     * id. Null here means the store itself is missing, which is why callers report
     * SDK_NOT_INITIALIZED.
     */
    private fun getOrCreateAnonymousId(): String? {
        val s = settings ?: return null
        return s.getString("ANONYMOUS_ID") ?: run {
            val newId = generateUuid()
            s.putString("ANONYMOUS_ID", newId)
            newId
        }
    }

    private fun getUserTraits(): String? = settings?.getString("USER_TRAITS")

    /**
     * Stored JSON text that the submit helpers parse as a JsonObject and combine with the
     * request's contact attributes.
     */
    private fun getContextualData(): String? = settings?.getString("CONTEXTUAL_DATA")

    /**
     * An empty stored id is treated the same as no id, so requests carry null rather than an empty
     * string.
     */
    private fun getUserId(): String? {
        val id = settings?.getString("USER_ID")
        return if (id?.isNotEmpty() == true) {
            id
        } else {
            null
        }
    }

    private fun getProjectId(): String? {
        return settings?.getString("PROJECT_ID")
    }

    /**
     * When true, markFormAsShownViaNetwork attaches the stored USER_TRAITS once and then deletes
     * them.
     */
    private fun getSetUserCalled(): Boolean = settings?.getBoolean("SET_USER_CALLED", false) ?: false

    private fun getSignature(): String? {
        return settings?.getString("SIGNATURE")
    }

    /**
     * Template for the helpers that follow. It copies the request with the current identity
     * values, sends it with the project id, and maps the response: a null error gives a data state
     * and any other value gives an error state carrying that text. Any exception becomes an error
     * state with the exception message or a fixed fallback.
     */
    private suspend fun pingViaNetwork(
        request: io.refiner.shared.model.request.PingRequest,
    ): DataState<io.refiner.shared.model.BaseResponse> {
        val api = refinerApi ?: return DataState<io.refiner.shared.model.BaseResponse>(
            error = SDK_NOT_INITIALIZED,
        )
        try {
            val userId = getUserId()
            val anonymousId =
                getOrCreateAnonymousId()
                    ?: return DataState<io.refiner.shared.model.BaseResponse>(
                        error = SDK_NOT_INITIALIZED,
                    )

            // Kotlin evaluates arguments left to right, so the copy and getOrCreateFirstSeenAt run
            // before the project-id check can return early.
            val result = api.ping(
                request.copy(
                    userId = userId,
                    anonymousId = anonymousId,
                    locale = getLocale(),
                    signature = getSignature(),
                    firstSeenAt = getOrCreateFirstSeenAt(),
                ),
                getProjectId() ?: return DataState(error = PROJECT_ID_REQUIRED),
            )

            val error = result.error
            return if (error == null) {
                log.i { "*************" }
                log.i { "Ping request sent" }
                log.i { "*************" }
                DataState(data = result)
            } else {
                DataState(error = error)
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error during ping!"
            return DataState(error = errorMessage)
        }
    }

    /**
     * Same flow as pingViaNetwork, calling startSession; locale and signature come from settings
     * and replace any values in the request.
     */
    private suspend fun startSessionViaNetwork(
        request: io.refiner.shared.model.request.StartSessionRequest,
    ): DataState<io.refiner.shared.model.BaseResponse> {
        val api = refinerApi ?: return DataState<io.refiner.shared.model.BaseResponse>(
            error = SDK_NOT_INITIALIZED,
        )
        try {
            val userId = getUserId()
            val anonymousId =
                getOrCreateAnonymousId()
                    ?: return DataState<io.refiner.shared.model.BaseResponse>(
                        error = SDK_NOT_INITIALIZED,
                    )

            val result = api.startSession(
                request.copy(
                    userId = userId,
                    anonymousId = anonymousId,
                    locale = getLocale(),
                    signature = getSignature(),
                    firstSeenAt = getOrCreateFirstSeenAt(),
                ),
                getProjectId() ?: return DataState(error = PROJECT_ID_REQUIRED),
            )

            val error = result.error
            return if (error == null) {
                log.i { "*************" }
                log.i { "StartSession request sent" }
                log.i { "*************" }
                DataState(data = result)
            } else {
                DataState(error = error)
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error during startSession!"
            return DataState(error = errorMessage)
        }
    }

    /**
     * Same pattern as pingViaNetwork; the screen name passed in the request is sent unchanged.
     */
    private suspend fun trackScreenViaNetwork(
        request: io.refiner.shared.model.request.TrackScreenRequest,
    ): DataState<io.refiner.shared.model.BaseResponse> {
        val api = refinerApi ?: return DataState<io.refiner.shared.model.BaseResponse>(
            error = SDK_NOT_INITIALIZED,
        )
        try {
            val userId = getUserId()
            val anonymousId =
                getOrCreateAnonymousId()
                    ?: return DataState<io.refiner.shared.model.BaseResponse>(
                        error = SDK_NOT_INITIALIZED,
                    )

            val result = api.trackScreen(
                request.copy(
                    screenName = request.screenName,
                    userId = userId,
                    anonymousId = anonymousId,
                    locale = getLocale(),
                    signature = getSignature(),
                    firstSeenAt = getOrCreateFirstSeenAt(),
                ),
                getProjectId() ?: return DataState(error = PROJECT_ID_REQUIRED),
            )

            val error = result.error
            return if (error == null) {
                log.i { "*************" }
                log.i { "TrackScreen request sent for screenName: ${request.screenName}" }
                log.i { "*************" }
                DataState(data = result)
            } else {
                DataState(error = error)
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error during trackScreen!"
            return DataState(error = errorMessage)
        }
    }

    /**
     * ping, startSession and trackScreen store the request's screen name at collection time,
     * before the network call, so it is kept even when the call fails.
     */
    fun ping(
        pingRequest: io.refiner.shared.model.request.PingRequest,
    ): Flow<DataState<io.refiner.shared.model.BaseResponse>> = flow {
        screenName = pingRequest.screenName
        emit(DataState<io.refiner.shared.model.BaseResponse>(isLoading = true))
        emit(pingViaNetwork(pingRequest))
    }

    /**
     * Emits loading first, then exactly one result state; collecting the flow again repeats the
     * network call.
     */
    fun startSession(request: StartSessionRequest): Flow<DataState<BaseResponse>> =
        flow {
            screenName = request.screenName
            emit(DataState<BaseResponse>(isLoading = true))
            emit(startSessionViaNetwork(request))
        }

    /**
     * Also records the name as lastTrackedScreen; a null screen name clears both stored keys.
     */
    fun trackScreen(trackScreenRequest: TrackScreenRequest): Flow<DataState<BaseResponse>> =
        flow {
            screenName = trackScreenRequest.screenName
            lastTrackedScreen = trackScreenRequest.screenName
            emit(DataState<BaseResponse>(isLoading = true))
            emit(trackScreenViaNetwork(trackScreenRequest))
        }

    /**
     * Same pattern as pingViaNetwork, calling trackEvent; the event name appears only in the
     * success log.
     */
    private suspend fun trackEventViaNetwork(
        request: TrackEventRequest,
    ): DataState<BaseResponse> {
        val api = refinerApi ?: return DataState(error = SDK_NOT_INITIALIZED)
        try {
            val userId = getUserId()
            val anonymousId =
                getOrCreateAnonymousId()
                    ?: return DataState(error = SDK_NOT_INITIALIZED)

            val result = api.trackEvent(
                request.copy(
                    userId = userId,
                    anonymousId = anonymousId,
                    locale = getLocale(),
                    signature = getSignature(),
                    firstSeenAt = getOrCreateFirstSeenAt(),
                ),
                getProjectId() ?: return DataState(error = PROJECT_ID_REQUIRED),
            )

            val error = result.error
            return if (error == null) {
                log.i { "*************" }
                log.i { "TrackEvent request sent for eventName: ${request.eventName}" }
                log.i { "*************" }
                DataState(data = result)
            } else {
                DataState(error = error)
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error during trackEvent!"
            return DataState(error = errorMessage)
        }
    }

    /**
     * Unlike the other helpers, this one checks the project id before building the request. It
     * keeps the request's own locale and signature instead of the stored ones, and adds only the
     * user id, anonymous id and first-seen time.
     */
    private suspend fun identifyUserViaNetwork(
        request: IdentifyUserRequest,
    ): DataState<BaseResponse> {
        val api = refinerApi ?: return DataState(error = SDK_NOT_INITIALIZED)
        try {
            val projectId = getProjectId() ?: return DataState(error = PROJECT_ID_REQUIRED)
            val userId = getUserId()
            val anonymousId =
                getOrCreateAnonymousId()
                    ?: return DataState(error = SDK_NOT_INITIALIZED)
            val firstSeenAt = getOrCreateFirstSeenAt()

            val result = api.identifyUser(
                request.copy(
                    userId = userId,
                    anonymousId = anonymousId,
                    firstSeenAt = firstSeenAt,
                ),
                projectId,
            )

            val error = result.error
            return if (error == null) {
                log.i { "*************" }
                log.i { "IdentifyUser request sent" }
                log.i { "userId: $userId" }
                log.i { "anonymousId: $anonymousId" }
                request.contactAttributes?.let { log.i { "userTraits: ${it.toJsonString()}" } }
                request.locale?.let { log.i { "locale: $it" } }
                // Runs only after a successful response. A request without
                // contactRemoteIdSignature deletes any stored signature, so later calls send none
                // until another identify supplies one.
                setSignature(
                    request.contactRemoteIdSignature?.let {
                        // The signature value itself is kept out of the logs
                        log.i { "signature: [hidden]" }
                        it
                    },
                )
                log.i { "writeOperation: ${request.writeOperation}" }
                log.i { "*************" }
                DataState(data = result)
            } else {
                DataState(error = error)
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error during identifyUser!"
            return DataState(error = errorMessage)
        }
    }

    /**
     * Emits loading, then the outcome of trackEventViaNetwork; screen state is left unchanged.
     */
    fun trackEvent(trackEventRequest: TrackEventRequest): Flow<DataState<BaseResponse>> =
        flow {
            emit(DataState<BaseResponse>(isLoading = true))
            emit(trackEventViaNetwork(trackEventRequest))
        }

    /**
     * The stored signature changes only when the call inside succeeds; see identifyUserViaNetwork.
     */
    fun identifyUser(identifyUserRequest: IdentifyUserRequest): Flow<DataState<BaseResponse>> =
        flow {
            emit(DataState<BaseResponse>(isLoading = true))
            emit(identifyUserViaNetwork(identifyUserRequest))
        }

    /**
     * Persists the form-view flags from the request, treating null as false, then sends showForm
     * with the usual identity values.
     */
    private suspend fun showFormViaNetwork(
        showFormRequest: ShowFormRequest,
    ): DataState<BaseResponse> {
        val api = refinerApi ?: return DataState(error = SDK_NOT_INITIALIZED)
        try {
            // Written before the network call, so the flags stay set for the next markFormAsShown
            // even if this showForm fails.
            manualFormView = showFormRequest.manualFormView == true
            forceFormView = showFormRequest.forceFormView == true

            val userId = getUserId()
            val anonymousId =
                getOrCreateAnonymousId()
                    ?: return DataState(error = SDK_NOT_INITIALIZED)

            val result = api.showForm(
                showFormRequest.copy(
                    userId = userId,
                    anonymousId = anonymousId,
                    locale = getLocale(),
                    signature = getSignature(),
                    firstSeenAt = getOrCreateFirstSeenAt(),
                ),
                getProjectId() ?: return DataState(error = PROJECT_ID_REQUIRED),
            )

            val error = result.error
            return if (error == null) {
                log.i { "*************" }
                log.i { "ShowForm request sent for formId: ${showFormRequest.formUuid}" }
                log.i { "*************" }
                DataState(data = result)
            } else {
                DataState(error = error)
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error during showForm!"
            return DataState(error = errorMessage)
        }
    }

    /**
     * A loading state followed by the result of showFormViaNetwork.
     */
    fun showForm(showFormRequest: ShowFormRequest): Flow<DataState<BaseResponse>> =
        flow {
            emit(DataState<BaseResponse>(isLoading = true))
            emit(showFormViaNetwork(showFormRequest))
        }

    /**
     * Sends the current formViewUuid and explicitly clears userAttributes; no locale is added,
     * unlike showForm.
     */
    private suspend fun dismissFormViaNetwork(
        formActionRequest: FormActionRequest,
    ): DataState<BaseResponse> {
        val api = refinerApi ?: return DataState(error = SDK_NOT_INITIALIZED)
        try {
            val userId = getUserId()
            val anonymousId =
                getOrCreateAnonymousId()
                    ?: return DataState(error = SDK_NOT_INITIALIZED)

            val result = api.dismissForm(
                formActionRequest.copy(
                    userId = userId,
                    anonymousId = anonymousId,
                    signature = getSignature(),
                    formViewUuid = formViewUuid,
                    userAttributes = null,
                    firstSeenAt = getOrCreateFirstSeenAt(),
                ),
                getProjectId() ?: return DataState(error = PROJECT_ID_REQUIRED),
            )

            val error = result.error
            return if (error == null) {
                log.i { "*************" }
                log.i { "DismissForm request sent for formId: ${formActionRequest.formUuid}" }
                log.i { "*************" }
                DataState(data = result)
            } else {
                DataState(error = error)
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error during dismissForm!"
            return DataState(error = errorMessage)
        }
    }

    /**
     * A loading state followed by the result of dismissFormViaNetwork.
     */
    fun dismissForm(formActionRequest: FormActionRequest): Flow<DataState<BaseResponse>> =
        flow {
            emit(DataState<BaseResponse>(isLoading = true))
            emit(dismissFormViaNetwork(formActionRequest))
        }

    /**
     * Sends the stored form-view flags and optional user traits and clears both before the call.
     * On success it records the response's formViewUuid for the later form actions.
     */
    private suspend fun markFormAsShownViaNetwork(
        formActionRequest: FormActionRequest,
    ): DataState<BaseResponse> {
        val api = refinerApi ?: return DataState(error = SDK_NOT_INITIALIZED)
        // Needs the store directly so it can delete USER_TRAITS after reading them.
        val appSettings = settings ?: return DataState(error = SDK_NOT_INITIALIZED)
        try {
            val userId = getUserId()
            val anonymousId =
                getOrCreateAnonymousId()
                    ?: return DataState(error = SDK_NOT_INITIALIZED)

            // formViewUuid is sent as null here because a new view id is expected in the response.
            var payload = formActionRequest.copy(
                userId = userId,
                anonymousId = anonymousId,
                signature = getSignature(),
                formViewUuid = null,
                manualFormView = manualFormView,
                forceFormView = forceFormView,
                firstSeenAt = getOrCreateFirstSeenAt(),
            )

            // The traits are attached only after setUser was called and are removed right away,
            // before the request is sent, so a failed call does not resend them. Malformed stored
            // JSON throws and ends in the catch as an error state.
            if (getSetUserCalled()) {
                val userAttributes =
                    getUserTraits()?.let { traits ->
                        Json.decodeFromString<JsonObject>(traits)
                    }
                payload = payload.copy(userAttributes = userAttributes)
                appSettings.remove("USER_TRAITS")
            }

            // Reset before the call, so each showForm's flags apply to one markFormAsShown attempt
            // whatever its outcome.
            manualFormView = false
            forceFormView = false

            val result = api.markFormAsShown(
                payload,
                getProjectId() ?: return DataState(error = PROJECT_ID_REQUIRED),
            )

            val error = result.error
            return if (error == null) {
                // A success with no formViewUuid in the response sets the field to null, so later
                // form actions then send null.
                formViewUuid = result.formViewUuid
                log.i { "*************" }
                log.i { "MarkFormAsShown request sent for formId: ${formActionRequest.formUuid}" }
                log.i { "*************" }
                DataState(data = result)
            } else {
                DataState(error = error)
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error during markFormAsShown!"
            return DataState(error = errorMessage)
        }
    }

    /**
     * A loading state followed by the result of markFormAsShownViaNetwork.
     */
    fun markFormAsShown(formActionRequest: FormActionRequest): Flow<DataState<BaseResponse>> =
        flow {
            emit(DataState<BaseResponse>(isLoading = true))
            emit(markFormAsShownViaNetwork(formActionRequest))
        }

    /**
     * Combines the request's contact attributes with the stored contextual data, then submits with
     * the current formViewUuid.
     */
    private suspend fun submitFormViaNetwork(
        submitFormRequest: SubmitFormRequest,
    ): DataState<BaseResponse> {
        val api = refinerApi ?: return DataState(error = SDK_NOT_INITIALIZED)
        try {
            val userId = getUserId()
            val anonymousId =
                getOrCreateAnonymousId()
                    ?: return DataState(error = SDK_NOT_INITIALIZED)

            // When contextual data is stored and the contact attributes convert to a JSON object,
            // the sent value is userTraitsObject.addUpdateJsoObject(existingTraits). In every
            // other case the request's contactAttributes are sent as given, for example null when
            // the request has none.
            val updatedData =
                getContextualData()?.let { contextualDataJson ->
                    val contactAttributes = submitFormRequest.contactAttributes
                    val userTraitsJson =
                        contactAttributes?.let { attrs -> attrs.toJsonElement() }
                    val userTraitsObject = userTraitsJson?.jsonObject

                    if (contactAttributes != null && userTraitsJson != null &&
                        userTraitsObject != null
                    ) {
                        // The cast throws if the stored text is valid JSON but not an object; like
                        // a parse failure, this lands in the catch and returns an error state.
                        val existingTraits =
                            Json.parseToJsonElement(
                                contextualDataJson,
                            ) as JsonObject
                        userTraitsObject.addUpdateJsoObject(
                            existingTraits,
                        )
                    } else {
                        null
                    }
                } ?: submitFormRequest.contactAttributes

            val result = api.submitForm(
                submitFormRequest.copy(
                    userId = userId,
                    anonymousId = anonymousId,
                    formViewUuid = formViewUuid,
                    firstSeenAt = getOrCreateFirstSeenAt(),
                    signature = getSignature(),
                    contactAttributes = updatedData,
                ),
                getProjectId() ?: return DataState(error = PROJECT_ID_REQUIRED),
            )

            val error = result.error
            return if (error == null) {
                log.i { "*************" }
                log.i { "SubmitForm request sent for formId: ${submitFormRequest.formUuid}" }
                // Logged only on success; the combined attributes are logged, not the stored
                // contextual data alone.
                updatedData?.let { data ->
                    log.i { data.toJsonString().toString() }
                }
                submitFormRequest.accountAttributes?.let { scores ->
                    log.i { scores.toJsonString().toString() }
                }
                log.i { "*************" }
                DataState(data = result)
            } else {
                DataState(error = error)
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error during submitForm!"
            return DataState(error = errorMessage)
        }
    }

    /**
     * A loading state followed by the result of submitFormViaNetwork.
     */
    fun submitForm(submitFormRequest: SubmitFormRequest): Flow<DataState<BaseResponse>> =
        flow {
            emit(DataState<BaseResponse>(isLoading = true))
            emit(submitFormViaNetwork(submitFormRequest))
        }

    /**
     * Same merge and request building as submitFormViaNetwork, but calls partialSubmitForm;
     * formViewUuid is not cleared afterwards, so a later full submit sends the same view id.
     */
    private suspend fun partialSubmitFormViaNetwork(
        submitFormRequest: SubmitFormRequest,
    ): DataState<BaseResponse> {
        val api = refinerApi ?: return DataState(error = SDK_NOT_INITIALIZED)
        try {
            val userId = getUserId()
            val anonymousId =
                getOrCreateAnonymousId()
                    ?: return DataState(error = SDK_NOT_INITIALIZED)

            // Identical merge rule to submitFormViaNetwork: stored contextual data is combined
            // only when contact attributes are present and form a JSON object.
            val updatedData =
                getContextualData()?.let { contextualDataJson ->
                    val contactAttributes = submitFormRequest.contactAttributes
                    val userTraitsJson =
                        contactAttributes?.let { attrs -> attrs.toJsonElement() }
                    val userTraitsObject = userTraitsJson?.jsonObject
                    if (contactAttributes != null && userTraitsJson != null &&
                        userTraitsObject != null
                    ) {
                        val existingTraits =
                            Json.parseToJsonElement(
                                contextualDataJson,
                            ) as JsonObject
                        userTraitsObject.addUpdateJsoObject(
                            existingTraits,
                        )
                    } else {
                        null
                    }
                } ?: submitFormRequest.contactAttributes

            val result = api.partialSubmitForm(
                submitFormRequest.copy(
                    userId = userId,
                    anonymousId = anonymousId,
                    signature = getSignature(),
                    formViewUuid = formViewUuid,
                    firstSeenAt = getOrCreateFirstSeenAt(),
                    contactAttributes = updatedData,
                ),
                getProjectId() ?: return DataState(error = PROJECT_ID_REQUIRED),
            )

            // A response error is passed through as the error text, and the updated data and
            // account attributes are then not logged.
            val error = result.error
            return if (error == null) {
                log.i { "*************" }
                log.i { "PartialSubmitForm request sent for formId: ${submitFormRequest.formUuid}" }
                updatedData?.let { data ->
                    log.i { data.toJsonString().toString() }
                }
                submitFormRequest.accountAttributes?.let { scores ->
                    log.i { scores.toJsonString().toString() }
                }
                log.i { "*************" }
                DataState(data = result)
            } else {
                DataState(error = error)
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown error during partialSubmitForm!"
            return DataState(error = errorMessage)
        }
    }

    /**
     * A loading state followed by the result of partialSubmitFormViaNetwork.
     */
    fun partialSubmitForm(submitFormRequest: SubmitFormRequest): Flow<DataState<BaseResponse>> =
        flow {
            emit(DataState<BaseResponse>(isLoading = true))
            emit(partialSubmitFormViaNetwork(submitFormRequest))
        }
}
