/*
 * Wraps an exhibitor list section as a person card with view type 7.
 */
package com.dravono.apps.feature.people.person

import app.exhibitor2.ExhibitorListSection

data class BravanoSection(
    val wrapped: ExhibitorListSection
) : PersonCard() {

    override val viewType: Int = 7
}
