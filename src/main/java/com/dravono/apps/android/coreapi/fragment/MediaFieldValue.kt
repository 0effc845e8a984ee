/*
 * Holds one media file's id, url, and optional mime type and file name.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment

data class MediaFieldValue(
  val id: String,
  val url: String,
  val mimeType: String?,
  val fileName: String?,
) : Fragment.Data
