/*
 * Gives every seek bar listener callback an empty default, so implementers override only what they
 * need.
 */
package app.overlay

import android.widget.SeekBar

interface SeekBarChangeAdapter : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
}
