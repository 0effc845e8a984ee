/*
 * Before AppCompat sets up the activity, hands it the context returned by the base component's
 * applyLocale, reached through a Hilt entry point since this runs before onCreate.
 */
package com.dravono.apps.core.ui.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.dravono.apps.core.ui.BaseComponentProvider
import dagger.hilt.android.EntryPointAccessors

abstract class LocalizedActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            EntryPointAccessors
                .fromApplication(newBase, BaseComponentProvider::class.java)
                .getBaseComponent()
                .applyLocale(newBase)
        )
    }
}
