/*
 * Describes the map to show as one of three parcelable variants: InvisualViewData,
 * LanneLioViewData and MapsIndoorViewData. Each variant writes its fields in writeToParcel, and a
 * matching creator nested in MapViewData reads them back in the same order, so adding, removing or
 * reordering a field means changing both sides together. Nullable Int, InitialPosition and
 * MapsZoomLevels values are framed by an int flag, either 1 followed by the value or a lone 0. The
 * nullable AuthConfig goes through writeParcelable, which records null itself. equals, hashCode
 * and toString are hand-written over the same constructor fields.
 */
package app.maps2

import android.os.Parcel
import android.os.Parcelable

import app.config.AuthConfig
import app.config.MapsZoomLevels
import kotlinx.parcelize.parcelableCreator

sealed class MapViewData : Parcelable {

    /**
     * 0 means no variant writes file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Non-null in every variant and written last by each writeToParcel.
     */
    abstract val viewId: String

    class InvisualCreator : Parcelable.Creator<InvisualViewData> {
        override fun createFromParcel(parcel: Parcel): InvisualViewData {
            // The as String casts expect the non-null mapUrl and viewId that
            // InvisualViewData.writeToParcel always writes. readParcelable needs the class loader
            // to find the AuthConfig class named in the parcel, and it returns null where null was
            // written.
            return InvisualViewData(
                parcel.readString() as String,
                parcel.readParcelable(InvisualViewData::class.java.classLoader),
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<InvisualViewData?> {
            return arrayOfNulls(size)
        }
    }

    class LanneLioCreator : Parcelable.Creator<LanneLioViewData> {
        override fun createFromParcel(parcel: Parcel): LanneLioViewData {
            // After a 1 flag, InitialPosition.CREATOR reads the position's fields inline, because
            // the writer stores them without a class name. A 0 flag means nothing else was written
            // for the position.
            return LanneLioViewData(
                parcel.readString() as String,
                parcel.readParcelable<AuthConfig?>(LanneLioViewData::class.java.classLoader),
                if (parcel.readInt() != 0) InitialPosition.CREATOR.createFromParcel(parcel) else null,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<LanneLioViewData?> {
            return arrayOfNulls(size)
        }
    }

    class MapsIndoorCreator : Parcelable.Creator<MapsIndoorViewData> {
        override fun createFromParcel(parcel: Parcel): MapsIndoorViewData {
            // The read order is: api key, venue id, orientation flag and value, AuthConfig, zoom
            // flag with MapsZoomLevels inline, then viewId. parcelableCreator looks up the CREATOR
            // of MapsZoomLevels for the inline read.
            return MapsIndoorViewData(
                parcel.readString() as String,
                parcel.readString() as String,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readParcelable<AuthConfig?>(MapsIndoorViewData::class.java.classLoader),
                if (parcel.readInt() != 0) parcelableCreator<MapsZoomLevels>().createFromParcel(parcel) else null,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<MapsIndoorViewData?> {
            return arrayOfNulls(size)
        }
    }

    class InvisualViewData(val mapUrl: String,
                           val positionProviderParams: AuthConfig?,
                           override val viewId: String) : MapViewData() {

        /**
         * Compares the same three fields that hashCode combines, so equal instances hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InvisualViewData) return false

            if (mapUrl != other.mapUrl) return false
            if (positionProviderParams != other.positionProviderParams) return false
            if (viewId != other.viewId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = mapUrl.hashCode()
            result = 31 * result + (positionProviderParams?.hashCode() ?: 0)
            result = 31 * result + viewId.hashCode()
            return result
        }

        override fun toString(): String {
            return "Invisual(mapUrl=$mapUrl, positionProviderParams=$positionProviderParams, viewId=$viewId)"
        }

        /**
         * The write order must stay mapUrl, AuthConfig, viewId to match InvisualCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(mapUrl)
                writeParcelable(positionProviderParams, flags)
                writeString(viewId)
            }
        }

        companion object {
            @JvmField
            val CREATOR = InvisualCreator()
        }
    }

    /**
     * Only this variant carries an initial user position.
     */
    class LanneLioViewData(val mapKey: String,
                         val positionProviderParams: AuthConfig?,
                         val initialUserPosition: InitialPosition?,
                         override val viewId: String) : MapViewData() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LanneLioViewData) return false

            if (mapKey != other.mapKey) return false
            if (positionProviderParams != other.positionProviderParams) return false
            if (initialUserPosition != other.initialUserPosition) return false
            if (viewId != other.viewId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = mapKey.hashCode()
            result = 31 * result + (positionProviderParams?.hashCode() ?: 0)
            // Absent nullable fields count as 0, and InitialPosition's own hashCode supplies the
            // position part.
            result = 31 * result + (initialUserPosition?.hashCode() ?: 0)
            result = 31 * result + viewId.hashCode()
            return result
        }

        override fun toString(): String {
            return "LanneLio(mapKey=$mapKey, positionProviderParams=$positionProviderParams, " +
                    "initialUserPosition=$initialUserPosition, viewId=$viewId)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(mapKey)
                positionProviderParams.also {
                    writeParcelable(it, flags)
                }
                // This writes a 1 and then the position's own fields, or a lone 0. LanneLioCreator
                // relies on exactly this layout.
                initialUserPosition?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
                if (initialUserPosition == null) writeInt(0)
                writeString(viewId)
            }
        }

        companion object {
            @JvmField
            val CREATOR = LanneLioCreator()
        }

    }

    class MapsIndoorViewData(val mapApiKey: String,
                             val mapVenueId: String,
                             val mapOrientationInDegrees: Int?,
                             val positionProviderParams: AuthConfig?,
                             val mapZoomLevels: MapsZoomLevels?,
                             override val viewId: String) : MapViewData() {

        /**
         * Checks the same six fields that hashCode combines, so equal instances share a hash. The
         * nullable orientation and zoom levels compare by their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MapsIndoorViewData) return false

            if (mapApiKey != other.mapApiKey) return false
            if (mapVenueId != other.mapVenueId) return false
            if (mapOrientationInDegrees != other.mapOrientationInDegrees) return false
            if (positionProviderParams != other.positionProviderParams) return false
            if (mapZoomLevels != other.mapZoomLevels) return false
            if (viewId != other.viewId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = mapApiKey.hashCode()
            result = 31 * result + mapVenueId.hashCode()
            result = 31 * result + (mapOrientationInDegrees?.hashCode() ?: 0)
            result = 31 * result + (positionProviderParams?.hashCode() ?: 0)
            result = 31 * result + (mapZoomLevels?.hashCode() ?: 0)
            result = 31 * result + viewId.hashCode()
            return result
        }

        override fun toString(): String {
            return "MapsIndoor(mapApiKey=$mapApiKey, mapVenueId=$mapVenueId, " +
                    "mapOrientationInDegrees=$mapOrientationInDegrees, " +
                    "positionProviderParams=$positionProviderParams, " +
                    "mapZoomLevels=$mapZoomLevels, viewId=$viewId)"
        }

        /**
         * Example: orientation 90 with no zoom levels writes api key, venue id, 1, 90, the
         * AuthConfig, 0, then viewId. With no orientation, the 1 and 90 pair becomes a lone 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(mapApiKey)
                writeString(mapVenueId)
                mapOrientationInDegrees?.let {
                    writeInt(1)
                    writeInt(it)
                }
                // The lone 0 keeps MapsIndoorCreator from reading an orientation value that was
                // never written.
                if (mapOrientationInDegrees == null) writeInt(0)
                writeParcelable(positionProviderParams, flags)
                mapZoomLevels?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
                // MapsZoomLevels is written without a class name, which is why MapsIndoorCreator
                // reads it through parcelableCreator rather than readParcelable.
                if (mapZoomLevels == null) writeInt(0)
                writeString(viewId)
            }
        }

        companion object {
            @JvmField
            val CREATOR = MapsIndoorCreator()
        }
    }
}
