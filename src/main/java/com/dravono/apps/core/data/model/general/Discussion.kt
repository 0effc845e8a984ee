/*
 * Discussion with a required id and an optional name and image, Java-serializable.
 */
package com.dravono.apps.core.data.model.general

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Discussion(
    val id: String,
    val name: String?,
    val image: String?
) : Serializable
