package app.savedstate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.eventinfo.EventInfoItem
import app.navigation.encodeNavArgument
import app.savedstate2.RouteConverter
import app.savedstate2.SavedStateNavType

class SimpleEventListNavType(
    private val serializer: RouteConverter<Parcelable>
) : SavedStateNavType<ArrayList<EventInfoItem>?>() {

    override fun get(bundle: Bundle, key: String): ArrayList<EventInfoItem>? {
        return bundle.getParcelableArrayList(key)
    }

    override fun read(savedStateHandle: SavedStateHandle, key: String): ArrayList<EventInfoItem>? {
        return savedStateHandle.c<ArrayList<EventInfoItem>?>(key)
    }

    override fun parseValue(value: String): ArrayList<EventInfoItem>? {
        if (value == "") return null
        if (value == "") return ArrayList()
        val items = value.subSequence(1, value.length - 1).split("")
        val result = ArrayList<EventInfoItem>()
        items.forEach { item ->
            result.add(serializer.decode(item) as EventInfoItem)
        }
        return result
    }

    override fun put(bundle: Bundle, key: String, value: ArrayList<EventInfoItem>?) {
        bundle.putParcelableArrayList(key, value)
    }

    override fun write(savedStateHandle: SavedStateHandle, key: String, value: ArrayList<EventInfoItem>?) {
        savedStateHandle.g<ArrayList<EventInfoItem>?>(key, value)
    }

    fun serializeAsValue(value: ArrayList<EventInfoItem>?): String {
        if (value == null) return ""
        val translatedItems = value.joinToString(prefix = "[", postfix = "]", separator = "") {
            serializer.encode(it)
        }
        return encodeNavArgument(translatedItems)
    }
}
