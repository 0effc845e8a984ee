/*
 * Holds the enabled flag, title and URL of a web view configuration.
 */
package com.dravono.apps.android.chatapi.fragment

import graphql.types.Fragment

public data class WebViewConfig(
  val enabled: Boolean,
  val title: String,
  val url: String,
) : Fragment.Data
