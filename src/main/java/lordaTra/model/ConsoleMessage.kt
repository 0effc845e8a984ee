/*
 * Holds one console output entry: a severity type plus argument strings that are joined into the
 * message text. Only type and args are serialized; the uuid and createdAt fields are created anew
 * for each instance, so a decoded message gets the time it was decoded. Equality and hashing use
 * type and args only. toString puts a time stamp from createdAt and a tag for the type in front of
 * the message.
 */
package lordaTra.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The serial name replaces the class name in encoded data, so renaming or moving this class keeps
 * the encoded form stable.
 */
@Serializable
@SerialName("com.lannelio.fplan.lordaTra.model.LanneLioConsoleMessage")
class ConsoleMessage(
    val type: OutputType = OutputType.LOG,
    val args: List<String> = emptyList(),
) {
    // Not serialized; created anew for every instance, also when deserializing
    @Transient
    private val uuid: UUID = UUID.randomUUID()

    @Transient
    private val createdAt: Date = Date()

    @Serializable
    @SerialName("com.lannelio.fplan.lordaTra.model.LanneLioConsoleMessage.OutputType")
    enum class OutputType {
        // These lowercase serial names are what the encoded data holds, so WARN is read and
        // written as "warn".
        @SerialName("assert")
        ASSERT,

        @SerialName("debug")
        DEBUG,

        @SerialName("error")
        ERROR,

        @SerialName("info")
        INFO,

        @SerialName("log")
        LOG,

        @SerialName("trace")
        TRACE,

        @SerialName("warn")
        WARN,
    }

    val message: String
        get() {
            // The arguments are joined with single spaces, so args ["a", "b"] give "a b".
            return args.joinToString(" ")
        }

    private fun formatTime(): String {
        // With this pattern, a time of 2:05:09.042 PM prints as 14:05:09.042.
        return SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(createdAt)
    }

    /**
     * uuid and createdAt are left out, so two messages with the same type and args are equal even
     * when created at different times.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsoleMessage) return false

        if (type != other.type) return false
        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + args.hashCode()
        return result
    }

    override fun toString(): String {
        // The when covers every enum value with no else branch, so adding an OutputType will not
        // compile until it gets a branch here.
        return when (type) {
            OutputType.ASSERT -> "[${formatTime()}][\u203c\ufe0f ASSERT]: $message"
            OutputType.DEBUG -> "[${formatTime()}][\u26aa\ufe0f DEBUG]: $message"
            OutputType.ERROR -> "[${formatTime()}][\ud83d\udd34 ERROR]: $message"
            OutputType.INFO -> "[${formatTime()}][\ud83d\udd35 INFO]: $message"
            OutputType.LOG -> "[${formatTime()}][\ud83d\udfe2 LOG]: $message"
            OutputType.TRACE -> "[${formatTime()}][\ud83e\uddf5 TRACE]: $message"
            OutputType.WARN -> "[${formatTime()}][\ud83d\udfe0 WARN]: $message"
        }
    }
}
