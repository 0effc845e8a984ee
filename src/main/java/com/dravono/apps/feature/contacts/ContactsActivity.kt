/*
 * Contacts screen built on BaseContactsActivity, supplying the layout resource, view model and
 * toolbar hook it asks for, with an up arrow and no state rendering.
 */
package com.dravono.apps.feature.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider

class ContactsActivity : BaseContactsActivity<ThemeProvider, BaseViewModel2>() {

    /**
     * The value returned as the layout comes from R.navigation, a navigation resource rather than
     * R.layout.
     */
    private val layoutRes: Int = R.navigation.contacts_activity

    override fun getLayoutRes(): Int = layoutRes

    override fun onToolbarSet(toolbar: Toolbar?) {
        super.onToolbarSet(toolbar)
        // The up arrow is set only when an action bar exists.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * ViewModelProvider keeps one BaseViewModel2 per activity across configuration changes.
     */
    override fun createViewModel(): BaseViewModel2 =
        ViewModelProvider(this).get(BaseViewModel2::class.java)

    override fun renderState(state: ThemeProvider) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is already edge-to-edge when the base class
        // sets it up.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    /**
     * Contains the constants used in [ContactsActivity]
     */
    companion object {
        @JvmField
        val CONTACTS_ID: Int = com.dravono.apps.core.ui.base.R.id.contacts

        /**
         * Returns a new [Intent] to start the [ContactsActivity]
         */
        fun createIntent(context: Context): Intent = Intent(context, ContactsActivity::class.java)
    }
}
