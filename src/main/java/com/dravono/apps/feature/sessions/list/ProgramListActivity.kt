/*
 * Hosts the program filter navigation graph, rebuilding the start fragment's arguments from the
 * intent extras and applying the accent color passed in. The view model is a plain base one and
 * render does nothing, so the screen's state lives in the hosted fragments.
 */
package com.dravono.apps.feature.sessions.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider

class ProgramListActivity : ProgramListHiltActivity<ThemeProvider, BaseViewModel2>() {

    override fun getLayoutId() = R.navigation.activity_program_list

    /**
     * Assigned in onCreate after super.onCreate has run; any read before that throws, because the
     * property is lateinit.
     */
    private lateinit var args: ProgramFilterFragmentArgs

    override fun createArguments(): Bundle? {
        return ProgramFilterFragmentArgs(
            args.viewId,
            args.contentContext,
            args.label,
            args.color,
        ).toBundle()
    }

    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this)[BaseViewModel2::class.java]
    }

    override fun render(state: ThemeProvider) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Extras are required here; an intent started without them fails with an exception instead
        // of showing an empty screen.
        args = ProgramFilterFragmentArgs.fromBundle(requireNotNull(intent.extras))
        setAccentColor(args.color)
        setupToolbar()
    }

    companion object {
        /**
         * Packs all four values into the same args bundle that onCreate reads back, so callers
         * should start the screen through this method.
         */
        fun createIntent(context: Context, viewId: String, contentContext: ContentContext, label: String, color: Int): Intent {
            val args = ProgramFilterFragmentArgs(viewId, contentContext, label, color)
            return Intent(context, ProgramListActivity::class.java).apply {
                putExtras(args.toBundle())
            }
        }
    }
}
