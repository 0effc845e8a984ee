/*
 * Builds ProfileDomainData from an EventPersonQuery profile, with connection info taken from
 * either the community details fragment or the event details fragment. Both public methods first
 * map their fragment's connection info to a shared ConnectionInfo, tagging it with a Community or
 * Event context. They then hand off to buildProfile, which converts base person data, social
 * networks, user info and editable fields through the injected converters. No state is kept
 * between calls, so the methods can be called in any order.
 */
package app.connection2

import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent
import com.dravono.apps.core.data.model.SocialMediaDataConverter

internal class EventPersonProfileConverter(
    private val connectionInfoConverter: BasicConnectionInfoConverter,
    private val userInfoConverter: PendingRequestsConverter,
    private val socialMediaDataConverter: SocialMediaDataConverter,
    private val baseEventPersonConverter: BaseEventPersonConverter,
    private val editableProfileFieldConverter: EditableProfileFieldConverter
) {
    /**
     * Used when the connection belongs to a community; a null connectionInfo yields a profile
     * whose connectionInfo is null.
     */
    fun convertCommunityProfile(
        profile: EventPersonQuery.Profile,
        connectionInfo: EventPersonDetailsAtCommunity.ConnectionInfo?,
        visibleToTheGuest: Boolean
    ): ProfileDomainData = buildProfile(
        profile,
        convertCommunityConnectionInfo(connectionInfo),
        visibleToTheGuest
    )

    /**
     * Event counterpart of convertCommunityProfile, differing only in how the connection context
     * is built.
     */
    fun convertEventProfile(
        profile: EventPersonQuery.Profile,
        connectionInfo: EventPersonDetailsAtEvent.ConnectionInfo?,
        visibleToTheGuest: Boolean
    ): ProfileDomainData = buildProfile(
        profile,
        convertEventConnectionInfo(connectionInfo),
        visibleToTheGuest
    )

    private fun buildProfile(
        profile: EventPersonQuery.Profile,
        connectionInfo: ConnectionInfo?,
        profileVisibleToTheGuest: Boolean
    ): ProfileDomainData {
        val id = profile.id
        val userId = profile.userId
        val baseData = baseEventPersonConverter.convert(profile.baseEventPerson)
        val socialNetworks = profile.socialNetworks.map { socialMediaDataConverter.convert(it.socialNetwork) }
        val type = profile.type?.value
        // The user info converter runs only when userInfo is present; otherwise the field stays
        // null.
        val userInfoDomainData: UserInfo2? = profile.userInfo?.let(userInfoConverter::convert)
        val visibleToTheGuest = profileVisibleToTheGuest

        // Editable fields are always read from the profile's community details, whichever public
        // method called in.
        val editableProfileFields = editableProfileFieldConverter.convert(profile.eventPersonDetailsAtCommunity.community.editableProfileFields)

        val profileDomainData = ProfileDomainData(
            id = id,
            userId = userId,
            baseData = baseData,
            type = type,
            connectionInfo = connectionInfo,
            socialNetworks = socialNetworks,
            userInfo = userInfoDomainData,
            visibleToTheGuest = visibleToTheGuest,
            editableProfileFields = editableProfileFields
        )

        return profileDomainData
    }

    private fun convertCommunityConnectionInfo(connectionInfo: EventPersonDetailsAtCommunity.ConnectionInfo?): ConnectionInfo? {
        // A null fragment short-circuits to null; a missing connectedAtCommunity still converts
        // the basic info but passes a null context.
        return connectionInfo?.run {
            connectionInfoConverter.convert(
                basicConnectionInfo = eventPersonBasicConnectionInfo,
                connectionContext = connectedAtCommunity?.run {
                    ConnectionContext.Community(
                        communityId = id,
                        communityName = name
                    )
                }
            )
        }
    }

    private fun convertEventConnectionInfo(connectionInfo: EventPersonDetailsAtEvent.ConnectionInfo?): ConnectionInfo? {
        return connectionInfo?.run {
            connectionInfoConverter.convert(
                basicConnectionInfo = eventPersonBasicConnectionInfo,
                connectionContext = connectedAtEvent?.run {
                    ConnectionContext.Event(
                        eventId = id,
                        eventName = title
                    )
                }
            )
        }
    }

}
