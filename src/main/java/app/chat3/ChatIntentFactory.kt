/*
 * Declares a contract for building Android Intents that open a program list at an index, a person
 * profile, or an exhibitor.
 */
package app.chat3

import android.content.Context
import android.content.Intent
import app.listing.Program
import app.model.PersonProfile
import com.dravono.apps.core.data.model.ContentContext

interface ChatIntentFactory {

    fun createProgramListIntent(context: Context, allProgram: List<Program>, index: Int): Intent

    fun createProfileIntent(context: Context, profile: PersonProfile): Intent

    fun createExhibitorIntent(context: Context, exhibitorId: String, contentContext: ContentContext): Intent
}
