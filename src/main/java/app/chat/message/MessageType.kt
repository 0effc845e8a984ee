/*
 * Maps wire type names to message kinds.
 */
package app.chat.message

enum class MessageType(private val typeName: String) {
    QUESTION("question"),
    FORM_1("form"),
    FORM_2("poll"),
    SYSTEM("system"),
    TYPE_REGULAR("regular"),
    VIDEO_CALL_ROOM("video_call_room");

    companion object {
        /**
         * Scans every constant for an exact, case-sensitive match, so "Poll" gives null.
         */
        fun fromTypeName(value: String): MessageType? {
            for (type in values()) {
                if (value == type.typeName) {
                    return type
                }
            }
            return null
        }
    }
}
