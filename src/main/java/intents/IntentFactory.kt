/*
 * Declares how callers obtain Intents for a person profile, a universal link Uri, or a connection
 * list in a given list mode.
 */
package intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dravono.apps.core.ui.adapter.person.PersonListMode
import app.model.PersonProfile

interface IntentFactory {
    fun createEntityIntent(context: Context, entity: PersonProfile): Intent
    fun createUniversalLinkIntent(context: Context, uri: Uri): Intent
    fun createConnectionIntent(context: Context, mode: PersonListMode, connectionId: String): Intent
}
