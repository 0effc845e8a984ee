/*
 * Concrete User holding person data, status and an online flag. Its id is the userId.
 */
package app.model

import com.dravono.apps.core.ui.base.Identifiable

data class SimpleUser(
    val userId: String,
    override val data: SimplePersonData,
    override val status: PersonStatusInfo?,
    override val isOnline: Boolean,
) : User, Identifiable {
    override val id: String
        get() = userId
}
