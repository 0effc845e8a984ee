/*
 * Builds the crop-to-OCR action. toOcr captures three values, b() supplies cropToOcrActionId, and
 * a() writes them under the same keys CropCardFragmentArgs reads.
 */
package com.dravono.apps.feature.scan.card.crop

import android.os.Bundle
import f8.m1_2
import intents.IntentConstants

public class CropCardNavActions private constructor() {
  private data class ActionFromCropToOcr(
    private val cardUri: String,
    private val eventId: String?,
    private val communityId: String,
  ) : m1_2 {
    public override fun b(): Int = IntentConstants.cropToOcrActionId

    public override fun a(): Bundle {
      val result = Bundle()
      result.putString("cardUri", this.cardUri)
      // eventId is written even when it is null, which keeps the key present for the receiver.
      result.putString("eventId", this.eventId)
      result.putString("communityId", this.communityId)
      return result
    }
  }

  public companion object {
    public fun toOcr(
      cardUri: String,
      eventId: String?,
      communityId: String,
    ): m1_2 = ActionFromCropToOcr(cardUri, eventId, communityId)
  }
}
