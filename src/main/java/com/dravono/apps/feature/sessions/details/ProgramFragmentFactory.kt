/*
 * Supplies a carousel with one ProgramFragment per program and uses a stable hash of each program
 * id as the item id. Being Parcelable, it can travel in navigation arguments.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.core.common.stableHash
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class ProgramFragmentFactory(
    private val programs: List<SimpleProgramInfo>,
    private val startIndex: Int
) : FragmentFactory<ProgramFragment>, Parcelable {

    override val count: Int
        get() = programs.size

    override fun contains(itemId: Long): Boolean = programs.any { it.id.stableHash() == itemId }

    override fun remove(index: Int) {
        TODO("not implemented")
    }

    /**
     * An index outside the list yields -1 instead of throwing.
     */
    override fun getItemId(index: Int): Long =
        if (index in programs.indices) programs[index].id.stableHash() else -1

    /**
     * Only the fragment at startIndex is created with true, and an out-of-range index throws.
     */
    override fun createFragment(index: Int): ProgramFragment {
        return ProgramFragment.newInstance(programs[index], startIndex == index)
    }
}
