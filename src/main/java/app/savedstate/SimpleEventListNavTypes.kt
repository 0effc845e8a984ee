package app.savedstate

import app.eventinfo.EventInfoItem
import app.navargs.parcelable.a_2

internal object SimpleEventListNavTypes {
    val instance = SimpleEventListNavType(a_2(EventInfoItem::class.java))
}
