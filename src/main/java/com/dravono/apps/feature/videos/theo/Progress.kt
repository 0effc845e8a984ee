/*
 * Progress display: none, a seek bar with time and duration, or a live flag.
 */
package com.dravono.apps.feature.videos.theo

internal sealed class Progress {
  object None : Progress()
  data class SeekBar(val currentTime: Double, val duration: Double) : Progress()
  data class Live(val active: Boolean) : Progress()
}
