package app.savedstate

import app.model.SimpleExhibitorData
import app.navargs.parcelable.a_2

internal object EventNavTypes {
    val instance = CachedAnswers(a_2(SimpleExhibitorData::class.java))
}
