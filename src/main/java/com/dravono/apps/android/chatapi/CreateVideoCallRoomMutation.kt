/*
 * Describes one GraphQL mutation that creates a video call room for a channel on behalf of a user.
 * The three constructor properties are the operation's variables: serializeVariables hands them to
 * a separate variables adapter, and adapter() supplies the response adapter that builds Data from
 * the reply. id(), name() and document() return fixed companion values. rootField() pairs the
 * Mutation type with the selection tree for the response.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.adapter.CreateVideoCallRoomMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.CreateVideoCallRoomMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.CreateVideoCallRoomMutationSelections
import com.dravono.apps.android.chatapi.type.VideoCallProviderEnum
import com.apollographql.apollo.api.Adapter
import graphql.types.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.chatapi.type.Mutation
import graphql.types.Optional
import com.apollographql.apollo.api.obj

/**
 * channelId is a plain String here, though the document declares it as UUID!, so its format is not
 * checked on this side. provider defaults to Optional.Absent, so callers may leave it out, which
 * matches the nullable VideoCallProviderEnum variable.
 */
data class CreateVideoCallRoomMutation(
    val asUserId: String,
    val channelId: String,
    val provider: Optional<VideoCallProviderEnum> = Optional.Absent
) : Mutation<CreateVideoCallRoomMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(CreateVideoCallRoomMutationSelections.__root)
      .build()

  override fun adapter(): Adapter<Data> =
      CreateVideoCallRoomMutation_ResponseAdapter.Data.obj()

  /**
   * Writes nothing itself. It passes this instance and the caller's withDefaultValues flag
   * straight to the variables adapter, which decides how each property is written, including an
   * Absent provider.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    CreateVideoCallRoomMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val createVideoCallRoom: CreateVideoCallRoom
  ) : Mutation.Data

  /**
   * __typename holds the concrete type name the server reports, and videoCallRoom holds the fields
   * selected by the VideoCallRoom fragment spread.
   */
  data class CreateVideoCallRoom(
    val __typename: String,
    val videoCallRoom: com.dravono.apps.android.chatapi.fragment.VideoCallRoom
  )

  companion object {
    const val OPERATION_ID: String =
        "1df24a3ae1c414306915d20fb07ef69a084ec6f73b72cc52eb0a160949025c28"

    const val OPERATION_NAME: String = "CreateVideoCallRoomMutation"

    /**
     * The getter recomputes this on every read instead of storing it. Each ${'$'} yields a literal
     * dollar sign, because a bare $ would start a Kotlin string template. Besides the mutation,
     * the text defines every fragment that VideoCallRoom reaches, through UserFragment and its
     * five external-resource fragments, because a GraphQL document must define each fragment it
     * spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateVideoCallRoomMutation(${'$'}asUserId: String!, ${'$'}channelId: UUID!, ${'$'}provider: VideoCallProviderEnum) { createVideoCallRoom(asUserId: ${'$'}asUserId, channelId: ${'$'}channelId, provider: ${'$'}provider) { __typename ...VideoCallRoom } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"
  }
}
