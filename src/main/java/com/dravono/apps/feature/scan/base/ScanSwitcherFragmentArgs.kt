/*
 * Holds the one required ScanParams argument of the scan switcher screen and converts it to and
 * from a Bundle under the key "params". toBundle and fromBundle must agree on the key and on
 * choosing Parcelable before Serializable.
 */
package com.dravono.apps.feature.scan.base

import android.os.Bundle
import android.os.Parcelable
import f8.y_2
import java.io.Serializable

public data class ScanSwitcherFragmentArgs(
  public val params: ScanParams
) : y_2 {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ScanParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScanParams::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(ScanParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScanSwitcherFragmentArgs {
      // Setting the class loader lets the bundle unmarshal app-defined Parcelable or Serializable
      // values.
      bundle.classLoader = ScanSwitcherFragmentArgs::class.java.classLoader
      val __params : ScanParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(ScanParams::class.java) ||
            Serializable::class.java.isAssignableFrom(ScanParams::class.java)) {
          // bundle.get returns whichever form toBundle stored, so one cast covers both the
          // Parcelable and the Serializable branch.
          __params = bundle.get("params") as ScanParams?
        } else {
          throw UnsupportedOperationException(ScanParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return ScanSwitcherFragmentArgs(__params)
    }
  }
}
