/*
 * Serializes a Core_UpdateEventPersonInput for sending and never reads one back, since fromJson
 * throws IllegalStateException on every call. toJson writes eventPersonId unconditionally, then
 * each of the other thirteen properties only when it is a v0.c_2, in statement order. Each written
 * property passes its key string to writer.c and then hands the value to an adapter built from b_2
 * members. Nested values are delegated to Core_AddressInput_InputAdapter,
 * Core_SocialNetworkInput_InputAdapter and Core_CustomFieldUnionInput_InputAdapter.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_UpdateEventPersonInput_InputAdapter : a_2<Core_UpdateEventPersonInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_UpdateEventPersonInput {
    // Any attempt to decode this type fails here, so the adapter can only be used on the writing
    // side.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_UpdateEventPersonInput,
  ) {
    // eventPersonId has no v0.c_2 check, so its key is written on every call, ahead of every other
    // key.
    writer.c("eventPersonId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventPersonId)
    // A property that is not a v0.c_2 is skipped entirely, key included, so the output has no
    // entry for it at all.
    if (value.firstName is v0.c_2) {
        writer.c("firstName")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.firstName)
      }
    if (value.lastName is v0.c_2) {
        writer.c("lastName")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.lastName)
      }
    if (value.email is v0.c_2) {
        writer.c("email")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.email)
      }
    if (value.jobTitle is v0.c_2) {
        writer.c("jobTitle")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.jobTitle)
      }
    if (value.photoUrl is v0.c_2) {
        writer.c("photoUrl")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.photoUrl)
      }
    if (value.organization is v0.c_2) {
        writer.c("organization")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.organization)
      }
    if (value.websiteUrl is v0.c_2) {
        writer.c("websiteUrl")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.websiteUrl)
      }
    if (value.address is v0.c_2) {
        writer.c("address")
        // address goes through Core_AddressInput_InputAdapter nested inside b_2.d, then b_2.b,
        // then b_2.e.
        b_2.e(b_2.b(b_2.d(Core_AddressInput_InputAdapter)))
        .toJson(writer, customScalarAdapters, value.address)
      }
    if (value.mobilePhone is v0.c_2) {
        writer.c("mobilePhone")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.mobilePhone)
      }
    if (value.landlinePhone is v0.c_2) {
        writer.c("landlinePhone")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.landlinePhone)
      }
    if (value.socialNetworks is v0.c_2) {
        writer.c("socialNetworks")
        // This chain has one more b_2.b layer, around b_2.d, than the customFields chain further
        // down has around its own adapter.
        b_2.e(b_2.b(b_2.a(b_2.b(b_2.d(Core_SocialNetworkInput_InputAdapter)))))
            .toJson(writer, customScalarAdapters, value.socialNetworks)
      }
    if (value.biography is v0.c_2) {
        writer.c("biography")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.biography)
      }
    if (value.customFields is v0.c_2) {
        writer.c("customFields")
        b_2.e(b_2.b(b_2.a(b_2.d(Core_CustomFieldUnionInput_InputAdapter))))
            .toJson(writer, customScalarAdapters, value.customFields)
      }
  }
}
