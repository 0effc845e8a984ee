/*
 * Hosts the scan switcher screen. createIntent packs ScanParams into a ScanSwitcherFragmentArgs
 * bundle under one extra key, and getFragmentArgs hands that bundle back to the base activity as
 * the fragment's arguments. On creation the activity subscribes to the injected ScanCommunicator
 * and finishes once a true value arrives. Its own state rendering does nothing.
 */
package com.dravono.apps.feature.scan.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.requireBundleExtra
import com.dravono.apps.core.ui.base.BaseMvvmActivity
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider as MapPresenterCache
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import scanresources.LayoutIds

@AndroidEntryPoint
class ScanActivity : HiltScanActivity<MapPresenterCache, BaseViewModel2>() {

    override val layoutId = LayoutIds.activityScan

    @Inject
    lateinit var scanCommunicator: ScanCommunicator

    /**
     * The key must match the one createIntent writes.
     */
    override fun getFragmentArgs(): Bundle {
        return intent.requireBundleExtra(SCAN_SWITCHER_FRAGMENT_ARGS)
    }

    override fun setupToolbar(toolbar: Toolbar?) {
        super.setupToolbar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this)[BaseViewModel2::class.java]
    }

    override fun renderState(state: MapPresenterCache) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        addToDisposables(
                scanCommunicator.observeCreated().subscribeBy(onNext = {
                    if (it) {
                        finish()
                    }
                })
        )
    }

    companion object {
        private const val SCAN_SWITCHER_FRAGMENT_ARGS = "scan_switcher_fragment_args"

        fun createIntent(context: Context, scanParams: ScanParams): Intent {
            return Intent(context, ScanActivity::class.java).apply {
                // Goes through the args class so the fragment can parse the bundle with
                // fromBundle.
                val args = ScanSwitcherFragmentArgs(scanParams).toBundle()
                putExtra(SCAN_SWITCHER_FRAGMENT_ARGS, args)
            }
        }
    }
}
