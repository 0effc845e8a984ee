/*
 * Turns an EventPersonProfileDetails into a Core_UpdateEventPersonInput for one event person. Each
 * profile field is a ValueUpdate. ToUpdate values go through v0.b and NoUpdate becomes v0.a_2, so
 * a field left unchanged is encoded differently from one being set. Address and social-link values
 * are first converted by the nested helpers and then wrapped the same way.
 */
package app.event.person

import app.profile.EventPersonProfileDetails
import app.profile.ValueUpdate
import com.dravono.apps.android.coreapi.type.Core_AddressEnum
import com.dravono.apps.android.coreapi.type.Core_AddressInput
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkInput
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import com.dravono.apps.core.data.SocialNetworkMapper
import com.dravono.apps.core.data.model.SocialLinkModel
import app.model.Address as Address2
import graphql.types.v0

class UpdateEventPersonInputMapper(private val socialNetworkTypeConverter: SocialNetworkMapper) {

    /**
     * The result type is v0<T?>, which lets a ToUpdate carry a null value through unchanged.
     */
    private fun <T : Any> ValueUpdate<T>.toOptionalInput(): v0<T?> =
        when (this) {
            is ValueUpdate.ToUpdate -> v0.b(value)
            ValueUpdate.NoUpdate -> v0.a_2
        }

    /**
     * The mapper runs only for ToUpdate and receives the value as nullable. That is why the
     * callers below use it?. and a null value maps to null.
     */
    private fun <R : Any?, T : Any> ValueUpdate<T>.toOptionalMapped(mapper: (T?) -> R): v0<R> =
        when (this) {
            is ValueUpdate.ToUpdate -> v0.b(mapper.invoke(value))
            ValueUpdate.NoUpdate -> v0.a_2
        }

    /**
     * Every address field is wrapped with v0.b unconditionally, so each one counts as set even
     * when its value is null.
     */
    private fun Address2.toAddressInput() =
        Core_AddressInput(
            type = Core_AddressEnum.HOME, // Put Core_AddressEnum.HOME by default
            street = v0.b(street),
            state = v0.b(state),
            city = v0.b(city),
            zipCode = v0.b(zipCode),
            country = v0.b(country),
        )

    // Social links without a type are skipped
    private fun List<SocialLinkModel>.toSocialNetworkInputs() =
        mapNotNull {
            // For example, a list of three links where one has a null type yields two
            // Core_SocialNetworkInput entries.
            it.type?.let { type ->
                Core_SocialNetworkInput(
                    profile = v0.b(it.profileId),
                    type = v0.b(socialNetworkTypeConverter.toApiEnum(type)),
                )
            }
        }

    /**
     * eventPersonId bypasses ValueUpdate and is always sent as given.
     */
    fun toUpdateEventPersonInput(eventPersonId: String, profile: EventPersonProfileDetails) =
        Core_UpdateEventPersonInput(
            eventPersonId = eventPersonId,
            firstName = profile.firstName.toOptionalInput(),
            lastName = profile.lastName.toOptionalInput(),
            email = profile.email.toOptionalInput(),
            jobTitle = profile.job.toOptionalInput(),
            photoUrl = profile.imageUrl.toOptionalInput(),
            organization = profile.company.toOptionalInput(),
            websiteUrl = profile.website.toOptionalInput(),
            address = profile.address.toOptionalMapped { it?.toAddressInput() },
            mobilePhone = profile.mobileNumber.toOptionalInput(),
            landlinePhone = profile.landlineNumber.toOptionalInput(),
            socialNetworks = profile.socialMedias.toOptionalMapped { it?.toSocialNetworkInputs() },
            biography = profile.biography.toOptionalInput(),
        )
}
