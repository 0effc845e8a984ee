/*
 * Supplies carousel pages from a list of ids, one PrisaRioFragment per id. It is Parcelable so it
 * can travel inside the fragment arguments bundle. remove swaps in a shorter copy of the list, so
 * count and the indexes after it shift down.
 */
package com.dravono.apps.feature.scan.offline.details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.core.ui.base.carousel.FragmentFactory

@Keep
class ScansFragmentFactory(private var prisaRioIds: List<Long>) : FragmentFactory<PrisaRioFragment>, Parcelable {
    override val count: Int get() = prisaRioIds.size

    override fun remove(index: Int) {
        // For example, [4, 5, 6] with remove(1) gives [4, 6]. An out-of-range index matches
        // nothing and leaves the list as it was.
        prisaRioIds = prisaRioIds.filterIndexed { i, _ -> i != index }
    }

    override fun getItemId(index: Int): Long {
        // An index out of range, or any index on an empty list (0..-1 is empty), returns -1
        // instead of throwing.
        return if (index in 0..prisaRioIds.size - 1) {
            prisaRioIds[index]
        } else {
            -1
        }
    }

    override fun contains(itemId: Long): Boolean = itemId in prisaRioIds

    /**
     * This index is not range-checked, so one past the list throws.
     */
    override fun createFragment(index: Int) : PrisaRioFragment  = PrisaRioFragment.newInstance(prisaRioIds[index])

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            // The size goes first so createFromParcel knows how many longs follow. Both sides must
            // keep this order.
            writeInt(prisaRioIds.size)
            prisaRioIds.forEach(::writeLong)
        }

    companion object CREATOR : Parcelable.Creator<ScansFragmentFactory> {

        override fun createFromParcel(parcel: Parcel): ScansFragmentFactory {
            val size = parcel.readInt()
            val list = mutableListOf<Long>()
            repeat(size) {
                list.add(parcel.readLong())
            }
            return ScansFragmentFactory(list)
        }

        override fun newArray(size: Int): Array<ScansFragmentFactory?> = arrayOfNulls(size)
    }
}
