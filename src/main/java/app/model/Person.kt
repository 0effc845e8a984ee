package app.model

import com.dravono.apps.data.model.PersonContext
import event.Aggregation3

/**
 * A person of a people list: the event or community person id, the user behind it when there is
 * one, the context the list was read in, what lists show of them and the viewer's connection with
 * them.
 */
data class Person(
    override val id: String,
    val userId: String?,
    val context: PersonContext,
    val basicInfo: SimplePersonData,
    override val status: PersonStatusInfo?,
    val isCurrentlyOnline: Boolean,
    val type: String?,
    val membershipDetails: Aggregation3?,
) : User, SimplePersonProfile {
    override val data: SimplePersonData
        get() = basicInfo

    override val isOnline: Boolean
        get() = isCurrentlyOnline
}
