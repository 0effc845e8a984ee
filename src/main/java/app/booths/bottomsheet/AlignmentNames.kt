package app.booths.bottomsheet

import androidx.compose.ui.Alignment

/**
 * Stands for the R8 name `Alignment.Companion.m()` that `BoothDetail` reads: the alignment of the
 * drag handle over the sheet's content, `Alignment.TopCenter` as in the other sheets.
 */
internal fun Alignment.Companion.m(): Alignment = Alignment.TopCenter
