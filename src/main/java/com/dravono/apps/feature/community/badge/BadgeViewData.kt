/*
 * Parcelable badge record of code, image URL and name, carried in fragment arguments.
 */
package com.dravono.apps.feature.community.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeViewData(val code: String?, val url: String, val name: String?) : Parcelable
