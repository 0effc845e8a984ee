package com.valsafen.android.internal.player.track.texttrack.cue.list

import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueBase
import com.valsafen.android.internal.util.binarySearchFloor
import com.valsafen.android.api.player.track.texttrack.cue.CueList
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Keeps cues sorted by start time, then end time. Cues that compare equal keep their insertion
 * order, and duplicates are found by equality, not by comparison.
 */
class TextTrackCueList : CueList<TextTrackCueBase> {

    override fun length(): Int {
        return textTrackCueList.size
    }
    /**
     * Id index built lazily. It stays null until getCueById is first called; after that add,
     * remove and clear keep it updated.
     */
    private var cueById: MutableMap<String, TextTrackCueBase>? = null

    @JvmField
    val textTrackCueList = ArrayList<TextTrackCueBase>()

    /**
     * Insert a cue into the list.
     *
     * The function relies on the list being sorted by start and end time and
     * optimizes for appending at the end.
     * Perform a bulk operation via `mutate` to preserve order.
     *
     * @param cue
     * @return insertion index or -1 upon duplicate
     */
    fun add(cue: TextTrackCueBase): Int {
        val index: Int
        // An empty list, or a cue that sorts strictly after the last one, is appended without a
        // search. A cue with the same start and end as the last one is searched for, so a
        // duplicate is rejected.
        if (textTrackCueList.isNotEmpty() && compareCueByStartAndEndTime.compare(
                textTrackCueList.last(), cue
            ) >= 0
        ) {
            // The order of `cue` in relation to other cues is undetermined and will be decided based on binary search.
            val idx = findCueIndex(cue)
            if (idx >= 0) {
                return -1 // Cue is already in list, abort now.
            }
            // Decodes -(insertion point + 1); for example -4 becomes index 3.
            index = -(idx + 1)
        } else {
            index = textTrackCueList.size // The cue sorts after all others, append it.
        }
        textTrackCueList.add(index, cue)
        // If the index exists, the most recently added cue with this id replaces any earlier
        // entry.
        cueById?.set(cue.id, cue)
        return index
    }

    fun asList(): List<TextTrackCueBase> {
        return Collections.unmodifiableList(textTrackCueList)
    }

    /**
     * Only reserves capacity; the cues still have to be added.
     */
    internal fun beforeBulkAdd(numberOfCues: Int) {
        textTrackCueList.ensureCapacity(textTrackCueList.size + numberOfCues)
    }

    fun clear() {
        textTrackCueList.clear()
        cueById?.clear()
    }

    /**
     * Find the given cue in the sorted list.
     *
     * @param cue
     * @return
     * - the index of the cue when it is present in the list,
     * - -(insertion point + 1) if the cue is not in the list, where the insertion point
     *   lies after any cues with the same start/end time.
     */
    fun findCueIndex(cue: TextTrackCueBase): Int {
        // A negative search result is returned as is. Otherwise the loop walks forward over cues
        // with equal start and end times and checks each one for equality.
        var index = textTrackCueList.binarySearchFloor(cue, compareCueByStartAndEndTime, 0, textTrackCueList.size, true)
        if (index < 0) {
            return index
        }
        while (index < textTrackCueList.size) {
            val currentCue = textTrackCueList[index]
            if (compareCueByStartAndEndTime.compare(
                    cue, currentCue
                ) != 0
            ) { // Not in list.
                break
            }
            if (cue == currentCue) { // found in list.
                return index
            }
            index++
        }

        // Uses the same encoding as a search miss: a scan that stops at 5 returns -6.
        return -(index + 1)
    }

    fun getCueById(id: String): TextTrackCueBase? {
        // Built on first lookup from the current list order.
        if (cueById == null) {
            cueById = LinkedHashMap()
            for (c in textTrackCueList) { // Note, when there are multiple cues with the same id, the last in the list takes precedence.
                cueById!![c.id] = c
            }
        }
        return cueById!![id]
    }

    override fun iterator(): Iterator<TextTrackCueBase> {
        // The unmodifiable wrapper makes the iterator's remove() throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(textTrackCueList).iterator()
    }

    /**
     * The block edits the backing list directly. Returning true re-sorts it with a stable sort, so
     * equal cues keep the order the block gave them. Returning false leaves the block's order as
     * it is.
     */
    internal fun mutate(block: (MutableList<TextTrackCueBase>) -> Boolean) {
        if (block(textTrackCueList)) {
            textTrackCueList.sortWith(compareCueByStartAndEndTime)
        }
    }

    /**
     * Remove a cue from the list.
     *
     * @param cue
     * @return the index that has been removed, or -1 if the cue was not found.
     */
    fun remove(cue: TextTrackCueBase): Int {
        val index = findCueIndex(cue)
        if (index < 0) {
            return -1 // Cue was not found
        }
        textTrackCueList.removeAt(index)
        // The id entry is dropped only if it points to this exact cue, so another cue with the
        // same id stays in the index.
        if (cueById != null && cueById!![cue.id] == cue) {
            cueById!!.remove(cue.id)
        }
        return index
    }

    override fun getItem(index: Int): TextTrackCueBase {
        return textTrackCueList[index]
    }
}
