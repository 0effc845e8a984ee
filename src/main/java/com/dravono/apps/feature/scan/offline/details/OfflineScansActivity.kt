/*
 * Opens a screen that shows one or more offline scans in a carousel. The companion helpers put the
 * scan ids and a starting position into the intent extras, wrapped in ScansCarouselFragmentArgs.
 * onCreate sets up edge-to-edge drawing and the toolbar title. getSavedState hands those launch
 * extras to the base class as its state bundle. renderContent is empty, so nothing is drawn from
 * the ThemeProvider state.
 */
package com.dravono.apps.feature.scan.offline.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.AbstractNavToolbarActivity
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ThemeProvider
import resources.R

class OfflineScansActivity : HiltOfflineScansActivity<ThemeProvider, BaseViewModel2>() {

    private val layoutId: Int = R.layout.activity_offline_scans
    private val extrasLazy: Bundle by lazy { intent.extras!! } // should crash if null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before super.onCreate, so the window setting is in place
        // before any base-class setup runs.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        setToolbarTitle(getString(ResourceIds.offlineScansTitle))
        setupToolbar()
    }

    override fun getLayoutRes(): Int = layoutId

    override fun getSavedState(): Bundle? = extrasLazy

    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this).get(BaseViewModel2::class.java)
    }

    override fun renderContent(state: ThemeProvider) {}

    companion object {
        fun createIntentForScan(context: Context, prisaRioId: Long): Intent {
            // A single id becomes a one-element list starting at position 0.
            return createIntentForScans(context, listOf(prisaRioId), 0)
        }

        fun createIntentForScans(context: Context, prisaRioIds: List<Long>, position: Int): Intent =
            Intent(context, OfflineScansActivity::class.java).apply {
                putExtras(createArgsBundle(prisaRioIds, position))
            }

        private fun createArgsBundle(prisaRioIds: List<Long>, position: Int): Bundle {
            // The factory holds the ids and the args add the start position. For example, ids [7,
            // 9] with position 1 open on the second scan.
            val factory = ScansFragmentFactory(prisaRioIds)
            return ScansCarouselFragmentArgs(position, factory).toBundle()
        }
    }
}
