/*
 * Lets a nullable ArrayList of EventInfoItem travel as a navigation argument. Bundle and
 * SavedStateHandle keep the list directly as parcelables. Routes carry it as a bracketed,
 * comma-separated string, and the injected serializer converts each item one by one.
 */
package app.savedstate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.eventinfo.EventInfoItem
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class SimpleEventListNavType(
    private val serializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<ArrayList<EventInfoItem>?>() {

    override fun get(bundle: Bundle, key: String): ArrayList<EventInfoItem>? {
        return bundle.getParcelableArrayList(key)
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): ArrayList<EventInfoItem>? {
        return savedStateHandle.get<ArrayList<EventInfoItem>?>(key)
    }

    override fun parseValue(value: String): ArrayList<EventInfoItem>? {
        // A "null" string, which serializeValue writes for a null list, parses back to null.
        if (value == "null") return null
        if (value == "[]") return ArrayList()
        // Drops the first and last characters as brackets and splits on commas, e.g. "[a,b]" gives
        // items "a" and "b".
        val items = value.subSequence(1, value.length - 1).split(",")
        val result = ArrayList<EventInfoItem>()
        items.forEach { item ->
            result.add(serializer.fromRouteString(item) as EventInfoItem)
        }
        return result
    }

    override fun put(bundle: Bundle, key: String, value: ArrayList<EventInfoItem>?) {
        bundle.putParcelableArrayList(key, value)
    }

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: ArrayList<EventInfoItem>?) {
        savedStateHandle.set<ArrayList<EventInfoItem>?>(key, value)
    }

    override fun serializeValue(value: ArrayList<EventInfoItem>?): String {
        if (value == null) return "null"
        // Each item becomes its route string, then the whole bracketed list is encoded once for
        // the route.
        val translatedItems = value.joinToString(prefix = "[", postfix = "]", separator = ",") {
            serializer.toRouteString(it)
        }
        return encodeForRoute(translatedItems)
    }
}
