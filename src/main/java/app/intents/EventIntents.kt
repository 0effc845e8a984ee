/*
 * Declares the factories for an Intent that opens an event by id and slug, or for an event login
 * Intent.
 */
package app.intents

import android.content.Context
import android.content.Intent

interface EventIntents {
    fun createEventIntent(context: Context, eventId: String, eventSlug: String): Intent

    fun createEventLoginIntent(context: Context, eventId: String?, shouldPerformLogin: Boolean): Intent
}
