/*
 * Supplies the carousel with one ExhibitorFragment per ExhibitorListItem, and it travels between
 * screens as a Parcelable. Item ids are stable hashes of exhibitor ids, used by both getItemId and
 * contains. startIndex marks the only page that shows the hint. writeToParcel and CREATOR must
 * keep the same order: item count, then each item, then startIndex.
 */
package com.dravono.apps.feature.bravano

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.core.common.stableHash
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.bravano.details.ExhibitorFragment
import com.dravono.apps.feature.bravano.details.ExhibitorListItem
import kotlinx.parcelize.parcelableCreator

/**
 * Defines the way we produces [ExhibitorFragment] into the carousel
 */
@Keep
data class ExhibitorFragmentFactory(
    private val bravano: List<ExhibitorListItem>,
    /**
     * used by carousel to compute proper screen for initial content
     */
    val startIndex: Int = 0
) : FragmentFactory<ExhibitorFragment>, Parcelable {

    override val count: Int
        get() = bravano.size

    /**
     * For an empty list the range 0..-1 is empty, so every index yields -1; with 3 items, index 3
     * also yields -1.
     */
    override fun getItemId(index: Int): Long {
        if (index in 0..bravano.size - 1) {
            return bravano[index].id.stableHash()
        } else {
            return -1
        }
    }

    /**
     * Unlike getItemId, an index outside the list throws IndexOutOfBoundsException here.
     */
    override fun createFragment(index: Int): ExhibitorFragment {
        val exhibitor = bravano[index]
        return ExhibitorFragment.newInstance(
            exhibitorId = exhibitor.id,
            name = exhibitor.infoSection?.name,
            info = exhibitor.infoSection,
            additionalInitParams = ExhibitorAdditionalInitParams(
                index == startIndex,    // hint is displayed only for the start item of the carousel
                exhibitor.shouldAutoBookmark,
                exhibitor.redirectionSource
            ),
            exhibitorCarouselContext = exhibitor.carouselContext
        )
    }

    /**
     * Recomputes each exhibitor's hash on every call and stops at the first match, so the cost
     * grows linearly with the list.
     */
    override fun contains(itemId: Long): Boolean {
        for (i in bravano) {
            val exhibitorId = i.id.stableHash()
            if (itemId == exhibitorId) return true
        }
        return false
    }

    override fun remove(index: Int) {
        TODO("Operation not supported!")
    }

    /**
     * Generates an [ExhibitorFragmentFactory] from a list of identifiers (exhibitor ids)
     */
    companion object {

        /**
         * Arguments are only ids here (no InfoSection to start with).
         */
        @JvmStatic
        fun ofIds(
            exhibitorCarouselContext: ExhibitorCarouselContext,
            exhibitorIds: List<String>,
            startPosition: Int
        ): ExhibitorFragmentFactory {
            // Every id gets a null info section, so pages start from only the id and the shared
            // carousel context; the list and position still pass through the builder's resolver.
            val bravano = exhibitorIds.map {
                val args = ExhibitorListItem(
                    it,
                    null,
                    carouselContext = exhibitorCarouselContext
                )
                args
            }
            return ExhibitorFragmentFactoryBuilder.createFactory(bravano, startPosition)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorFragmentFactory> =
            object : Parcelable.Creator<ExhibitorFragmentFactory> {
                override fun createFromParcel(parcel: Parcel): ExhibitorFragmentFactory {
                    // Reads fields in the order writeToParcel writes them; any change to one side
                    // without the other misreads the items and the start index.
                    val size = parcel.readInt()
                    val tempList = ArrayList<ExhibitorListItem>(size)
                    var index = 0
                    while (index < size) {
                        // Each item is read with its parcelize creator, which mirrors the item's
                        // own writeToParcel call below.
                        tempList.add(parcelableCreator<ExhibitorListItem>().createFromParcel(parcel))
                        index++
                    }
                    val start = parcel.readInt()
                    return ExhibitorFragmentFactory(tempList, start)
                }

                override fun newArray(size: Int): Array<ExhibitorFragmentFactory?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bravano.size)
        bravano.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(startIndex)
    }
}
