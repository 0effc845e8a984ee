/*
 * Parcelable value holding a map's default, maximum and minimum zoom levels as integers.
 */
package app.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapsZoomLevels(
    val mapDefaultZoomLevel: Int,
    val mapMaximumZoomLevel: Int,
    val mapMinimumZoomLevel: Int,
) : Parcelable
