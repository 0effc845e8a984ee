/*
 * Builds BaseRequestData from a BaseRequest fragment. Status and person go through their
 * converters. The request context depends on whether the request is tied to an event.
 */
package app.request

import com.dravono.apps.android.coreapi.fragment.BaseRequest

import app.event.person.BasicPersonInfoConverter

class BaseRequestMapper(
  private val peopleConverter: BasicPersonInfoConverter,
  private val requestStatusConverter: RequestStatusMapper
) {
    /**
     * sentAtDateTime is taken straight from the fragment's date field.
     */
    fun toDomainData(baseRequest: BaseRequest): BaseRequestData {
        return BaseRequestData(
            id = baseRequest.id,
            message = baseRequest.message,
            sentAtDateTime = baseRequest.date,
            seen = baseRequest.seen,
            status = requestStatusConverter.toRequestStatus(baseRequest.status),
            requestContext = toRequestContext(baseRequest),
            eventPerson = peopleConverter.convert(baseRequest.eventPerson.basicEventPersonInfo)
        )
    }

    /**
     * Picks the context from the event link. A request with an event becomes SecondaryPersonSource
     * keyed by the event id. Without one it becomes PrimaryPersonSource keyed by the community id.
     */
    private fun toRequestContext(baseRequest: BaseRequest) : RequestContext {
        val event = baseRequest.event
        return if (null != event){
            RequestContext.SecondaryPersonSource(event.id)
        }else {
            RequestContext.PrimaryPersonSource(baseRequest.community.id)
        }
    }
}
