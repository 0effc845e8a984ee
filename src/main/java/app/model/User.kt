/*
 * Contract for a serializable, identifiable user, exposing person data, an optional status and an
 * online flag.
 */
package app.model

import com.dravono.apps.core.ui.base.Identifiable

import java.io.Serializable

interface User : Identifiable, Serializable {
    val data: SimplePersonData
    val status: PersonStatusInfo?
    val isOnline: Boolean
}
