package com.valsafen.android.api.error

/**
 * An error of the player, with its [ErrorCode].
 */
open class ValsaFenException @JvmOverloads constructor(
    val code: ErrorCode,
    override val message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {
    val errorCode: ErrorCode
        get() = code
}

/**
 * An error of content protection: a license or certificate could not be had.
 */
class ContentProtectionException(code: ErrorCode, message: String, cause: Throwable? = null) :
    ValsaFenException(code, message, cause)
