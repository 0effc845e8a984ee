/*
 * Immutable pair of an option identifier and its display text.
 */
package jalritec

import androidx.compose.runtime.Immutable

@Immutable
public data class SelectOption(
    val id: String,
    val text: String,
)
