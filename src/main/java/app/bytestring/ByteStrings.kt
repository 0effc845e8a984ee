package app.bytestring

object ByteStrings {
    /**
     * The spread operator passes each byte as a separate vararg element.
     */
    fun toByteString(array: ByteArray): qa0.a_2 {
        return qa0.a_2.of(*array)
    }
}
