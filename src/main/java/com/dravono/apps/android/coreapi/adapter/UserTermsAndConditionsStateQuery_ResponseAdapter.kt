/*
 * Converts a terms-and-conditions state response between JSON and UserTermsAndConditionsStateQuery
 * model objects. Data reads the top-level "user" field and passes its contents to User. User reads
 * a single "termsAgreedOn" date-time through the adapter that customScalarAdapters returns for
 * Core_DateTime. Each toJson writes the same field names, in the same order and with the same
 * adapter chain, that its fromJson reads, so both directions must be changed together.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.UserTermsAndConditionsStateQuery
import com.dravono.apps.android.coreapi.type.Core_DateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object UserTermsAndConditionsStateQuery_ResponseAdapter {
  internal object Data : a_2<UserTermsAndConditionsStateQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: c0_2
    ): UserTermsAndConditionsStateQuery.Data {
      // Stays null if the loop ends without reading "user". No missingField check follows, so a
      // response that lacks the field yields Data with a null user.
      var _user: UserTermsAndConditionsStateQuery.User? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _user = b_2.b(b_2.c(
          User, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return UserTermsAndConditionsStateQuery.Data(
        user = _user
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: UserTermsAndConditionsStateQuery.Data
    ) {
      writer.c("user")
      // value.user is nullable and goes unchanged into the same b_2 chain that fromJson reads
      // with.
      b_2.b(b_2.c(User, false)).toJson(writer, customScalarAdapters, value.user)
    }
  }

  internal object User : a_2<UserTermsAndConditionsStateQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("termsAgreedOn")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: c0_2
    ): UserTermsAndConditionsStateQuery.User {
      var _termsAgreedOn: java.time.ZonedDateTime? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The ZonedDateTime adapter is looked up for Core_DateTime, the same lookup toJson
          // makes, so the type named here and in toJson must agree.
          0 -> _termsAgreedOn =
              b_2.b(customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(Core_DateTime.type)
              ).fromJson(reader, customScalarAdapters)
            else -> break@loop
        }
      }

      return UserTermsAndConditionsStateQuery.User(
        termsAgreedOn = _termsAgreedOn
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: UserTermsAndConditionsStateQuery.User
    ) {
      writer.c("termsAgreedOn")
      b_2.b(customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(Core_DateTime.type)
      ).toJson(writer, customScalarAdapters, value.termsAgreedOn)
    }
  }
}
