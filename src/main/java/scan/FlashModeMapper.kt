/*
 * Maps the flash toggle's boolean to ImageCapture's FLASH_MODE_ON or FLASH_MODE_OFF.
 */
package scan

import androidx.camera.core.ImageCapture

internal object FlashModeMapper {
    fun toTorchMode(enabled: Boolean): Int =
        if (enabled) {
            ImageCapture.FLASH_MODE_ON
        } else {
            ImageCapture.FLASH_MODE_OFF
        }
}
