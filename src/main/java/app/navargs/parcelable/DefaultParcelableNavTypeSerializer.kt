/*
 * Converts a Parcelable navigation argument to a route string and back. toRouteString writes the
 * value into a Parcel, marshals it, and passes the bytes through qn.a_2.c, prefixed with the
 * runtime class name and "@". fromRouteString splits on "@", picks a Parcelable.Creator, and
 * rebuilds the object from the bytes that qn.a_2.a returns.
 */
package app.navargs.parcelable

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Modifier
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

internal class DefaultParcelableNavTypeSerializer(
    private val jClass: Class<out Parcelable>
) : DestinationsNavTypeSerializer<Parcelable> {
    /**
     * Interfaces never count as final, so they always take the class-name path.
     */
    private val Class<*>.isFinal: Boolean
        get() = !isInterface && Modifier.isFinal(modifiers)

    /**
     * Reads the static CREATOR field. Any Exception is wrapped as the cause, while any other
     * Throwable is rethrown carrying only its message.
     */
    private val <T> Class<T>.requiredCreator: Parcelable.Creator<T>
        get() {
            return try {
                @Suppress("UNCHECKED_CAST")
                getField("CREATOR")[null] as Parcelable.Creator<T>
            } catch (e: Exception) {
                throw BadParcelableException(e)
            } catch (e: Throwable) {
                throw BadParcelableException(e.message)
            }
        }

    override fun fromRouteString(routeStr: String): Parcelable {
        val args = routeStr.split("@")
        // An "@" inside either part produces more than two pieces, so this throws.
        if (args.size != 2) {
            throw IllegalArgumentException("Impossible to get Parcelable from $routeStr")
        }

        val (className, base64) = args
        // For a final declared class, the embedded name is ignored. Otherwise the named class is
        // loaded, and an unknown name propagates ClassNotFoundException.
        val creator = if (jClass.isFinal) {
            jClass.requiredCreator
        } else {
            className.loadClassByName().requiredCreator
        }
        return base64.decodeFromBase64(creator)
    }

    override fun toRouteString(value: Parcelable): String {
        return "${value.javaClass.name}@${value.encodeToBase64()}"
    }

    private fun <T> String.decodeFromBase64(creator: Parcelable.Creator<T>): T {
        val bytes = qn.a_2.a(this)
        val parcel = bytes.toParcel()

        // The object is created before the parcel is recycled, since a recycled parcel must not be
        // touched.
        val result = creator.createFromParcel(parcel)
        parcel.recycle()
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun String.loadClassByName(): Class<out Parcelable> {
        return Class.forName(this) as Class<out Parcelable>
    }

    private fun Parcelable.encodeToBase64(): String {
        val parcel = Parcel.obtain()
        // Writes with flags 0. The bytes are marshalled before recycling because the parcel must
        // not be used after recycle.
        writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        return qn.a_2.c(bytes)
    }

    private fun ByteArray.toParcel(): Parcel {
        val parcel = Parcel.obtain()
        parcel.unmarshall(this, 0, this.size)
        parcel.setDataPosition(0) // rewind so the creator reads from the start
        return parcel
    }
}
