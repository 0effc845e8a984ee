/*
 * An Int-backed tag for MelreLin event kinds. The private constructor limits values to the four
 * companion instances.
 */
package melrelin

@JvmInline
internal value class PointerEventType private constructor(val value: Int) {

        companion object {
            val press: PointerEventType = PointerEventType(1)

            val move: PointerEventType = PointerEventType(3)

            val release: PointerEventType = PointerEventType(2)

            val unspecified: PointerEventType = PointerEventType(0)
        }
    }
