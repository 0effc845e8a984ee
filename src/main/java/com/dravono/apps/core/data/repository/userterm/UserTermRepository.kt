package com.dravono.apps.core.data.repository.userterm

import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.UserTermsApiClient
import com.dravono.apps.core.data.repository.EventTermsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.userterms.model.UserTermInput
import app.userterms.model.UserTermResponseMapper
import app.userterms.model.UserTermsAndResponsesForEventOpenData

/**
 * @param apiClient api client used to send requests to the backend and receive its responses
 * @param coreUserTermInputConverter converter to make a Core_UserTermInput for BE from models.
 * @param userTermsResponseDataConverter converter to make user term response data from BE response.
 * @param graphqlResponseErrorConverter converter to throw an error in case of BE failure.
 * @param ioDispatcher used dispatcher to call API and emit data.
 */
internal class UserTermRepository(
    private val apiClient: UserTermsApiClient,
    private val coreUserTermInputConverter: CoreUserTermInputConverter,
    private val userTermsAndResponsesDataConverter: UserTermsAndResponsesDataConverter,
    private val userTermsResponseDataConverter: UserTermResponseMapper,
    private val graphqlResponseErrorConverter: PayloadErrorHandler,
    private val ioDispatcher: CoroutineDispatcher
) : EventTermsRepository {

    /**
     * flowOn moves both the request and the conversion onto ioDispatcher. A missing eventPerson
     * makes convert throw, which fails the flow.
     */
    override fun observeEventTerms(eventId: String): Flow<UserTermsAndResponsesForEventOpenData> {
        return apiClient.getOpenUserTerms(eventId = eventId)
            .map(userTermsAndResponsesDataConverter::convert)
            .flowOn(ioDispatcher)
    }

    override suspend fun acceptEventTerms(
        eventPersonId: String,
        userTermsInput: List<UserTermInput>
    ) =
        withContext(ioDispatcher) {
            // The request runs on ioDispatcher, so callers can invoke this from the main thread.
            val data = apiClient.acceptUserTerms(
                eventPersonId = eventPersonId,
                userTerms = coreUserTermInputConverter.toCoreUserTermInputs(userTermsInput)
            )

            // Payload errors are checked before eventPerson is read. A null error list is passed
            // on unchanged.
            graphqlResponseErrorConverter.throwIfErrors(data.payload.errors?.mapNotNull { it.payloadError })

            // Returns the person's stored responses after the request. A missing person, response
            // object or list yields an empty list.
            return@withContext data.payload.eventPerson?.userTermAndConditionsResponse?.responses?.map {
                userTermsResponseDataConverter.map(it.userTermResponse)
            }.orEmpty()
        }

}
