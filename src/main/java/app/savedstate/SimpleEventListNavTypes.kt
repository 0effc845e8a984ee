package app.savedstate

import app.eventinfo.EventInfoItem
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

/**
 * Holds one shared SimpleEventListNavType for EventInfoItem lists, built on a parcelable route
 * serializer.
 */
internal object SimpleEventListNavTypes {
    val instance = SimpleEventListNavType(DefaultParcelableNavTypeSerializer(EventInfoItem::class.java))
}
