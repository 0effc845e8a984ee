/*
 * Stage kinds, each with a cap; VIDEO_CALL is effectively uncapped.
 */
package app.videocall

enum class StageType(val maxActivePublishers: Int) {
    VIDEO_CALL(Int.MAX_VALUE),
    ROUNDTABLE(8),
    ROUNDTABLE_AUDIO(50)
}
