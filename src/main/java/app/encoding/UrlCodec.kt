package app.encoding

/**
 * Encodes string to be transmitted in URL according to RFC 3986 percent-encoding.
 * */
fun String.urlEncode(): String {
    val result = buildString {
        // String.toByteArray() uses UTF-8, so one non-ASCII char becomes several escapes, e.g. "é"
        // gives "%C3%A9".
        for (byte in this@urlEncode.toByteArray()) { // byte is signed. Casting to [0, 255]:
            val code = byte.toInt() and 0xFF
            // Unreserved bytes pass through; every other byte, space included, becomes %XX, e.g.
            // 32 gives "%20" and 10 gives "%0A".
            if (code.isUnreservedChar()) append(code.toChar()) else append(code.percentEncoded())
        }
    }

    return result
}

// According to RFC3986:
private fun Int.isUnreservedChar() =
    (this in 'a'.code..'z'.code) ||
            (this in 'A'.code..'Z'.code) ||
            (this in '0'.code..'9'.code) ||
            this == '-'.code ||
            this == '.'.code ||
            this == '_'.code ||
            this == '~'.code

// Assumes that receiver is in the range [0, 255].
private fun Int.percentEncoded(): String =
    with(Integer.toString(this, 16).uppercase()) {
        "%" + if (length == 1) "0$this" else this
    }
