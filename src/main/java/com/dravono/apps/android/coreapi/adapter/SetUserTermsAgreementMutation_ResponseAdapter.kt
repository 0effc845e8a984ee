/*
 * Converts the terms-agreement mutation result between JSON and SetUserTermsAgreementMutation
 * types. Data requires `payload`, and Payload holds an optional user and an optional list of
 * errors. User carries an optional `termsAgreedOn`, read as a ZonedDateTime through the adapter
 * that customScalarAdapters gives for Core_DateTime. Each error reads `__typename`, then calls
 * reader.B() and passes the same reader to OnCore_PayloadError, which requires `message`.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SetUserTermsAgreementMutation
import com.dravono.apps.android.coreapi.type.Core_DateTime

import java.time.ZonedDateTime

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object SetUserTermsAgreementMutation_ResponseAdapter {
  public object Data : a_2<SetUserTermsAgreementMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("payload")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SetUserTermsAgreementMutation.Data {
      var _payload: SetUserTermsAgreementMutation.Payload? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _payload = b_2.d(Payload, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `payload` is the one required field at this level, so without it missingField is reached
      // rather than building a Data with a null payload.
      return SetUserTermsAgreementMutation.Data(
        payload = _payload ?: missingField(reader, "payload")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SetUserTermsAgreementMutation.Data
    ): Unit {
      writer.c("payload")
      b_2.d(Payload, false).toJson(writer, customScalarAdapters, value.payload)
    }
  }

  public object Payload : a_2<SetUserTermsAgreementMutation.Payload> {
    /**
     * Indexes 0 and 1 are the `0 ->` and `1 ->` branches in fromJson, so the list and the branches
     * must stay in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user", "errors")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SetUserTermsAgreementMutation.Payload {
      var _user: SetUserTermsAgreementMutation.User? = null
      var _errors: List<SetUserTermsAgreementMutation.Error>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Both fields are wrapped in b_2.b and never passed to missingField, so either key may
          // be absent and stay null, and a payload can have a user, errors, both or neither.
          0 -> _user = b_2.b(b_2.d(User, false)).fromJson(reader, customScalarAdapters)
          1 -> _errors = b_2.b(b_2.a(b_2.c(Error,
              true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserTermsAgreementMutation.Payload(
        user = _user,
        errors = _errors
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SetUserTermsAgreementMutation.Payload
    ): Unit {
      // Both keys are written on every call, whatever their values, with user first and then
      // errors.
      writer.c("user")
      b_2.b(b_2.d(User, false)).toJson(writer, customScalarAdapters, value.user)
      writer.c("errors")
      b_2.b(b_2.a(b_2.c(Error,
          true))).toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object User : a_2<SetUserTermsAgreementMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf("termsAgreedOn")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SetUserTermsAgreementMutation.User {
      var _termsAgreedOn: ZonedDateTime? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The scalar adapter is looked up in customScalarAdapters by Core_DateTime.type on each
          // call and wrapped in b_2.b, so an absent date leaves termsAgreedOn null, and toJson
          // uses the same lookup.
          0 -> _termsAgreedOn =
              b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserTermsAgreementMutation.User(
        termsAgreedOn = _termsAgreedOn
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SetUserTermsAgreementMutation.User
    ): Unit {
      writer.c("termsAgreedOn")
      b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.termsAgreedOn)
    }
  }

  /**
   * Each error is read as the payload-error branch without testing `__typename`, unlike
   * UserAgendaConflict in the agenda query: after the loop, reader.B() runs and
   * OnCore_PayloadError reads the same reader unconditionally.
   */
  public object Error : a_2<SetUserTermsAgreementMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SetUserTermsAgreementMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.B()
      val payloadError = OnCore_PayloadError.fromJson(reader, customScalarAdapters)
      // The type name is checked only here, so a missing `__typename` fails through missingField
      // after OnCore_PayloadError has already run.
      return SetUserTermsAgreementMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        onCore_PayloadError = payloadError
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SetUserTermsAgreementMutation.Error
    ): Unit {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Written without a null check and with no key of its own, after `__typename`, since
      // fromJson builds this value on every call.
      OnCore_PayloadError.toJson(writer, customScalarAdapters, value.onCore_PayloadError)
    }
  }

  public object OnCore_PayloadError : a_2<SetUserTermsAgreementMutation.OnCore_PayloadError> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SetUserTermsAgreementMutation.OnCore_PayloadError {
      var _message: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _message = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `message` has no null default. If it is absent, missingField is called with the field name.
      return SetUserTermsAgreementMutation.OnCore_PayloadError(
        message = _message ?: missingField(reader, "message")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SetUserTermsAgreementMutation.OnCore_PayloadError
    ): Unit {
      writer.c("message")
      b_2.a.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
