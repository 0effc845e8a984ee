/*
 * Adds an isVideo check to Format: true when the sample MIME type contains "video", false when it
 * has none.
 */
package com.valsafen.android.internal.hesp

import androidx.media3.common.Format

val Format.isVideo: Boolean
    get() = this.sampleMimeType?.contains("video") ?: false
