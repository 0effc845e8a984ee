/*
 * Every subtype's id is its class name, so instances of one subtype share an id.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.base.Identifiable

sealed class SessionItem : Identifiable {

    override val id: String get() = javaClass.name
}
