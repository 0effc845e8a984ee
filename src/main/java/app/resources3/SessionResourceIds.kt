/*
 * Chooses an Android resource id for a session's icon or label from a single boolean flag.
 */
package app.resources3

import com.dravono.apps.core.ui.ImageResources
import resources.BookmarkResources

object SessionResourceIds {

  /**
   * True gives the audio-only icon and false the default icon; the label lookup below follows the
   * same rule.
   */
  fun getAudioOnlyIconRes(audioOnly: Boolean): Int {
    return if (audioOnly) ImageResources.audioOnlyIcon else ImageResources.defaultIcon
  }

  fun getAudioOnlyLabelRes(audioOnly: Boolean): Int {
    return if (audioOnly) ImageResources.audioOnlyLabel else ImageResources.defaultLabel
  }

  fun getVirtualLabelRes(virtual: Boolean): Int {
    return if (virtual) BookmarkResources.virtualLabel else BookmarkResources.nonVirtualLabel
  }
}
