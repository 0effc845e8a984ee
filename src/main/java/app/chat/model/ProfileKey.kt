/*
 * Keys that identify a profile, split into user profiles and exhibitor profiles, each scoped to
 * either a community or an event. Every leaf exposes an exhibitorId. User keys derive it from
 * their private userId, so callers can read one id without knowing which kind of key they hold.
 * Equality and hashing cover every constructor field, so a key rebuilt from the same ids equals
 * and hashes like the original.
 */
package app.chat.model

sealed class ProfileKey {
    /**
     * User keys keep the user id private and surface it only through exhibitorId.
     */
    sealed class UserProfileKey : ProfileKey() {
        abstract val exhibitorId: String

        class CommunityProfile(
            @Suppress("MemberVisibilityCanBePrivate") val communityId: String,
            @Suppress("MemberVisibilityCanBePrivate") val communityProfileId: String,
            private val userId: String,
        ) : UserProfileKey() {
            /**
             * Returns userId, so a community profile key reports its user id as its exhibitorId.
             */
            override val exhibitorId: String
                get() = userId

            override fun toString(): String {
                return "CommunityProfile(communityId=$communityId, communityProfileId=$communityProfileId, userId=$userId)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CommunityProfile) return false

                // All three ids must match, and the type check before them means a community key
                // never equals an event key holding identical strings.
                if (communityId != other.communityId) return false
                if (communityProfileId != other.communityProfileId) return false
                if (userId != other.userId) return false

                return true
            }

            override fun hashCode(): Int {
                // Folds as 31*(31*h(communityId)+h(communityProfileId))+h(userId), so field order
                // matters and swapping two ids generally changes the hash.
                var result = communityId.hashCode()
                result = 31 * result + communityProfileId.hashCode()
                result = 31 * result + userId.hashCode()
                return result
            }
        }

        class EventProfile(
            @Suppress("MemberVisibilityCanBePrivate") val eventId: String,
            @Suppress("MemberVisibilityCanBePrivate") val eventProfileId: String,
            private val userId: String,
        ) : UserProfileKey() {
            /**
             * Same mapping as the community key: exhibitorId is the user id.
             */
            override val exhibitorId: String
                get() = userId

            override fun toString(): String {
                return "EventProfile(eventId=$eventId, eventProfileId=$eventProfileId, userId=$userId)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // The type check means an event key never equals a community key, even when every
                // string matches.
                if (other !is EventProfile) return false

                if (eventId != other.eventId) return false
                if (eventProfileId != other.eventProfileId) return false
                if (userId != other.userId) return false

                return true
            }

            override fun hashCode(): Int {
                var result = eventId.hashCode()
                result = 31 * result + eventProfileId.hashCode()
                result = 31 * result + userId.hashCode()
                return result
            }
        }
    }

    /**
     * Exhibitor keys store exhibitorId directly as a constructor property rather than deriving it.
     */
    sealed class ExhibitorProfileKey : ProfileKey() {

        abstract val exhibitorId: String

        class CommunityExhibitorProfile(
            @Suppress("MemberVisibilityCanBePrivate") val communityId: String,
            override val exhibitorId: String,
        ) : ExhibitorProfileKey() {
            override fun toString(): String {
                return "CommunityExhibitorProfile(communityId=$communityId, exhibitorId=$exhibitorId)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CommunityExhibitorProfile) return false

                // Equal only when both the community id and the exhibitor id match.
                if (communityId != other.communityId) return false
                if (exhibitorId != other.exhibitorId) return false

                return true
            }

            override fun hashCode(): Int {
                var result = communityId.hashCode()
                result = 31 * result + exhibitorId.hashCode()
                return result
            }
        }

        class EventExhibitorProfile(
            @Suppress("MemberVisibilityCanBePrivate") val eventId: String,
            override val exhibitorId: String
        ) : ExhibitorProfileKey() {
            override fun toString(): String {
                return "EventExhibitorProfile(eventId=$eventId, exhibitorId=$exhibitorId)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is EventExhibitorProfile) return false

                if (eventId != other.eventId) return false
                if (exhibitorId != other.exhibitorId) return false

                return true
            }

            override fun hashCode(): Int {
                // Both the event id and the exhibitor id feed the hash, matching the two fields
                // equals compares.
                var result = eventId.hashCode()
                result = 31 * result + exhibitorId.hashCode()
                return result
            }
        }
    }
}
