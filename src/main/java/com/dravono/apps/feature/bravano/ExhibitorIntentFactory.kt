/*
 * Declares the intents the exhibitor feature needs to reach other screens. These cover lists of
 * products, users and program entries with a position, exhibitor detail, the map, a single
 * product, chat and meetings.
 */
package com.dravono.apps.feature.bravano

import android.content.Context
import android.content.Intent
import com.dravono.apps.core.data.model.ContentContext
import app.config.MapParameters
import app.model.PersonProfile
import product.Product
import app.listing.Program

/**
 * This interface list all required method to produce needed intents related to bravano feature
 */
interface ExhibitorIntentFactory {

    fun createProductsIntent(context: Context, products: List<Product>, position: Int): Intent

    fun createExhibitorDetailIntent(
        context: Context,
        eventId: String,
        exhibitorId: String
    ): Intent

    fun createMapIntent(context: Context, mapParameters: MapParameters): Intent

    fun createProductIntent(context: Context, productId: String, contentContext: ContentContext): Intent

    /**
     * eventId and title are nullable, so implementations must build a chat intent without them.
     */
    fun createChatIntent(
        context: Context,
        chatParticipantId: String,
        eventId: String?,
        title: String?
    ): Intent

    /**
     * manageMeetingUrl may be null.
     */
    fun createMeetingIntent(context: Context, meetingId: String, manageMeetingUrl: String?): Intent

    fun createUsersIntent(
        context: Context,
        users: List<PersonProfile>,
        position: Int
    ): Intent

    fun createProgramIntent(context: Context, program: List<Program>, position: Int): Intent
}
