package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.Optional

/**
 * What a new channel is linked to (the event it is opened at); left out when Absent.
 */
data class CreateChannelInput(
  val externalLinks: Optional<List<ExternalLinkInput>?> = Optional.Absent
)
