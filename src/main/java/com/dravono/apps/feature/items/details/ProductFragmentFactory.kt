/*
 * Creates one ProductFragment per carousel position from a parcelable list of SimpleProduct, so
 * the whole list travels inside the fragment arguments. Item ids are the stableHash of each
 * product id.
 */
package com.dravono.apps.feature.items.details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.core.common.stableHash
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductFragmentFactory(
    private val products: List<SimpleProduct>,
    private val displayHintAt: Int = 0
) : FragmentFactory<ProductFragment>, Parcelable {

    override val count
        get() = products.size

    override fun getItemId(position: Int): Long {
        // An out-of-range position returns -1 instead of throwing. For example, position 3 with
        // three products gives -1.
        return if (position in 0..<count) {
            products[position].id.stableHash()
        } else {
            -1L
        }
    }

    override fun contains(itemId: Long): Boolean {
        return products.any{ itemId == it.id.stableHash() }
    }

    override fun remove(index: Int) {
        TODO("Operation not supported!")
    }

    override fun createFragment(position: Int): ProductFragment {
        // Only the page at displayHintAt gets true. The position is not range-checked here, so an
        // out-of-range index throws.
        return ProductFragment.newInstance(products[position], position == displayHintAt)
    }
}
