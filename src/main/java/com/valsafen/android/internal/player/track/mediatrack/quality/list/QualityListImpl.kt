/*
 * Keeps a list of qualities in a copy-on-write list, so readers can iterate while another thread
 * clears or replaces the contents. The constructor copies the given list. Because replace clears
 * and then adds, a reader that runs between those two steps sees an empty list.
 */
package com.valsafen.android.internal.player.track.mediatrack.quality.list

import com.valsafen.android.api.player.track.mediatrack.quality.Quality
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class QualityListImpl<Q : Quality>(qualityList: List<Q>) : QualityList<Q> {
    private val qualityList: CopyOnWriteArrayList<Q>

    init {
        this.qualityList = CopyOnWriteArrayList(qualityList)
    }

    /**
     * Returns the live backing list rather than a copy, so callers see later clear and replace
     * calls.
     */
    fun asList(): List<Q> {
        return qualityList
    }

    fun clear() {
        qualityList.clear()
    }

    fun contains(quality: Q): Boolean {
        return qualityList.contains(quality)
    }

    public override fun iterator(): Iterator<Q> {
        // The unmodifiable wrapper blocks remove through the iterator.
        return Collections.unmodifiableList(qualityList).iterator()
    }

    override fun length(): Int {
        return qualityList.size
    }

    override fun getItem(index: Int): Q {
        return qualityList[index]
    }

    fun replace(qualityList: List<Q>) {
        this.qualityList.clear()
        this.qualityList.addAll(qualityList)
    }

    override fun toString(): String {
        return "QualityListImpl{" +
                "qualityList=" + qualityList +
                '}'
    }
}
