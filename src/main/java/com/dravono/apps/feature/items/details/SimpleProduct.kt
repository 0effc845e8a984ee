/*
 * A small product snapshot that can travel in Android parcels, with parcel writing and reading
 * written by hand.
 */
package com.dravono.apps.feature.items.details

import android.os.Parcel
import android.os.Parcelable
import app.product.recommendation.ProductContext

data class SimpleProduct(val id: String, val name: String, val image: String?, val context: ProductContext) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Fields are written in this order and createFromParcel reads them in the same order, so
        // changing one side without the other corrupts the result.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeParcelable(context, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleProduct> =
            object : Parcelable.Creator<SimpleProduct> {
                // id, name and context are asserted non-null on read and throw if missing, while
                // image may be null.
                override fun createFromParcel(parcel: Parcel): SimpleProduct =
                    SimpleProduct(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readParcelable(SimpleProduct::class.java.classLoader)!!,
                    )

                override fun newArray(size: Int): Array<SimpleProduct?> = arrayOfNulls(size)
            }
    }
}
