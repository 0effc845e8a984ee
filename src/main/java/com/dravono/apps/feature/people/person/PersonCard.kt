/*
 * Base of the profile cards. Each card reports a viewType, and its id is the concrete class name,
 * so all cards of one subclass share one id.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.base.Identifiable

sealed class PersonCard : Identifiable {
    abstract val viewType: Int
    override val id: String
        get() = javaClass.name
}
