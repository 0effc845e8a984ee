/*
 * Converts the JSON response of ScanBadgeMutation to and from its Data tree, with one adapter
 * object for each level: Data holds a required result, Result holds an optional error code and an
 * optional profile, and Profile holds a required __typename plus a fragment value taken from the
 * same JSON object. Each fromJson loops over reader.H2 with that object's RESPONSE_NAMES, keeps
 * what its numbered branches receive, and leaves the loop on any other return value. Each toJson
 * writes the same keys in the same order as the list.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ScanBadgeMutation
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ScanBadgeMutation_ResponseAdapter {
   object Data : a_2<ScanBadgeMutation.Data> {
      /**
       * The when branch numbers in fromJson follow this list's order, so adding or reordering a
       * name means changing the branches to match.
       */
      val RESPONSE_NAMES: List<String> = listOf("result")
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ScanBadgeMutation.Data {
         var _result: ScanBadgeMutation.Result? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  _result = b_2.d(Result).fromJson(reader, customScalarAdapters)
               }
               else -> break
            }
         }
         // If no result was read, _result is still null and missingField fails the whole parse, so
         // Data never holds a null result.
         return ScanBadgeMutation.Data(
            result = _result ?: missingField(reader, "result")
         )
      }

      override fun toJson(
        writer: g_2,
        customScalarAdapters: c0_2,
        value: ScanBadgeMutation.Data
      ) {
         writer.c("result")
         b_2.d(Result).toJson(writer, customScalarAdapters, value.result)
      }
   }

   object Result : a_2<ScanBadgeMutation.Result> {
      val RESPONSE_NAMES: List<String> = listOf("errorCode", "profile")
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
          ScanBadgeMutation.Result {
         // Both values stay nullable all the way into Result, so an absent errorCode or profile
         // gives null rather than an error.
         var __errorCode: Core_ScanCodeError? = null
         var _profile: ScanBadgeMutation.Profile? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  __errorCode = b_2.b(com.dravono.apps.android.coreapi.type.adapter.Core_ScanCodeError_ResponseAdapter).fromJson(reader, customScalarAdapters)
               }
               1 -> {
                  _profile =
                      b_2.b(b_2.c(Profile, true)).fromJson(reader, customScalarAdapters)
               }
               else -> break
            }
         }
         return ScanBadgeMutation.Result(
            errorCode = __errorCode,
            profile = _profile
         )
      }

      override fun toJson(
        writer: g_2,
        customScalarAdapters: c0_2,
        value: ScanBadgeMutation.Result
      ) {
         writer.c("errorCode")
         b_2.b(com.dravono.apps.android.coreapi.type.adapter.Core_ScanCodeError_ResponseAdapter).toJson(writer, customScalarAdapters, value.errorCode)
         writer.c("profile")
         b_2.b(b_2.c(Profile, true)).toJson(writer, customScalarAdapters,
             value.profile)
      }
   }

   object Profile : a_2<ScanBadgeMutation.Profile> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
          ScanBadgeMutation.Profile {
         // The loop only fills __typename; every other field of the profile object is left to the
         // fragment adapter called after the loop.
         var _1__typename: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  _1__typename = b_2.a.fromJson(reader, customScalarAdapters)
               }
               else -> break
            }
         }
         // Rewind so the fragment adapter reads the same object again
         reader.B()
         // The fragment value is built from the same profile object the loop just walked, and it
         // is stored beside __typename rather than merged into it.
         val __0__basicEventPersonInfo
               =
             com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
             customScalarAdapters)
         // Example: a profile object without __typename fails here through missingField for
         // "__typename", even if the fragment parse succeeded.
         return ScanBadgeMutation.Profile(
            `__typename` = _1__typename ?: missingField(reader, "__typename"),
            basicEventPersonInfo = __0__basicEventPersonInfo
         )
      }

      override fun toJson(
        writer: g_2,
        customScalarAdapters: c0_2,
        value: ScanBadgeMutation.Profile
      ) {
         writer.c("__typename")
         b_2.a.toJson(writer, customScalarAdapters, value.`__typename`)
         // No key is written before this call, unlike the fields above, so the fragment's output
         // follows __typename at the same level of the profile object.
         com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
                 customScalarAdapters, value.basicEventPersonInfo)
      }
   }
}
