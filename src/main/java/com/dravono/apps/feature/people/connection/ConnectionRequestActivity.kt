/*
 * Hosts the connection request screen. A caller builds the launch Intent with newIntent, the lazy
 * properties read the same four extras back, and buildArguments repackages them as
 * ConnectionRequestFragmentArgs for the base class. The activity keeps no state of its own, uses a
 * plain BaseViewModel2, and draws nothing in renderContent.
 */
package com.dravono.apps.feature.people.connection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.getMandatoryStringExtra
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.people.PeopleStyleIds

class ConnectionRequestActivity : ConnectionRequestActivityBase<ThemeProvider, BaseViewModel2>() {

    override fun getLayoutRes(): Int = PeopleStyleIds.connectionRequestActivity

    /**
     * Read on first access; the key must match the one written in createExtras.
     */
    private val userId: String by lazy { intent.getMandatoryStringExtra("userId") }

    private val userName: String by lazy { intent.getMandatoryStringExtra("userName") }

    private val personContext: PersonContext by lazy {
        // A missing extra yields null here, so requireNotNull throws IllegalArgumentException on
        // first access.
        val extra = IntentCompat.getSerializableExtra(intent, "personContext", PersonContext::class.java)
        requireNotNull(extra) { "expected extra 'personContext' to be not null" }
    }

    /**
     * Nullable because newIntent accepts a null person; an absent person is not an error.
     */
    private val person: Person? by lazy { intent.getParcelableExtra("person") }

    /**
     * The first call reads every lazy property, so any failure on the personContext extra surfaces
     * here.
     */
    override fun buildArguments(): Bundle = ConnectionRequestFragmentArgs(
        userId = userId,
        userName = userName,
        personContext = personContext,
        person = person
    ).toBundle()

    override fun createViewModel(): BaseViewModel2 = ViewModelProvider(this).get(BaseViewModel2::class.java)

    override fun renderContent(state: ThemeProvider) {
        // no op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, ahead of any base-class setup.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    companion object {
        fun newIntent(
            context: Context,
            userId: String,
            userName: String,
            personContext: PersonContext,
            person: Person?
        ): Intent {
            val intent = Intent(context, ConnectionRequestActivity::class.java)
            intent.putExtras(createExtras(userId, userName, personContext, person))
            return intent
        }

        private fun createExtras(
            userId: String,
            userName: String,
            personContext: PersonContext,
            person: Person?
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("userName", userName)
            bundle.putString("userId", userId)
            // PersonContext travels as Serializable and Person as Parcelable, matching how the
            // lazy properties read them back.
            bundle.putSerializable("personContext", personContext)
            bundle.putParcelable("person", person)
            return bundle
        }
    }
}
