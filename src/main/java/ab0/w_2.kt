package ab0

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Stands for kotlinx.serialization's `JsonKt`; `b` is `Json(from, builderAction)` called in its
 * compiled default-arguments form (bit 0 of `mask` set: `from` is the default, `Json.Default`).
 */
object w_2 {
    fun b(from: Json?, builderAction: (JsonBuilder) -> Unit, mask: Int, marker: Any?): Json =
        Json(if (mask and 1 != 0 || from == null) Json.Default else from) { builderAction(this) }
}
