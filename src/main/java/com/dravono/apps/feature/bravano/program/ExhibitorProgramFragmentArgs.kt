/*
 * Builds ExhibitorProgramFragmentArgs from a Bundle, requiring exhibitorId, eventId and
 * programFormat. A key that is missing or holds null makes it throw IllegalArgumentException, so a
 * returned instance always has all three values.
 */
package com.dravono.apps.feature.bravano.program

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import java.io.Serializable

data class ExhibitorProgramFragmentArgs(
  val exhibitorId: String,
  val eventId: String,
  val programFormat: ProgramFormat,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExhibitorProgramFragmentArgs {
      // Sets the bundle's class loader to this class's loader so the ProgramFormat value can be
      // unmarshalled.
      bundle.classLoader = ExhibitorProgramFragmentArgs::class.java.classLoader
      val __exhibitorId : String?
      if (bundle.containsKey("exhibitorId")) {
        __exhibitorId = bundle.getString("exhibitorId")
        if (__exhibitorId == null) {
          throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
      }
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __programFormat : ProgramFormat?
      if (bundle.containsKey("programFormat")) {
        // ProgramFormat is read only if it is Parcelable or Serializable; enums count as
        // Serializable. Any other type throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ProgramFormat::class.java) ||
            Serializable::class.java.isAssignableFrom(ProgramFormat::class.java)) {
          // A stored value of another type throws ClassCastException here.
          __programFormat = bundle.get("programFormat") as ProgramFormat?
        } else {
          throw UnsupportedOperationException(ProgramFormat::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__programFormat == null) {
          throw IllegalArgumentException("Argument \"programFormat\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programFormat\" is missing and does not have an android:defaultValue")
      }
      // Each value has passed its null check by this point, so all three are non-null.
      return ExhibitorProgramFragmentArgs(__exhibitorId, __eventId, __programFormat)
    }
  }
}
