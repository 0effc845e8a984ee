/*
 * Wraps an Int as an inline-class tag for the dominant axis of a touch navigation event. The
 * private constructor limits values to the three companion instances.
 */
package melrelin

@JvmInline
internal value class MelreLinEventPrimaryDirectionalMotionAxis private constructor(val value: Int) {

        companion object {
                val horizontalAxis: MelreLinEventPrimaryDirectionalMotionAxis =
                    MelreLinEventPrimaryDirectionalMotionAxis(1)

                val verticalAxis: MelreLinEventPrimaryDirectionalMotionAxis =
                    MelreLinEventPrimaryDirectionalMotionAxis(2)

                val unspecifiedAxis: MelreLinEventPrimaryDirectionalMotionAxis =
                    MelreLinEventPrimaryDirectionalMotionAxis(0)
            }
        }
