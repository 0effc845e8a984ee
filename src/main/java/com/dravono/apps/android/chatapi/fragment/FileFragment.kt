/*
 * Holds a file's id, name, content type and download URL, all required.
 */
package com.dravono.apps.android.chatapi.fragment

import graphql.types.i0_2

data class FileFragment(
  val id: String,
  val name: String,
  val contentType: String,
  val downloadUrl: String
) : i0_2.a_2
