/*
 * Builds javascript: URLs that call pushEventsFromNativeApp in the map page. Each URL wraps one
 * JSON-encoded message in a one-element array. The messages turn the bookmark feature on or off,
 * replace the full set of bookmarked vendor ids, or add or remove a single exhibitor bookmark.
 * Encoding uses the default Json instance, so fields are written as each message class's
 * serializer defines them.
 */
package com.dravono.apps.maps.invisual

import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

internal class NativeMessageFactory @Inject constructor() {

    fun enableBookmarks(): JavascriptCommand {
        val messageText = WebViewMessage(
            action = ACTION_NATIVE_ENABLE_FEATURE,
            subject = SUBJECT_NATIVE_BOOKMARKS,
        )
            .encodeMessage(WebViewMessage.serializer())

        // The message is sent as a one-element array, the same list form that WebViewMessageParser
        // decodes from the page.
        return JavascriptCommand("""javascript:pushEventsFromNativeApp([$messageText])""")
    }

    fun disableBookmarks(): JavascriptCommand {
        val messageText = WebViewMessage(
            action = ACTION_NATIVE_DISABLE_FEATURE,
            subject = SUBJECT_NATIVE_BOOKMARKS,
        )
            .encodeMessage(WebViewMessage.serializer())

        return JavascriptCommand("""javascript:pushEventsFromNativeApp([$messageText])""")
    }

    /**
     * Sends every id in bravanoList in a single overrideBookmarks message, instead of one
     * setBookmark command per id.
     */
    fun overrideBookmarks(bravanoList: List<String>): JavascriptCommand {
        val messageText = WebViewMessageOverrideBookmarks(
            action = ACTION_NATIVE_OVERRIDE_BOOKMARKS,
            subject = SUBJECT_NATIVE_EXHIBITOR_BOOKMARKS,
            vendorIds = bravanoList,
        )
            .encodeMessage(WebViewMessageOverrideBookmarks.serializer())

        return JavascriptCommand("""javascript:pushEventsFromNativeApp([$messageText])""")
    }

    /**
     * When isBookmarked is true the action is "bookmark", and when false it is "unbookmark". These
     * are the same action names WebViewMessageParser reads back from the page.
     */
    fun setBookmark(exhibitorId: String, isBookmarked: Boolean): JavascriptCommand {
        val messageText = WebViewMessage(
            action = if (isBookmarked) ACTION_NATIVE_CREATE_BOOKMARK else ACTION_NATIVE_DELETE_BOOKMARK,
            subject = SUBJECT_NATIVE_EXHIBITOR_BOOKMARKS,
            id = exhibitorId,
        )
            .encodeMessage(WebViewMessage.serializer())

        return JavascriptCommand("""javascript:pushEventsFromNativeApp([$messageText])""")
    }

    /**
     * Written as an extension so each builder encodes its own message type with that type's
     * serializer.
     */
    private fun <T> T.encodeMessage(serializer: KSerializer<T>): String {
        return Json.encodeToString(serializer, this)
    }

    private companion object {
        // Native -> JavaScript
        private const val ACTION_NATIVE_ENABLE_FEATURE = "enableFeature"
        private const val ACTION_NATIVE_DISABLE_FEATURE = "disableFeature"
        private const val ACTION_NATIVE_OVERRIDE_BOOKMARKS = "overrideBookmarks"
        private const val ACTION_NATIVE_CREATE_BOOKMARK = "bookmark"
        private const val ACTION_NATIVE_DELETE_BOOKMARK = "unbookmark"
        private const val SUBJECT_NATIVE_BOOKMARKS = "bookmarks"
        private const val SUBJECT_NATIVE_EXHIBITOR_BOOKMARKS = "exhibitor"
    }
}
