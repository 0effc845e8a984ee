/*
 * Holds one flag telling whether a processed chunk started a new mdat.
 */
package com.valsafen.android.internal.upstream

data class ChunkResult(
    val didStartNewMdat: Boolean
)
