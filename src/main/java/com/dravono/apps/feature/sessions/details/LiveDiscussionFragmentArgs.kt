/*
 * Holds the arguments of a live discussion screen and rebuilds them from a Bundle. fromBundle
 * requires all three keys to be present. discussion must also be non-null, while videoStream and
 * imageUrl may hold null. A missing key or a null discussion raises IllegalArgumentException. A
 * Discussion or UniversalVideoStream class that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import android.os.Parcelable
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import java.io.Serializable

data class LiveDiscussionFragmentArgs(
  val discussion: Discussion,
  val videoStream: UniversalVideoStream?,
  val imageUrl: String?,
) : f8.y_2 {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LiveDiscussionFragmentArgs {
      // The class loader is set before any get, so the bundle can unmarshal this app's own
      // Parcelable classes.
      bundle.classLoader = LiveDiscussionFragmentArgs::class.java.classLoader
      val __discussion : Discussion?
      if (bundle.containsKey("discussion")) {
        // The check looks only at the declared class, not the stored value, so it passes or fails
        // the same way for every bundle.
        if (Parcelable::class.java.isAssignableFrom(Discussion::class.java) ||
            Serializable::class.java.isAssignableFrom(Discussion::class.java)) {
          __discussion = bundle.get("discussion") as Discussion?
        } else {
          throw UnsupportedOperationException(Discussion::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
            // A key present with a null value is still rejected here, unlike videoStream and
            // imageUrl below.
            if (__discussion == null) {
              throw IllegalArgumentException("Argument \"discussion\" is marked as non-null but was passed a null value.")
            }
      } else {
        throw IllegalArgumentException("Required argument \"discussion\" is missing and does not have an android:defaultValue")
      }
      val __videoStream : UniversalVideoStream?
      if (bundle.containsKey("videoStream")) {
        if (Parcelable::class.java.isAssignableFrom(UniversalVideoStream::class.java) ||
            Serializable::class.java.isAssignableFrom(UniversalVideoStream::class.java)) {
          // A present but null value is accepted and gives a null videoStream.
          __videoStream = bundle.get("videoStream") as UniversalVideoStream?
        } else {
          throw UnsupportedOperationException(UniversalVideoStream::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoStream\" is missing and does not have an android:defaultValue")
      }
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        // A stored null passes straight through as a null imageUrl.
        __imageUrl = bundle.getString("imageUrl")
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      // __discussion is known non-null here because every path that left it null has already
      // thrown.
      return LiveDiscussionFragmentArgs(__discussion, __videoStream, __imageUrl)
    }
  }
}
