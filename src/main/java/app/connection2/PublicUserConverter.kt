/*
 * Converts a PublicUser fragment into PublicUserData. It hands the basics, pending requests and
 * social links to injected converters.
 */
package app.connection2

import com.dravono.apps.android.coreapi.fragment.PublicUser
import com.dravono.apps.core.data.model.SocialMediaDataConverter
import app.request.BaseRequestMapper

class PublicUserConverter(
    private val baseRequestDataConverter: BaseRequestMapper,
    private val publicPersonDataConverter: PublicPersonConverter,
    private val socialMediaDataConverter: SocialMediaDataConverter
) {
    fun convert(publicUser: PublicUser): PublicUserData =
        PublicUserData(
            publicUser.id,
            publicPersonDataConverter.convertPublicUserBasics(publicUser.publicUserBasics),
            publicUser.pendingRequests.mapNotNull { it.request.onCore_ConnectionRequestReceived }
                .map { baseRequestDataConverter.toDomainData(it.baseRequest) },
            publicUser.socialNetworks?.filterNotNull()?.map { socialMediaDataConverter.convert(it.socialNetwork) }
        )
}
