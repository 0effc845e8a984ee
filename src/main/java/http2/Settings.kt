/*
 * Holds up to `COUNT` setting values indexed by id, with a bitmask recording which ids were
 * explicitly set. Typed getters return the stored value only when its bit is set and a default
 * otherwise, while `merge` overlays another instance's set entries.
 */
package http2

/**
 * Settings describe characteristics of the sending peer, which are used by the receiving peer.
 */
class Settings {
    /** Bitfield of which flags that values contains.  */
    private var presentFlags = 0

    /** The characteristic values.  */
    private val values = IntArray(COUNT)

    /**
     * Returns 0 for an unset id because the array starts zeroed, and throws for ids outside 0..9.
     */
    fun getValue(id: Int): Int {
        return values[id]
    }

    /**
     * Returns -1 when the value was never set.
     */
    val headerTableSize: Int
        get() = if ((presentFlags and (1.shl(SETTINGS_HEADER_TABLE_SIZE))) != 0) {
            values[SETTINGS_HEADER_TABLE_SIZE]
        } else -1

    /**
     * Defaults to 65535, the standard HTTP/2 initial flow-control window.
     */
    val initialWindowSize: Int
        get() = if ((presentFlags and (1.shl(SETTINGS_INITIAL_WINDOW_SIZE))) != 0) {
            values[SETTINGS_INITIAL_WINDOW_SIZE]
        } else 0x0000ffff

    /**
     * An absent value means no limit, reported as `Int.MAX_VALUE`.
     */
    val maxConcurrentStreams: Int
        get() = if ((presentFlags and (1.shl(SETTINGS_MAX_CONCURRENT_STREAM))) != 0) {
            values[SETTINGS_MAX_CONCURRENT_STREAM]
        } else Int.MAX_VALUE

    fun getMaxFrameSize(defaultValue: Int): Int {
        val bit = 1.shl(SETTINGS_MAX_FRAME_SIZE)
        return if ((presentFlags and bit) != 0) {
            values[SETTINGS_MAX_FRAME_SIZE]
        } else defaultValue
    }

    fun isSet(id: Int): Boolean {
        return presentFlags and (1.shl(id)) != 0
    }

    /**
     * Only entries set in `other` overwrite ours; unset ones leave our values untouched.
     */
    fun merge(other: Settings) {
        for (i in 0 until COUNT) {
            if (other.isSet(i)) set(i, other.getValue(i))
        }
    }

    /**
     * Ids outside 0..9 are silently ignored. For example, `set(4, 1000)` sets bit 16 of the mask,
     * and `this` is returned so calls can be chained.
     */
    operator fun set(id: Int, value: Int): Settings {
        if (id !in 0..<values.size) return this  // Discard values we don't recognize.

        presentFlags = presentFlags or (1.shl(id))
        values[id] = value

        return this
    }

    /**
     * Counts set ids; for example, ids 1 and 4 set gives 2.
     */
    fun size(): Int {
        return Integer.bitCount(presentFlags)
    }

    companion object {
        const val COUNT = 10

        const val SETTINGS_HEADER_TABLE_SIZE = 1
        const val SETTINGS_MAX_CONCURRENT_STREAM = 3
        const val SETTINGS_INITIAL_WINDOW_SIZE = 4
        const val SETTINGS_MAX_FRAME_SIZE = 5
    }
}
