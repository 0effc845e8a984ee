/*
 * Builds, as nested lists, what the requestFileUpload mutation asks for. The lists are declared
 * innermost first: the name/value pairs of fields, then postUploadUrl (url, fields,
 * maxSizeInBytes), then the upload's id, postUploadUrl, contentType, contentLength and name. Each
 * list reads the one above it while the object initialises, so the declaration order has to stay
 * as it is.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.type.Fields
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Mutation
import com.dravono.apps.android.chatapi.type.PostUploadUrl
import com.dravono.apps.android.chatapi.type.RequestFileUpload
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RequestFileUploadMutationSelections {
  /**
   * Each entry of the upload URL's fields list holds a name and a value, both typed as String
   * here.
   */
  private val __requestFileUpload_postUploadUrl_fields: List<z_2> = listOf(
    t_2.a_2("name", GraphQLString.type).c(),
    t_2.a_2("value", GraphQLString.type).c()
  )

  /**
   * Both maxSizeInBytes and contentLength are typed as String in these lists, not as a number.
   */
  private val __requestFileUpload_postUploadUrl: List<z_2> = listOf(
    t_2.a_2("url", GraphQLString.type).c(),
    t_2.a_2("fields", v_2.a(Fields.type)).e(__requestFileUpload_postUploadUrl_fields).c(),
    t_2.a_2("maxSizeInBytes", GraphQLString.type).c()
  )

  private val __requestFileUpload: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("postUploadUrl", PostUploadUrl.type).e(__requestFileUpload_postUploadUrl).c(),
    t_2.a_2("contentType", GraphQLString.type).c(),
    t_2.a_2("contentLength", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c()
  )

  /**
   * The root field takes four arguments, asUserId, contentLength, contentType and name. Each is
   * read from the variable of the same name, so those variables have to exist when the mutation is
   * sent.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("requestFileUpload", v_2.a(RequestFileUpload.type)).b(listOf(p.a_2(Mutation.__requestFileUpload_asUserId).b(b0_2("asUserId")).a(), p.a_2(Mutation.__requestFileUpload_contentLength).b(b0_2("contentLength")).a(), p.a_2(Mutation.__requestFileUpload_contentType).b(b0_2("contentType")).a(), p.a_2(Mutation.__requestFileUpload_name).b(b0_2("name")).a())).e(__requestFileUpload).c()
  )
}
