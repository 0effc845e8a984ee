/*
 * Routes a link either to an in-app universal-link handler or to a new activity. Each public entry
 * first offers the URL to its receiver when that object implements UniversalLinkHandler and the
 * validator accepts the URL. launchLink starts an activity only if that handler declines. The
 * intent is a universal-link intent for valid URLs and otherwise a web-view intent built from
 * WebViewParams, with the caller's decorator applied last.
 */
package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.dravono.apps.core.ui.Navigator
import com.dravono.apps.core.ui.base.UniversalLinkHandler
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import links.LinkValidator

class LinkNavigator(
    private val coreUINavigator: Navigator,
    private val linkValidator: LinkValidator
) {
    fun handleViewLink(
        view: View,
        url: String
    ): Boolean {
        // With no activity the link is left unhandled and false is returned.
        val activity = view.context.findActivity()

        return if (tryHandleInApp(view, url)) {
            true
        } else if (activity == null) {
            false
        } else {
            // Links opened from a view take their title from the loaded page.
            openLinkInActivity(
                activity,
                url,
                WebViewParams(titleMode = WebViewTitleSource.FromPage),
            )
            true
        }
    }

    fun openLinkInFragment(
        fragment: Fragment,
        url: String,
        params: WebViewParams = WebViewParams(),
        intentDecorator: (Intent) -> Unit = {}
    ): Boolean {
        val activity = fragment.activity

        return if (tryHandleInApp(fragment, url)) {
            true
        } else if (activity == null) {
            false
        } else {
            // The activity gets its own in-app chance here, so a fragment that declines still lets
            // its host activity handle the link.
            openLinkInActivity(activity, url, params, intentDecorator)
            true
        }
    }

    fun openLinkInActivity(
        activity: Activity,
        url: String,
        params: WebViewParams,
        intentDecorator: (Intent) -> Unit = {}
    ) {
        if (!tryHandleInApp(activity, url)) {
            launchLink(
                activity = activity,
                url = url,
                params = params,
                handleAsUniversalLinkIfPossible = true,
                intentDecorator = intentDecorator,
            )
        }
    }

    /**
     * Skips the in-app check; when handleAsUniversalLinkIfPossible is false, a web intent is built
     * even for valid URLs.
     */
    fun launchLink(
        activity: Activity,
        url: String,
        params: WebViewParams,
        handleAsUniversalLinkIfPossible: Boolean,
        intentDecorator: (Intent) -> Unit = {}
    ) {
        val intent = buildLinkIntent(
            context = activity,
            url = url,
            params = params,
            handleAsUniversalLinkIfPossible = handleAsUniversalLinkIfPossible,
            intentDecorator = intentDecorator,
        )
        activity.startActivity(intent)
    }

    private fun buildLinkIntent(
        context: Context,
        url: String,
        params: WebViewParams,
        handleAsUniversalLinkIfPossible: Boolean,
        intentDecorator: (Intent) -> Unit
    ): Intent {
        val intent = if (handleAsUniversalLinkIfPossible && linkValidator.isValid(url)) {
            coreUINavigator.createUniversalLinkIntent(context, url)
        } else {
            coreUINavigator.createWebIntent(
                context = context,
                url = url,
                titleMode = params.titleMode,
                showOpenInExternalBrowserAction = params.showOpenInExternalBrowserAction,
                enablePullToRefresh = params.enablePullToRefresh,
                webViewLoadingCacheMode = params.webViewLoadingCacheMode,
                webViewContext = params.webViewContext,
            )
        }.apply {
            // Applied to either intent kind after creation, so callers can adjust the final
            // intent.
            intentDecorator(this)
        }

        return intent
    }

    /**
     * Accepts any object, and handles the link only when it implements UniversalLinkHandler and
     * the URL is valid. The handler's return value decides whether the link counts as handled.
     */
    private fun tryHandleInApp(potentialHandler: Any, url: String): Boolean {
        return if (linkValidator.isValid(url) && potentialHandler is UniversalLinkHandler) {
            potentialHandler.handleUniversalLink(url)
        } else {
            false
        }
    }

    companion object {
        /** A link opened from a fragment through the given navigator, as the event home's ad calls it ([openLinkInFragment]). */
        fun openLink(linkNavigator: LinkNavigator, fragment: Fragment, url: String): Boolean =
            linkNavigator.openLinkInFragment(fragment, url)
    }
}
