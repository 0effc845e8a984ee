/*
 * A compact program summary that can be passed through a Parcel. writeToParcel and
 * ParcelCreator.createFromParcel must handle the six fields in the same order, or the values are
 * read into the wrong fields. Both times are written as serialized ZonedDateTime values, and the
 * format is written as its enum name.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Parcel
import android.os.Parcelable
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import java.time.ZonedDateTime

data class SimpleProgramInfo(
    val id: String,
    val context: SessionContext,
    val title: String,
    val startsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val format: ProgramFormat,
) : Parcelable {
    /**
     * None of the fields is a file descriptor, so no special content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = with(dest) {
        writeString(id)
        writeParcelable(context, flags)
        writeString(title)
        writeSerializable(startsAt)
        writeSerializable(endsAt)
        // Only the constant name is written, and it is turned back into a constant on reading with
        // valueOf.
        writeString(format.name)
    }

    class ParcelCreator : Parcelable.Creator<SimpleProgramInfo> {
        /**
         * Every !! here throws NullPointerException if the parcel yields null for a string or the
         * context. The context is read with this class's loader so its Parcelable class can be
         * found. valueOf throws IllegalArgumentException for a name that is not a ProgramFormat
         * constant.
         */
        override fun createFromParcel(parcel: Parcel): SimpleProgramInfo =
            SimpleProgramInfo(
                id = parcel.readString()!!,
                context = parcel.readParcelable(SimpleProgramInfo::class.java.classLoader)!!,
                title = parcel.readString()!!,
                startsAt = parcel.readSerializable() as ZonedDateTime,
                endsAt = parcel.readSerializable() as ZonedDateTime,
                format = ProgramFormat.valueOf(parcel.readString()!!),
            )

        /**
         * The array starts with every slot null, as Parcelable.Creator allows.
         */
        override fun newArray(size: Int): Array<SimpleProgramInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleProgramInfo> = ParcelCreator()
    }
}
