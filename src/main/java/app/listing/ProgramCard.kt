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
)
