package app.model

import android.os.Parcelable
import com.dravono.apps.data.model.PersonContext
import kotlinx.parcelize.Parcelize

/**
 * The person a profile screen opens on, as lists and links hand it to the profile carousel: an
 * event or community person (seen through an event person id) or a user known by user id only.
 */
sealed class PersonProfile : Parcelable {
    abstract val id: String
    abstract val basicData: SimplePersonData
    abstract val connectionStatus: PersonStatusInfo?

    abstract fun withBasicData(basicData: SimplePersonData): PersonProfile

    abstract fun toPersonContext(): PersonContext?

    sealed class EventPerson : PersonProfile() {
        abstract val eventPersonId: String
        abstract val userId: String?
        abstract val eventId: String?
    }

    sealed class User : PersonProfile() {
        abstract val userId: String
    }

    /**
     * A person of an event or a community, with what the opening screen already knows of them.
     */
    @Parcelize
    data class PersonViewData(
        override val id: String,
        override val userId: String?,
        val personContext: PersonContext,
        val personData: SimplePersonData,
        val status: PersonStatusInfo?,
    ) : EventPerson() {
        override val eventPersonId: String get() = id
        override val eventId: String? get() = (personContext as? PersonContext.Event)?.eventId
        override val basicData: SimplePersonData get() = personData
        override val connectionStatus: PersonStatusInfo? get() = status

        override fun withBasicData(basicData: SimplePersonData) = copy(personData = basicData)

        override fun toPersonContext(): PersonContext = personContext
    }

    /**
     * A contact of the user, known by its user id.
     */
    @Parcelize
    data class Contact(
        override val id: String,
        val data: SimplePersonData,
        val status: PersonStatusInfo?,
    ) : User() {
        override val userId: String get() = id
        override val basicData: SimplePersonData get() = data
        override val connectionStatus: PersonStatusInfo? get() = status

        override fun withBasicData(basicData: SimplePersonData) = copy(data = basicData)

        override fun toPersonContext(): PersonContext? = null
    }
}
