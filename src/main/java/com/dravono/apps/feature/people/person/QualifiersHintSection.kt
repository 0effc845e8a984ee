/*
 * Singleton person card that reports a fixed view type of -2.
 */
package com.dravono.apps.feature.people.person

data object QualifiersHintSection : PersonCard() {
    private val priority = -2
    override val viewType: Int
        get() = priority
}
