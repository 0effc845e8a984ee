/*
 * Reads the required communityId navigation argument from a Bundle into a typed args object.
 * fromBundle throws IllegalArgumentException when the key is missing or when it maps to null. A
 * returned instance therefore always holds a non-null id.
 */
package com.dravono.apps.feature.community.details

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CommunityFragmentArgs(
  public val communityId: String,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CommunityFragmentArgs {
      bundle.setClassLoader(CommunityFragmentArgs::class.java.classLoader)
      val __communityId : String?
      if (bundle.containsKey("communityId")) {
        __communityId = bundle.getString("communityId")
        if (__communityId == null) {
          throw IllegalArgumentException("Argument \"communityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
      }
      return CommunityFragmentArgs(__communityId)
    }
  }
}
