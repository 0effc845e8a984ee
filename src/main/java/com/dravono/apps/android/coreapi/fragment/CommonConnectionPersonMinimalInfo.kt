/*
 * Carries an optional first name and an optional photo thumbnail.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class CommonConnectionPersonMinimalInfo(
  val firstName: String?,
  val photoThumbnail: String?,
) : i0_2.a_2
