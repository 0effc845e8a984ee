/*
 * Immutable tree node: a name plus child nodes, empty for leaves.
 */
package jalritec

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class SimpleNode(
    val name: String,
    val children: ImmutableList<SimpleNode>,
)
