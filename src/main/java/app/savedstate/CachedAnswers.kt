package app.savedstate

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.model.SimpleExhibitorData
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

/**
 * Stands for the nav type compose-destinations generates for an `ArrayList<SimpleExhibitorData>`
 * argument (the generated code is not here; `EventNavTypes.instance` is it, the destinations'
 * `bravanoNavType`), on the served library's `DestinationsNavType`. In a route the list is
 * `[item,item]`, each item its serializer's route string, encoded.
 */
class CachedAnswers(
    private val serializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<ArrayList<SimpleExhibitorData>?>() {

    override fun get(bundle: Bundle, key: String): ArrayList<SimpleExhibitorData>? =
        @Suppress("DEPRECATION") bundle.getParcelableArrayList(key)

    override fun get(savedStateHandle: SavedStateHandle, key: String): ArrayList<SimpleExhibitorData>? =
        savedStateHandle[key]

    override fun put(bundle: Bundle, key: String, value: ArrayList<SimpleExhibitorData>?) {
        bundle.putParcelableArrayList(key, value)
    }

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: ArrayList<SimpleExhibitorData>?) {
        savedStateHandle[key] = value
    }

    override fun parseValue(value: String): ArrayList<SimpleExhibitorData>? {
        if (value == "null") return null
        if (value == "[]") return ArrayList()
        return value.substring(1, value.length - 1).split(",")
            .mapTo(ArrayList()) { serializer.fromRouteString(Uri.decode(it)) as SimpleExhibitorData }
    }

    override fun serializeValue(value: ArrayList<SimpleExhibitorData>?): String {
        if (value == null) return "null"
        return Uri.encode(value.joinToString(",", "[", "]") { Uri.encode(serializer.toRouteString(it)) })
    }
}
