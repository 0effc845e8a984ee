/*
 * Holds the same two nullable fields as the person variant: firstName and photoThumbnail.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class CommonConnectionUserMinimalInfo(
  val firstName: String?,
  val photoThumbnail: String?,
) : i0_2.a_2
