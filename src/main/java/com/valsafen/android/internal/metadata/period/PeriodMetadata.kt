/*
 * Metadata entry that tags media with the uid of its period.
 */
package com.valsafen.android.internal.metadata.period

import androidx.media3.common.Metadata

internal data class PeriodMetadata(val periodUid: Any) : Metadata.Entry
