package com.dravono.apps.core.ui.base

import androidx.compose.runtime.Stable
import java.util.UUID

/**
 * Data class to display error to the user.
 * The random id keeps otherwise equal messages distinct.
 */
@Stable
data class ErrorMessage(
    val id: String = UUID.randomUUID().toString(),
    val message: String
)
