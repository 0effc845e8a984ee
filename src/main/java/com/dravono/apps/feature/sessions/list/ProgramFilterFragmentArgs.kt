/*
 * Carries the four navigation arguments of the program filter screen and converts them to and from
 * a Bundle under the keys viewId, contentContext, label and color. toBundle writes each field, and
 * fromBundle reads them back. fromBundle rejects a bundle that lacks any key or holds null for a
 * non-null one, so both sides must agree on key names and on how ContentContext is stored.
 */
package com.dravono.apps.feature.sessions.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ContentContext
import java.io.Serializable

public data class ProgramFilterFragmentArgs(
  public val viewId: String,
  public val contentContext: ContentContext,
  public val label: String,
  public val color: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("viewId", this.viewId)
    // ContentContext is written as Parcelable when it implements that, else as Serializable; a
    // type implementing neither makes this method throw.
    if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java)) {
      result.putParcelable("contentContext", this.contentContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
      result.putSerializable("contentContext", this.contentContext as Serializable)
    } else {
      throw UnsupportedOperationException(ContentContext::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("label", this.label)
    result.putInt("color", this.color)
    return result
  }


  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProgramFilterFragmentArgs {
      // Sets the class loader before any read so the stored ContentContext can be rebuilt from its
      // Parcelable or Serializable form.
      bundle.setClassLoader(ProgramFilterFragmentArgs::class.java.getClassLoader())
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
        if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java) ||
            Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
          // Reads with the untyped get so either storage form written by toBundle works; a stored
          // object of another type fails this cast.
          __contentContext = bundle.get("contentContext") as ContentContext?
        } else {
          throw UnsupportedOperationException(ContentContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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
      if (bundle.containsKey("color")) {
        // An Int needs no null check, but the key check still matters because getInt returns 0 for
        // a missing key.
        __color = bundle.getInt("color")
      } else {
        throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
      }
      return ProgramFilterFragmentArgs(__viewId, __contentContext, __label, __color)
    }
  }
}
