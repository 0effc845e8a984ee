/*
 * Hosts one WebViewFragment below a toolbar and a progress bar. On first creation it builds the
 * fragment from the intent extras. After recreation it looks up the fragment the fragment manager
 * restored. Web progress callbacks drive the progress bar, and title calls update the toolbar.
 * Back steps through web history before leaving. Every close, cancel, done, dialog-dismiss and Up
 * request finishes the activity.
 */
package com.dravono.apps.core.ui.web.web

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import databinding.ActivityWebViewBinding
import app.model.FetchPolicy
import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.MvvmActivity
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.utils.applyHorizontalInsetMargins
import com.dravono.apps.core.ui.utils.setTitleAndSubtitle

abstract class WebViewBaseActivity<S : ThemeProvider, VM : BaseViewModel<S>> :
    MvvmActivity<S, VM>(),
    WebTitleSetter,
    TitleSetter {
    /**
     * Assigned in onCreate; onBackPressed requires it to be set.
     */
    private var webViewFragment: WebViewFragment? = null

    private val binding by ActivityViewBindingDelegate(this, ActivityWebViewBinding::inflate)

    override val toolbar: Toolbar
        get() = binding.toolbar.toolbarView

    override fun onProgressChanged(progress: Int) {
        // Progress 40 shows the bar at 40; progress 100 or more hides it.
        binding.progressBar.isVisible = progress < 100
        binding.progressBar.progress = progress
    }

    override fun onDialogDismissRequested() {
        finish()
    }

    override fun onColoringApplied(coloring: AppColoring) {
        super.onColoringApplied(coloring)
        // Retints the bar each time a new coloring is applied, using the coloring's secondary
        // color.
        binding.progressBar.progressTintList =
            ColorStateList.valueOf(coloring.secondaryColor)
    }

    override fun onCancelRequested() {
        finish()
    }

    override fun onCloseRequested() {
        finish()
    }

    override fun onLoggedOut(isSessionRevoked: Boolean) {
    }

    abstract fun getUrl(): String

    override fun onBackPressed() {
        // Throws if back is pressed before onCreate has assigned the fragment.
        val webViewFragment = requireNotNull(webViewFragment)
        if (webViewFragment.canGoBack()) {
            webViewFragment.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager has already restored the fragment into the container,
        // so attaching again would add a second one; the cast throws if the container holds
        // anything else.
        webViewFragment =
            if (savedInstanceState == null) {
                attachFragment()
            } else {
                supportFragmentManager.findFragmentById(R.id.fragmentContainer) as WebViewFragment
            }

        binding.root.applyHorizontalInsetMargins()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up always closes the screen, unlike back, which first walks the web history.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setPageSubtitle(subtitle: CharSequence) {
        // Draws title and subtitle with the current coloring's primary color.
        toolbar.setTitleAndSubtitle(subtitle, coloring.primaryColor)
    }

    override fun setPageTitle(title: String) {
        toolbar.title = title
    }

    override fun onDoneRequested() {
        finish()
    }

    private fun attachFragment(): WebViewFragment {
        val fragment = createUiParams()

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // Replace leaves only this fragment in the container; commit is asynchronous, so the
        // returned fragment may not be attached yet.
        ft.replace(R.id.fragmentContainer, fragment)
        ft.commit()
        return fragment
    }

    private fun createUiParams(): WebViewFragment {
        // With extras present, "ui_params" must exist and hold a non-null WebViewParams, otherwise
        // this throws; the context and cache mode may be absent.
        intent.extras?.let {
            require(it.containsKey("ui_params"))
            val params = requireNotNull(BundleCompat.getParcelable(it, "ui_params", WebViewParams::class.java))
            val fragment =
                WebViewFragment.newInstance(
                    url = getUrl(),
                    uiParams = params,
                    webViewContext = BundleCompat.getParcelable(it, "webviewcontext", WebViewContext::class.java),
                    webViewLoadingCacheMode = BundleCompat.getSerializable(
                        it,
                        "KEY_WEB_VIEW_CACHE_MODE",
                        FetchPolicy::class.java,
                    ),
                )
            if (fragment != null) return fragment
        }
        // With no extras, this falls back to a page-titled fragment with legacy auth off; getUrl
        // is not called on this path.
        return WebViewFragment.newInstance(
            uiParams =
                WebViewParams(
                    titleSource = WebViewTitleSource.FromPage,
                    useLegacyWebViewAuth = false,
                ),
        )
    }

    companion object UiParamsBundleFactory {
        /**
         * Writes the key createUiParams requires; subclasses add their own extras to the returned
         * bundle.
         */
        fun createBundle(uiParams: WebViewParams): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("ui_params", uiParams)
            return bundle
        }
    }
}
