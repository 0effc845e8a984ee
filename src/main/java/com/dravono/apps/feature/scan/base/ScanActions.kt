/*
 * Builds the navigation actions that leave the scan screen. Each factory returns an m1_2 that
 * reports a destination action id through b() and its arguments through a(). The arguments are
 * packed into a Bundle under fixed keys that the receiving screen reads back.
 */
package com.dravono.apps.feature.scan.base

import android.os.Bundle
import android.os.Parcelable
import com.dravono.apps.feature.scan.dialog.ScanError
import f8.m1_2
import intents.IntentConstants
import java.io.Serializable

public class ScanActions private constructor() {
  /**
   * cardUri and communityId are non-null, but eventId may be null. a() writes all three keys every
   * time, so the eventId key is present even when its value is null.
   * CropCardFragmentArgs.fromBundle requires that key to be present.
   */
  private data class ActionFromScanToCrop(
    private val cardUri: String,
    private val eventId: String?,
    private val communityId: String,
  ) : m1_2 {
    public override fun b(): Int = IntentConstants.scanToCropActionId

    public override fun a(): Bundle {
      val result = Bundle()
      result.putString("cardUri", this.cardUri)
      result.putString("eventId", this.eventId)
      result.putString("communityId", this.communityId)
      return result
    }
  }

  private data class ActionFromScanToScanError(
    private val scan: ScanError,
    private val scanContent: String,
    private val eventName: String?,
  ) : m1_2 {
    public override fun b(): Int = IntentConstants.scanToScanErrorActionId

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun a(): Bundle {
      val result = Bundle()
      // The check is made on the ScanError class, not on the instance. Parcelable wins if the
      // class is both Parcelable and Serializable. If it is neither, every call to a() throws.
      if (Parcelable::class.java.isAssignableFrom(ScanError::class.java)) {
        result.putParcelable("scan", this.scan as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ScanError::class.java)) {
        result.putSerializable("scan", this.scan as Serializable)
      } else {
        throw UnsupportedOperationException(ScanError::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("scanContent", this.scanContent)
      result.putString("eventName", this.eventName)
      return result
    }
  }

  public companion object {
    public fun toCrop(
      cardUri: String,
      eventId: String?,
      communityId: String,
    ): m1_2 = ActionFromScanToCrop(cardUri, eventId, communityId)

    public fun toScanError(
      scan: ScanError,
      scanContent: String,
      eventName: String?,
    ): m1_2 = ActionFromScanToScanError(scan, scanContent, eventName)

    /**
     * toScanSwitcher and openPendingScans carry no arguments. Only the action id is passed to
     * f8.a_2.
     */
    public fun toScanSwitcher(): m1_2 = f8.a_2(IntentConstants.scanToScanSwitcherActionId)

    public fun openPendingScans(): m1_2 = f8.a_2(IntentConstants.scanToPendingScansActionId)
  }
}
