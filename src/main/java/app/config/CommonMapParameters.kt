package app.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Shared by the LanneLio, QuadaRix and Invisual parameters, so it must stay Parcelable.
 */
@Parcelize
data class CommonMapParameters(
    val initialFocusPlace: FocusPlace?,
    val eventId: String,
    val viewId: String,
    val title: String,
) : Parcelable
