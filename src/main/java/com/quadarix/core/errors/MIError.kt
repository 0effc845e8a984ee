package com.quadarix.core.errors

/**
 * An error reported by the SDK: a numeric code and an optional message.
 */
class MIError @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val message: String? = null,
) {
    constructor(error: MIErrorEnum) : this(error.code, error.description)

    /** An error with the HTTP status it came with as its message. */
    constructor(code: Int, status: Int) : this(code, status.toString())

    override fun toString(): String = "MIError(code=$code, message=$message)"
}
