/*
 * Carries the four navigation arguments of the program playlist screen and converts them to and
 * from a Bundle under the keys "viewId", "contentContext", "label" and "color". toBundle writes
 * every field, and fromBundle reads them back, so a Bundle built by toBundle round-trips.
 * fromBundle throws IllegalArgumentException when any key is absent or when a string or context
 * value is null. The way contentContext is stored, as Parcelable or as Serializable, is decided on
 * each call by which interface ContentContext implements.
 */
package com.dravono.apps.feature.sessions.playlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ContentContext
import java.io.Serializable

data class ProgramPlaylistFragmentArgs constructor(
  val viewId: String,
  val contentContext: ContentContext,
  val label: String,
  val color: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("viewId", this.viewId)
    when {
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable; fromBundle reads either form with the same untyped get.
      Parcelable::class.java.isAssignableFrom(ContentContext::class.java) -> result.putParcelable("contentContext",
          this.contentContext as Parcelable)
      Serializable::class.java.isAssignableFrom(ContentContext::class.java) -> result.putSerializable("contentContext",
          this.contentContext as Serializable)
      else -> throw UnsupportedOperationException(ContentContext::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putString("label", this.label)
    result.putInt("color", this.color)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProgramPlaylistFragmentArgs {
      // Without the class loader the Bundle may be unable to find app classes such as
      // ContentContext when unparcelling, and reading the value would fail with
      // ClassNotFoundException.
      bundle.setClassLoader(ProgramPlaylistFragmentArgs::class.java.getClassLoader())
      val __viewId : String?
      if (bundle.containsKey("viewId")) {
        __viewId = bundle.getString("viewId")
        if (__viewId == null) {
          throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
      }
      val __contentContext : ContentContext?
      if (bundle.containsKey("contentContext")) {
        if (!Parcelable::class.java.isAssignableFrom(ContentContext::class.java)) {
          if (Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
            __contentContext = bundle.get("contentContext") as ContentContext?
          } else {
            throw UnsupportedOperationException(ContentContext::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          __contentContext = bundle.get("contentContext") as ContentContext?
        }

        // A present key can still map to null, so presence alone does not satisfy the non-null
        // field.
        if (__contentContext == null) {
          throw IllegalArgumentException("Argument \"contentContext\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contentContext\" is missing and does not have an android:defaultValue")
      }
      val __label : String?
      if (bundle.containsKey("label")) {
        __label = bundle.getString("label")
        if (__label == null) {
          throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
      }
      val __color : Int
      // The containsKey check matters because getInt returns 0 for a missing key, which could not
      // be told apart from a real color value of 0.
      if (bundle.containsKey("color")) {
        __color = bundle.getInt("color")
      } else {
        throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
      }
      return ProgramPlaylistFragmentArgs(__viewId, __contentContext, __label, __color)
    }
  }
}
