/*
 * Reads and writes UserInfo's six keys: four Booleans and two enums, the enums through their own
 * response adapters. fromJson gathers values into nullable locals and then forces the five
 * required ones with !!. A missing required key therefore throws NullPointerException, not the
 * missingField error the other adapters here use. presenceStatus alone may stay null.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import com.dravono.apps.android.coreapi.type.Core_ConnectionStatusEnum
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_ConnectionStatusEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_UserPresenceStatusEnum_ResponseAdapter
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object UserInfoImpl_ResponseAdapter {
  object UserInfo : a_2<com.dravono.apps.android.coreapi.fragment.UserInfo> {
    /**
     * Branches 0–5 in fromJson follow this order; for instance, 2 is connectionStatus and 5 is
     * presenceStatus.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasReceivedRequest", "hasSentRequest", "connectionStatus", "isSelf", "isUser", "presenceStatus")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UserInfo {
      var _hasReceivedRequest: Boolean? = null
      var _hasSentRequest: Boolean? = null
      var _connectionStatus: Core_ConnectionStatusEnum? = null
      var _isSelf: Boolean? = null
      var _isUser: Boolean? = null
      var _presenceStatus: Core_UserPresenceStatusEnum? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _hasReceivedRequest = b_2.f.fromJson(reader, customScalarAdapters)
          1 -> _hasSentRequest = b_2.f.fromJson(reader, customScalarAdapters)
          // connectionStatus uses its enum adapter directly, with no b_2 wrapper, unlike
          // presenceStatus below.
          2 -> _connectionStatus = Core_ConnectionStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isSelf = b_2.f.fromJson(reader, customScalarAdapters)
          4 -> _isUser = b_2.f.fromJson(reader, customScalarAdapters)
          // presenceStatus wraps its enum adapter in b_2.b, and toJson uses the same composed
          // adapter.
          5 -> _presenceStatus = b_2.b(Core_UserPresenceStatusEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If, say, isSelf never appeared, _isSelf is still null here and !! throws
      // NullPointerException. Only presenceStatus may be absent.
      return com.dravono.apps.android.coreapi.fragment.UserInfo(
        hasReceivedRequest = _hasReceivedRequest!!,
        hasSentRequest = _hasSentRequest!!,
        connectionStatus = _connectionStatus!!,
        isSelf = _isSelf!!,
        isUser = _isUser!!,
        presenceStatus = _presenceStatus
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserInfo
    ) {
      // Each of the six keys goes to writer.c before its value, in RESPONSE_NAMES order.
      writer.c("hasReceivedRequest")
      b_2.f.toJson(writer, customScalarAdapters, value.hasReceivedRequest)

      writer.c("hasSentRequest")
      b_2.f.toJson(writer, customScalarAdapters, value.hasSentRequest)

      writer.c("connectionStatus")
      // Written with the same enum adapter that fromJson uses, so a value that was read is written
      // back the same way.
      Core_ConnectionStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.connectionStatus)

      writer.c("isSelf")
      b_2.f.toJson(writer, customScalarAdapters, value.isSelf)

      writer.c("isUser")
      b_2.f.toJson(writer, customScalarAdapters, value.isUser)

      writer.c("presenceStatus")
      b_2.b(Core_UserPresenceStatusEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.presenceStatus)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserInfo?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
