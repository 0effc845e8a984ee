/*
 * Holds one shared CachedAnswers built on a parcelable route serializer for SimpleExhibitorData.
 */
package app.savedstate

import app.model.SimpleExhibitorData
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

internal object EventNavTypes {
    val instance = CachedAnswers(DefaultParcelableNavTypeSerializer(SimpleExhibitorData::class.java))
}
