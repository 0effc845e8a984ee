/*
 * Converts the EventPersonQuery response between JSON and its Kotlin classes, with one adapter
 * object per response type. Data hands profile and event to the nested Profile and Event adapters.
 * Profile reaches SocialNetwork, Type and UserInfo, and UserInfo reaches PendingRequest. Every
 * adapter below Data except Type first reads its own named keys, then calls reader.B and passes
 * the same reader to one or more fragment adapters, whose results are stored beside the named
 * fields. Each toJson writes the named keys in RESPONSE_NAMES order and then, where the type has
 * fragments, lets the fragment adapters write into the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.fragment.BaseEventPersonImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.RequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SocialNetworkImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserInfoImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object EventPersonQuery_ResponseAdapter {
  object Data : a_2<EventPersonQuery.Data> {
    /**
     * The when branches below test positions in this list: 0 is profile and 1 is event. Reordering
     * the list without also swapping the branches would store each key's value in the other field.
     */
    val RESPONSE_NAMES: List<String> = listOf("profile", "event")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventPersonQuery.Data {
      var profile: EventPersonQuery.Profile? = null
      var event: EventPersonQuery.Event? = null
      // Keys may arrive in either order, because each branch is chosen by position in
      // RESPONSE_NAMES. A key seen twice keeps the later value. The loop has no break and exits
      // only through the else branch, which builds Data directly.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> profile = b_2.c(EventPersonQuery_ResponseAdapter.Profile, true).fromJson(reader, customScalarAdapters)
          // event is wrapped once more than profile and may stay null. profile has no null
          // fallback and goes to missingField with its name if never read.
          1 -> event = b_2.b(b_2.c(EventPersonQuery_ResponseAdapter.Event, true)).fromJson(reader, customScalarAdapters)
          else ->
            return EventPersonQuery.Data(
              profile = profile ?: missingField(reader, "profile"),
              event = event
            )
        }
      }
    }

    /**
     * Mirrors fromJson by writing each key with the same b_2 adapter chain that reads it, profile
     * first and event second.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: EventPersonQuery.Data) {
      writer.c("profile")
      b_2.c(EventPersonQuery_ResponseAdapter.Profile, true).toJson(writer, customScalarAdapters, value.profile)
      writer.c("event")
      b_2.b(b_2.c(EventPersonQuery_ResponseAdapter.Event, true)).toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * Reads a person profile in two passes: first the six keys in RESPONSE_NAMES, then two or three
   * fragment reads over the same reader.
   */
  object Profile : a_2<EventPersonQuery.Profile> {
    /**
     * Order must match the branch numbers 0 to 5 in fromJson. For example, index 3 is
     * socialNetworks and branch 3 assigns socialNetworks.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "userId", "socialNetworks", "type", "userInfo")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventPersonQuery.Profile {
      var __typename: kotlin.String? = null
      var id: kotlin.String? = null
      var userId: kotlin.String? = null
      var socialNetworks: kotlin.collections.List<EventPersonQuery.SocialNetwork>? = null
      var type: EventPersonQuery.Type? = null
      var userInfo: EventPersonQuery.UserInfo? = null
      // Any value outside 0 to 5 breaks out rather than returning, because the fragment reads
      // below must still run before the Profile is built.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          // userId, type and userInfo may stay null. __typename, id and socialNetworks are passed
          // to missingField by name when never read.
          2 -> userId = b_2.i.fromJson(reader, customScalarAdapters)
          // An empty list is kept as it is. Only a missing key falls through to missingField.
          3 -> socialNetworks = b_2.a(b_2.c(EventPersonQuery_ResponseAdapter.SocialNetwork, true)).fromJson(reader, customScalarAdapters)
          4 -> type = b_2.b(b_2.c(EventPersonQuery_ResponseAdapter.Type)).fromJson(reader, customScalarAdapters)
          5 -> userInfo = b_2.b(b_2.c(EventPersonQuery_ResponseAdapter.UserInfo, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment reads the same object again from its start
      reader.B()
      // Fragment results are not merged into the named fields. baseEventPerson,
      // eventPersonDetailsAtCommunity and eventPersonDetailsAtEvent each get their own constructor
      // argument below.
      val fragments = BaseEventPersonImpl_ResponseAdapter.BaseEventPerson.fromJson(reader, customScalarAdapters)
      reader.B()
      // Like BaseEventPerson, this fragment is read without any condition, so every Profile gets a
      // community details value whatever the variables are.
      val fragments_eventPersonDetailsAtCommunity =
          EventPersonDetailsAtCommunityImpl_ResponseAdapter.EventPersonDetailsAtCommunity.fromJson(reader,
          customScalarAdapters)
      // Event details are only present when the eventIdExists variable is set
      val fragments_eventPersonDetailsAtEvent = if (n_2.c(n_2.g("eventIdExists"), customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        EventPersonDetailsAtEventImpl_ResponseAdapter.EventPersonDetailsAtEvent.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }
      // Required fields are checked only after all fragment reads have run. The checks go in
      // argument order, so if both __typename and id are missing, missingField is reached first
      // with "__typename".
      return EventPersonQuery.Profile(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        userId = userId,
        socialNetworks = socialNetworks ?: missingField(reader, "socialNetworks"),
        type = type,
        userInfo = userInfo,
        baseEventPerson = fragments,
        eventPersonDetailsAtCommunity = fragments_eventPersonDetailsAtCommunity,
        eventPersonDetailsAtEvent = fragments_eventPersonDetailsAtEvent
      )
    }

    /**
     * Writes the six named keys first and the fragments after them, so the fragment adapters'
     * output follows the named keys in the same object.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: EventPersonQuery.Profile) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("userId")
      b_2.i.toJson(writer, customScalarAdapters, value.userId)
      writer.c("socialNetworks")
      b_2.a(b_2.c(EventPersonQuery_ResponseAdapter.SocialNetwork, true)).toJson(writer, customScalarAdapters, value.socialNetworks)
      writer.c("type")
      b_2.b(b_2.c(EventPersonQuery_ResponseAdapter.Type)).toJson(writer, customScalarAdapters, value.type)
      writer.c("userInfo")
      b_2.b(b_2.c(EventPersonQuery_ResponseAdapter.UserInfo, true)).toJson(writer, customScalarAdapters, value.userInfo)
      BaseEventPersonImpl_ResponseAdapter.BaseEventPerson.toJson(writer, customScalarAdapters, value.baseEventPerson)
      EventPersonDetailsAtCommunityImpl_ResponseAdapter.EventPersonDetailsAtCommunity.toJson(writer, customScalarAdapters, value.eventPersonDetailsAtCommunity)
      // Presence here comes from the value itself rather than from the eventIdExists check used
      // when reading.
      if (value.eventPersonDetailsAtEvent != null) {
        EventPersonDetailsAtEventImpl_ResponseAdapter.EventPersonDetailsAtEvent.toJson(writer, customScalarAdapters, value.eventPersonDetailsAtEvent)
      }
    }
  }

  /**
   * Each list element carries only __typename by name. Everything else comes from
   * SocialNetworkImpl's fragment adapter, which is read after reader.B.
   */
  object SocialNetwork : a_2<EventPersonQuery.SocialNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventPersonQuery.SocialNetwork {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val fragments = SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)
      return EventPersonQuery.SocialNetwork(
        __typename = __typename ?: missingField(reader, "__typename"),
        socialNetwork = fragments
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: EventPersonQuery.SocialNetwork) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters, value.socialNetwork)
    }
  }

  /**
   * Unlike the other adapters below Data, Type has no __typename and no fragment, so its fromJson
   * makes a single pass and never calls reader.B.
   */
  object Type : a_2<EventPersonQuery.Type> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventPersonQuery.Type {
      var value: kotlin.String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> value = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // value is required inside a Type object, so a type object without value goes to
      // missingField, even though Profile accepts a null type as a whole.
      return EventPersonQuery.Type(
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: EventPersonQuery.Type) {
      writer.c("value")
      b_2.a.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads __typename and the pendingRequests list, each element going through PendingRequest, and
   * then reads the UserInfo fragment over the same object.
   */
  object UserInfo : a_2<EventPersonQuery.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "pendingRequests")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventPersonQuery.UserInfo {
      var __typename: kotlin.String? = null
      var pendingRequests: kotlin.collections.List<EventPersonQuery.PendingRequest>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          // An empty pendingRequests list counts as present. Only null is handed to missingField.
          1 -> pendingRequests = b_2.a(b_2.c(EventPersonQuery_ResponseAdapter.PendingRequest, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val fragments = UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)
      // The __typename check runs before the pendingRequests check, so when both keys are absent,
      // missingField is first called with "__typename".
      return EventPersonQuery.UserInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pendingRequests = pendingRequests ?: missingField(reader, "pendingRequests"),
        userInfo = fragments
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: EventPersonQuery.UserInfo) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("pendingRequests")
      b_2.a(b_2.c(EventPersonQuery_ResponseAdapter.PendingRequest, true)).toJson(writer, customScalarAdapters, value.pendingRequests)
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  /**
   * Has the same shape as SocialNetwork, but the fragment is RequestImpl's Request and its result
   * is stored as request.
   */
  object PendingRequest : a_2<EventPersonQuery.PendingRequest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventPersonQuery.PendingRequest {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val fragments = RequestImpl_ResponseAdapter.Request.fromJson(reader, customScalarAdapters)
      return EventPersonQuery.PendingRequest(
        __typename = __typename ?: missingField(reader, "__typename"),
        request = fragments
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: EventPersonQuery.PendingRequest) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      RequestImpl_ResponseAdapter.Request.toJson(writer, customScalarAdapters, value.request)
    }
  }

  /**
   * Used only for Data.event. Its body comes from the EventBasicInfo fragment, and __typename is
   * its only named key.
   */
  object Event : a_2<EventPersonQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventPersonQuery.Event {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val eventBasicInfo =
          EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return EventPersonQuery.Event(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventBasicInfo = eventBasicInfo
      )
    }

    /**
     * Writes __typename before the fragment, the same order that every fragment-bearing toJson in
     * this adapter uses.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: EventPersonQuery.Event) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }
}
