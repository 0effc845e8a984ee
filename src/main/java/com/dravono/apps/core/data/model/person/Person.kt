package com.dravono.apps.core.data.model.person

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The person a connection request or a meeting booking is addressed to, as screens hand it on
 * in their intents: the event person id, the name and the photo.
 */
@Parcelize
data class Person(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
) : Parcelable
