/*
 * Singleton person card whose view type is Int.MAX_VALUE.
 */
package com.dravono.apps.feature.people.person

object UnknownSection : PersonCard() {
    override val viewType: Int = Int.MAX_VALUE
}
