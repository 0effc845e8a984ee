package navigation

import android.content.Context
import android.content.Intent
import app.model.PersonProfile
import exhibitor.ui.ExhibitorModel

/**
 * The intents a session's pages open: its speakers and attendees as people lists and its linked
 * exhibitors, each list opened at the tapped index.
 */
interface AttendeesNavigator {
    fun createPeopleIntent(context: Context, people: List<PersonProfile>, startPosition: Int): Intent

    fun attendeesIntent(context: Context, people: List<PersonProfile>, index: Int): Intent

    fun createExhibitorIntent(context: Context, bravano: List<ExhibitorModel>, index: Int): Intent
}
