/*
 * Serializable value pairing a profile id with a SocialMediaType. Equality and hashing use only
 * these two, which url is derived from.
 */
package social

import java.io.Serializable

class SocialMedia(
    val profileId: String?,
    val type: SocialMediaType,
) : Serializable {
    /**
     * Null when the type has no template; a null profileId fills %s with an empty string.
     */
    val url: String? = type.profileUrl?.let {
        String.format(it, profileId.orEmpty())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialMedia) return false

        if (profileId != other.profileId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profileId?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialMedia(profileId=$profileId, type=$type)"
    }

}
