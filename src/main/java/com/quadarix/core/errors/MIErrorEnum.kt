package com.quadarix.core.errors

/**
 * The SDK's named error codes.
 */
enum class MIErrorEnum(val code: Int, val description: String) {
    DATALOADER_LOCATIONS_NETWORK_ERROR(1015, "Locations could not be loaded from the network"),
}
