/*
 * Resolves community deep links with the resolver and redirector taken from an AppBindings graph
 * built directly over the application context. Every link is resolved against arguments for the
 * community slug "acme". The link's host comes from the graph's own universal-link host, so the
 * expected matches follow whatever the config holds. The server property is set before the graph
 * is built and cleared after the test.
 */
package com.dravono.apps.feature.community.details

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.community.params.NavigationResult
import app.community.params.ProfileAction
import app.community.tabs.BookmarkType
import app.generated.AppBindings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redirection.NavigationTarget

/**
 * The community deep link (CommunityDeepLinkRedirectResolver as the graph builds it): the screen's
 * arguments win, else the universal link of this community leads to its target; the signed-in
 * person's own screens become the action that opens them (CommunityRedirector).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommunityDeepLinkResolutionTest {
    @After
    fun stop() {
        // Clears the property after each test, so later tests in the process don't build their
        // graphs against this address.
        System.clearProperty("dravono.server")
    }

    @Test
    fun aCommunityLinkLeadsToItsTarget() {
        // Set before AppBindings is constructed, so the graph is built with this server address.
        System.setProperty("dravono.server", "http://127.0.0.1:8765")
        val bindings = AppBindings(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val resolver = bindings.communityDeepLinkRedirectResolver
        val args = CommunityDeepLinkFragmentArgs("acme", null, null, null, null, null, null)
        val site = "https://" + bindings.config.universalLinkHost.substringBefore(':')

        // A link to one of this community's feeds with a channel resolves to that feed and
        // channel.
        assertEquals(NavigationTarget.ViewTarget.FeedView("v-feed", "main"), resolver.resolveRedirection(args, "$site/c/acme/feed/v-feed/channel/main"))
        // A session id in the arguments wins over the feed named by the link.
        assertEquals(NavigationTarget.SessionRedirection.Session("s-42"), resolver.resolveRedirection(args.copy(sessionId = "s-42"), "$site/c/acme/feed/v-feed"))
        // A link for another community slug, or from another host, resolves to null.
        assertNull(resolver.resolveRedirection(args, "$site/c/other/feed/v-feed"))
        assertNull(resolver.resolveRedirection(args, "https://elsewhere.example/c/acme/feed/v-feed"))

        // Opening one's own bookmarks resolves to a screen redirection, and the redirector turns
        // that into the action opening that bookmark tab.
        val bookmarks = resolver.resolveRedirection(args, "$site/c/acme/my-bookmarks/bravano") as NavigationTarget.ScreenRedirection
        assertEquals(NavigationResult(ProfileAction.OpenMyBookmarks(BookmarkType.BOOKMARK_BRAVANO)), bindings.communityRedirector.toNavigationResult(bookmarks))
    }
}
