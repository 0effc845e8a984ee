/*
 * Wraps a lambda as a seek bar listener that handles only progress changes.
 */
package app.overlay

import android.widget.SeekBar

class SeekBarProgressListener(
    private val onProgressChangedCallback: (SeekBar, Int, Boolean) -> Unit,
) : SeekBarChangeAdapter {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // fromUser distinguishes user drags from programmatic updates.
        onProgressChangedCallback.invoke(seekBar, progress, fromUser)
    }
}
