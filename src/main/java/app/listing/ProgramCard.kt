package app.listing

import com.dravono.apps.core.ui.adapter.program.ProgramFormat

/**
 * totalCount and hasMore are held apart from program, so program.size need not equal totalCount.
 */
data class ProgramCard(
    val header: Int? = null,
    val type: Similarity? = null,
    val program: List<ProgramItem>,
    val totalCount: Int,
    val hasMore: Boolean,
    val identifier: String? = null,
    val programFormat: ProgramFormat = ProgramFormat.UNKNOWN,
) {
    /** The next page's cursor of the sessions, when the card was made from a page of them. */
    var cursor: String? = null
        private set

    /** The exhibitor page's sessions card (`ProgramSectionMapper`): a page of the sessions listing the exhibitor. */
    constructor(sectionTitle: Int?, programs: List<ProgramItem>, moreToLoad: Boolean, cursor: String?, key: String) :
        this(header = sectionTitle, program = programs, totalCount = programs.size, hasMore = moreToLoad, identifier = key) {
        this.cursor = cursor
    }

    /** The exhibitor page's on-demand card (`ProgramsSectionGenerator`). */
    constructor(header: Int?, programs: List<ProgramItem>, totalCount: Int, showShowMoreButton: Boolean, format: ProgramFormat) :
        this(header = header, program = programs, totalCount = totalCount, hasMore = showShowMoreButton, programFormat = format)

    /** The live channel details' card of the channel's sessions (`ChatDetailsViewModel`); an expandable card has more to show. */
    constructor(programs: List<ProgramItem>, totalCount: Int, isExpandable: Boolean) :
        this(program = programs, totalCount = totalCount, hasMore = isExpandable)

    /** The exhibitor page's names of the card's sessions. */
    val programs: List<ProgramItem> get() = program
    val items: List<ProgramItem> get() = program
}
