/*
 * Converts the JSON response of MeQuery to and from Kotlin objects: Data holds two optional
 * top-level fields, me and selfUser. The me branch leads through Account to a list of Email
 * objects, all with required fields. selfUser reads __typename and then rewinds, so the
 * BaseSelfUserV2 fragment adapter can read the same object. Each fromJson keeps fields in local
 * nullable variables and throws through missingField for any required one still null. Each toJson
 * writes the same fields in a fixed order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.MeQuery
import com.dravono.apps.android.coreapi.fragment.BaseSelfUserV2Impl_ResponseAdapter

object MeQuery_ResponseAdapter {
  object Data : Adapter<MeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "me",
      "selfUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Data {
      var _me: MeQuery.Me? = null
      var _selfUser: MeQuery.SelfUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null me without entering Me.fromJson.
          0 -> _me = Me.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
          // obj(true) buffers the selfUser object for the rewind in SelfUser.fromJson, and
          // nullable() lets a JSON null pass as null.
          1 -> _selfUser = SelfUser.obj(true).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field goes through missingField, so a response that lacks both yields Data with me
      // and selfUser both null.
      return MeQuery.Data(
        me = _me,
        selfUser = _selfUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)

      writer.name("selfUser")
      SelfUser.obj(true).nullable().toJson(writer, customScalarAdapters, value.selfUser)
    }
  }

  object Me : Adapter<MeQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf(
      "account"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Me {
      var _account: MeQuery.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // account is required whenever me itself is present.
      return MeQuery.Me(
        account = _account ?: missingField(reader, "account")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Me) {
      writer.name("account")
      Account.obj().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<MeQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf(
      "hasPassword",
      "emails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Account {
      var _hasPassword: Boolean? = null
      var _emails: List<MeQuery.Email>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as an Email object; an empty array gives an empty list,
          // which passes the check below because only null triggers missingField.
          1 -> _emails = Email.obj().list()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // hasPassword is a non-null Boolean, so false is kept as a value and only a missing key
      // throws.
      return MeQuery.Account(
        hasPassword = _hasPassword ?: missingField(reader, "hasPassword"),
        emails = _emails ?: missingField(reader, "emails")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Account) {
      writer.name("hasPassword")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPassword)

      writer.name("emails")
      Email.obj().list().toJson(writer, customScalarAdapters, value.emails)
    }
  }

  object Email : Adapter<MeQuery.Email> {
    val RESPONSE_NAMES: List<String> = listOf(
      "address",
      "isPrimary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Email {
      var _address: String? = null
      var _isPrimary: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so an email entry without address or isPrimary makes the whole
      // response fail to parse.
      return MeQuery.Email(
        address = _address ?: missingField(reader, "address"),
        isPrimary = _isPrimary ?: missingField(reader, "isPrimary")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Email) {
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("isPrimary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
    }
  }

  object SelfUser : Adapter<MeQuery.SelfUser> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.SelfUser {
      var __typename: String? = null

      // The label lets break leave the while loop from inside the when branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      // The rewind relies on the buffering from SelfUser.obj(true) in Data.
      val baseSelfUserV2 = BaseSelfUserV2Impl_ResponseAdapter.BaseSelfUserV2.fromJson(reader, customScalarAdapters)
      return MeQuery.SelfUser(
        __typename = __typename ?: missingField(reader, "__typename"),
        baseSelfUserV2 = baseSelfUserV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.SelfUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields with no name of their own, so they land in the same object
      // beside __typename.
      BaseSelfUserV2Impl_ResponseAdapter.BaseSelfUserV2.toJson(writer, customScalarAdapters, value.baseSelfUserV2)
    }
  }
}
