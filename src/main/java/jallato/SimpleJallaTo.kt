/*
 * Parcelable location record with an optional category and an optional external map URL.
 */
package jallato

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleJallaTo(val id: String, val name: String, val category: String?, val externalMapUrl: String?) : Parcelable
