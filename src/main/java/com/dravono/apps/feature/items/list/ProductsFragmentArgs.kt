/*
 * Carries the five arguments of a products screen and turns them into an Android Bundle and back
 * under fixed string keys. toBundle writes every field. fromBundle reads them back and throws
 * IllegalArgumentException when a key is missing or when a non-nullable field holds null. The key
 * strings in the two methods must stay identical, or the round trip fails at the first unmatched
 * key. ContentContext is stored as Parcelable when it implements that interface, and as
 * Serializable otherwise.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ContentContext
import java.io.Serializable

public data class ProductsFragmentArgs(
  public val viewId: String,
  public val categoryId: String?,
  public val contentContext: ContentContext,
  public val label: String,
  public val color: Int,
) : NavArgs {
  /**
   * A null categoryId is still written, so the key exists and fromBundle accepts it.
   */
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("viewId", this.viewId)
    __result.putString("categoryId", this.categoryId)
    // Parcelable is checked first, so a ContentContext implementing both interfaces is stored as
    // Parcelable; implementing neither throws before the label and color are written.
    if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java)) {
      __result.putParcelable("contentContext", this.contentContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
      __result.putSerializable("contentContext", this.contentContext as Serializable)
    } else {
      throw UnsupportedOperationException(ContentContext::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __result.putString("label", this.label)
    __result.putInt("color", this.color)
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
      // The bundle needs a class loader that knows the app's classes before a parcelled
      // ContentContext can be unmarshalled by the reads below.
      bundle.classLoader = ProductsFragmentArgs::class.java.classLoader
      val __viewId : String?
      if (bundle.containsKey("viewId")) {
        __viewId = bundle.getString("viewId")
        if (__viewId == null) {
          throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        // The key must be present even though its value may be null; a present key holding null is
        // accepted, while an absent key throws.
        __categoryId = bundle.getString("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __contentContext : ContentContext?
      if (bundle.containsKey("contentContext")) {
        if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java) ||
            Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
          // bundle.get returns whichever form toBundle stored, and one cast back to ContentContext
          // covers both the Parcelable and the Serializable case.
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
        // An Int cannot hold null, so only the presence of the key is checked.
        __color = bundle.getInt("color")
      } else {
        throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
      }
      return ProductsFragmentArgs(__viewId, __categoryId, __contentContext, __label, __color)
    }
  }
}
