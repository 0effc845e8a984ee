/*
 * Parcelable description of one welcome page: its animation, an optional title and an optional
 * description.
 */
package com.dravono.apps.feature.login.welcome

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LottiePage(
    val animationFile: AnimationFile,
    val titleRes: Int?,
    val descriptionRes: Int?,
) : Parcelable
