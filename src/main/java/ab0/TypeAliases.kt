package ab0

// Each name below stands for the library class named on its right.

/** `kotlinx.serialization.json.Json`. */
typealias c_2 = kotlinx.serialization.json.Json

/** `kotlinx.serialization.json.JsonObject`. */
typealias e0_2 = kotlinx.serialization.json.JsonObject

/** `kotlinx.serialization.json.JsonBuilder`. */
typealias f_2 = kotlinx.serialization.json.JsonBuilder

/** `kotlinx.serialization.json.JsonPrimitive`. */
typealias g0_2 = kotlinx.serialization.json.JsonPrimitive

/** `kotlinx.serialization.json.JsonDecoder`. */
typealias i_2 = kotlinx.serialization.json.JsonDecoder

/** `kotlinx.serialization.json.JsonElement`. */
typealias j_2 = kotlinx.serialization.json.JsonElement
