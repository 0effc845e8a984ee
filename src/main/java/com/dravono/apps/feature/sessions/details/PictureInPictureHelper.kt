package com.dravono.apps.feature.sessions.details

import android.app.PictureInPictureParams
import android.os.Build
import android.util.Rational

object PictureInPictureHelper {
  /**
   * Returns true on Android 12+ (API 31+)
   */
  fun isAutoEnterSupported(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
  }

  /**
   * Create PictureInPictureParams builder
   * Sets 16:9 aspect ratio
   *
   * @return PictureInPictureParams.Builder
   */
  fun createPipParamsBuilder(): PictureInPictureParams.Builder {
    // Returns the builder unbuilt so callers can add more params before build().
    return PictureInPictureParams.Builder()
      .setAspectRatio(Rational(16, 9))
  }

}
