/*
 * A map point together with the name shown for it.
 */
package directions

import com.quadarix.core.MPPoint

data class PointWithName(
    val point: MPPoint,
    val name: String
)
