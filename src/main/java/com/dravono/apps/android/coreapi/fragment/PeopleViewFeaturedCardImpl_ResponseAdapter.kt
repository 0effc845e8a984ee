/*
 * Converts between JSON and the PeopleViewFeaturedCard fragment model and its nested types, with
 * one adapter object per type. Reading starts at the PeopleViewFeaturedCard adapter, which walks
 * its keys with selectName and hands each nested value to the matching adapter here, wrapped as
 * nullable, object or list. Several nested adapters read __typename, rewind the reader, and let an
 * adapter defined elsewhere read the same object again into a fragment property. CommonConnection
 * does this only for the inline fragments whose type condition matches. Writing mirrors reading
 * key by key, and required properties that never appeared are handed to missingField.
 */
package com.dravono.apps.android.coreapi.fragment

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import graphql.types.TypeConditions

/**
 * Groups the adapters so they can refer to each other by simple name; each nested object holds no
 * state beyond its constant RESPONSE_NAMES list.
 */
object PeopleViewFeaturedCardImpl_ResponseAdapter {
  /**
   * Builds an aggregation from its __typename plus a fragment property that
   * AggregationImpl_ResponseAdapter reads from the same JSON object.
   */
  object Aggregation :
      Adapter<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Aggregation> {
    /**
     * The position of each name is the value selectName returns for it, so the when branches below
     * depend on this order; here __typename is index 0.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Aggregation {
      var __typename: String? = null
      // Loops until selectName returns something other than a listed index; a repeated __typename
      // key just overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding before the nested read lets AggregationImpl_ResponseAdapter start over on the
      // object whose __typename was just taken, rather than continuing after it.
      reader.rewind()
      val aggregation =
          AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader, customScalarAdapters)

      // The fragment property was read whether or not __typename appeared, but a missing
      // __typename is still handed to missingField instead of producing a model.
      return com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Aggregation(
        __typename = __typename ?: missingField(reader, "__typename"),
        aggregation = aggregation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Aggregation
    ) {
      // __typename goes first, and then the fragment adapter writes its own fields after it.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call precedes this, so the fragment's output is not placed under a key of
      // its own here.
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters,
          value.aggregation)
    }
  }

  /**
   * Reads one common connection as its __typename plus up to two inline fragments, one for users
   * and one for contacts, each read only when its type condition matches.
   */
  object CommonConnection :
      Adapter<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.CommonConnection> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.CommonConnection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type conditions below need a concrete __typename to pick inline fragments, so a
      // missing one fails here with its own message rather than through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each inline fragment is read again from the start of the object when its type matches
      var onCore_ConnectionUser:
          com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.OnCore_ConnectionUser? = null
      // The inputs to the match are the possible types for Core_ConnectionUser, the falseVariables
      // and deferredFragmentIdentifiers carried by customScalarAdapters, and the __typename read
      // above; no other JSON value is consulted.
      if (TypeConditions.matches(TypeConditions.possibleTypes("Core_ConnectionUser"),
          customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed the object, so the fragment adapter needs the rewind
        // to see its keys again.
        reader.rewind()
        onCore_ConnectionUser = OnCore_ConnectionUser.fromJson(reader, customScalarAdapters)
      }

      var onCore_ConnectionContact:
          com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.OnCore_ConnectionContact? = null
      // This check is separate from the user condition rather than an else. If both match, both
      // properties are set; if neither matches, both stay null.
      if (TypeConditions.matches(TypeConditions.possibleTypes("Core_ConnectionContact"),
          customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCore_ConnectionContact = OnCore_ConnectionContact.fromJson(reader, customScalarAdapters)
      }

      // The !! cannot fail here because a null __typename has already thrown.
      return com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.CommonConnection(
        __typename = __typename!!,
        onCore_ConnectionUser = onCore_ConnectionUser,
        onCore_ConnectionContact = onCore_ConnectionContact
      )
    }

    /**
     * __typename is always written, and each inline fragment adds its fields to the same object
     * only when it is present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.CommonConnection
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment contributes nothing. For example, a contact connection read with only
      // onCore_ConnectionContact set writes __typename plus that fragment's fields.
      if (value.onCore_ConnectionUser != null) {
        OnCore_ConnectionUser.toJson(writer, customScalarAdapters, value.onCore_ConnectionUser)
      }
      if (value.onCore_ConnectionContact != null) {
        OnCore_ConnectionContact.toJson(writer, customScalarAdapters, value.onCore_ConnectionContact)
      }
    }
  }

  /**
   * Reads a community reference that carries nothing but its id.
   */
  object Community :
      Adapter<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Community> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Community {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This object reads and writes id only; if id is absent, it is reported through
      // missingField.
      return com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Community(
        id = id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes the single id key, matching the single name that fromJson accepts.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Community
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the common connections block: a count and a list, and both keys are required.
   */
  object ConnectionInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.ConnectionInfo> {
    val RESPONSE_NAMES = listOf("commonConnectionsCount", "commonConnections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.ConnectionInfo {
      var commonConnectionsCount: Int? = null
      var commonConnections:
          List<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.CommonConnection>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter rather than a nullable adapter, matching the non-null count property.
          0 -> commonConnectionsCount =
              Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // Every element goes through CommonConnection wrapped with obj(…, true), as are the
          // other adapters here that call rewind. An empty JSON array gives an empty list, which
          // is accepted because only null reaches missingField.
          1 -> commonConnections =
              Adapters.list(Adapters.obj(CommonConnection, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The count and the list are not compared. For example, {"commonConnectionsCount": 3,
      // "commonConnections": [a, b]} builds a model with count 3 and two entries. Leaving out
      // commonConnections sends that name to missingField.
      return com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.ConnectionInfo(
        commonConnectionsCount = commonConnectionsCount
            ?: missingField(reader, "commonConnectionsCount"),
        commonConnections = commonConnections
            ?: missingField(reader, "commonConnections")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.ConnectionInfo
    ) {
      // Writes both keys unconditionally, since neither property can be null.
      writer.name("commonConnectionsCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.commonConnectionsCount)
      writer.name("commonConnections")
      Adapters.list(Adapters.obj(CommonConnection, true)).toJson(writer, customScalarAdapters,
          value.commonConnections)
    }
  }

  /**
   * Reads a field entry as its __typename plus a union fragment that
   * SimpleFieldUnionImpl_ResponseAdapter reads from the same object after a rewind.
   */
  object Field : Adapter<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Field> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Field {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the union adapter would begin after the __typename already consumed by
      // the loop above.
      reader.rewind()
      val simpleFieldUnion =
          SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Field(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleFieldUnion = simpleFieldUnion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Field
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The union adapter writes into the current object without a key of its own, next to
      // __typename.
      SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.toJson(writer, customScalarAdapters,
          value.simpleFieldUnion)
    }
  }

  /**
   * Reads one entry of the memberOnBravano list as its __typename plus exhibitor details that
   * ExhibitorMinimalInfoImpl_ResponseAdapter reads from the same object.
   */
  object MemberOnExhibitor :
      Adapter<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.MemberOnExhibitor> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.MemberOnExhibitor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that the exhibitor fragment sees the whole object, including keys that appeared
      // before __typename.
      reader.rewind()
      val exhibitorMinimalInfo =
          ExhibitorMinimalInfoImpl_ResponseAdapter.ExhibitorMinimalInfo.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.MemberOnExhibitor(
        __typename = __typename ?: missingField(reader, "__typename"),
        exhibitorMinimalInfo = exhibitorMinimalInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.MemberOnExhibitor
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExhibitorMinimalInfoImpl_ResponseAdapter.ExhibitorMinimalInfo.toJson(writer,
          customScalarAdapters, value.exhibitorMinimalInfo)
    }
  }

  /**
   * Called directly by CommonConnection.fromJson after its own rewind. It reads __typename and
   * rewinds again before CommonConnectionPersonMinimalInfo reads, so one contact object can be
   * traversed three times.
   */
  object OnCore_ConnectionContact :
      Adapter<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.OnCore_ConnectionContact> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.OnCore_ConnectionContact {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A second rewind is needed because the loop above has moved past the keys again.
      reader.rewind()
      val commonConnectionPersonMinimalInfo =
          CommonConnectionPersonMinimalInfoImpl_ResponseAdapter.CommonConnectionPersonMinimalInfo.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.OnCore_ConnectionContact(
        __typename = __typename ?: missingField(reader, "__typename"),
        commonConnectionPersonMinimalInfo = commonConnectionPersonMinimalInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.OnCore_ConnectionContact
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called by CommonConnection.toJson only when the contact fragment is non-null, and it
      // writes into the same object that CommonConnection opened.
      CommonConnectionPersonMinimalInfoImpl_ResponseAdapter.CommonConnectionPersonMinimalInfo.toJson(writer,
          customScalarAdapters, value.commonConnectionPersonMinimalInfo)
    }
  }

  /**
   * Reads a user connection the same way as the contact case, but fills the fragment from
   * CommonConnectionUserMinimalInfoImpl_ResponseAdapter.
   */
  object OnCore_ConnectionUser :
      Adapter<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.OnCore_ConnectionUser> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.OnCore_ConnectionUser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind is separate from the one in CommonConnection.fromJson, so the user fragment
      // adapter again starts at the beginning of the object.
      reader.rewind()
      val commonConnectionUserMinimalInfo =
          CommonConnectionUserMinimalInfoImpl_ResponseAdapter.CommonConnectionUserMinimalInfo.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.OnCore_ConnectionUser(
        __typename = __typename ?: missingField(reader, "__typename"),
        commonConnectionUserMinimalInfo = commonConnectionUserMinimalInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.OnCore_ConnectionUser
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CommonConnectionUserMinimalInfoImpl_ResponseAdapter.CommonConnectionUserMinimalInfo.toJson(writer,
          customScalarAdapters, value.commonConnectionUserMinimalInfo)
    }
  }

  /**
   * The entry point for a whole featured card. Its fifteen keys are dispatched to scalar adapters
   * or to the nested adapters above, and the model is built once the loop ends.
   */
  object PeopleViewFeaturedCard :
      Adapter<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard> {
    /**
     * The indexes here drive the when branches below. For example, "community" sits at position
     * 10, so selectName returns 10 and branch 10 runs; inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES = listOf("id", "userId", "firstName", "lastName", "jobTitle",
        "organization", "photoUrl", "userInfo", "type", "aggregation", "community", "biography",
        "fields", "memberOnBravano", "connectionInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard {
      var id: String? = null
      var userId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var photoUrl: String? = null
      var userInfo: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.UserInfo? = null
      var type: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Type? = null
      var aggregation: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Aggregation? =
          null
      var community: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Community? =
          null
      var biography: String? = null
      var fields: List<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Field>? =
          null
      var memberOnBravano:
          List<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.MemberOnExhibitor>? =
          null
      var connectionInfo:
          com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.ConnectionInfo? = null
      // A key that appears twice overwrites the earlier value, because each branch simply
      // reassigns its local variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, firstName and lastName use StringAdapter, while the optional strings use
          // NullableStringAdapter; each choice pairs with the nullability of the model property it
          // fills.
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> firstName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> jobTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> organization = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> photoUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The value is nullable as a whole, and obj(…, true) matches UserInfo's rewind inside
          // the object.
          7 -> userInfo = Adapters.nullable(Adapters.obj(UserInfo, true)).fromJson(reader,
              customScalarAdapters)
          // Type takes the one-argument obj form because its adapter never rewinds.
          8 -> type = Adapters.nullable(Adapters.obj(Type)).fromJson(reader,
              customScalarAdapters)
          9 -> aggregation = Adapters.nullable(Adapters.obj(Aggregation, true)).fromJson(reader,
              customScalarAdapters)
          // Not wrapped in nullable, in line with community being required and checked with
          // missingField below.
          10 -> community = Adapters.obj(Community).fromJson(reader, customScalarAdapters)
          11 -> biography = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Neither the list nor its elements are wrapped in nullable, so the fields array and
          // each of its entries are expected to be non-null.
          12 -> fields = Adapters.list(Adapters.obj(Field, true)).fromJson(reader,
              customScalarAdapters)
          // The JSON key is memberOnBravano while the element adapter is MemberOnExhibitor.
          // Renaming either one means changing RESPONSE_NAMES, this branch and toJson together.
          13 -> memberOnBravano =
              Adapters.list(Adapters.obj(MemberOnExhibitor, true)).fromJson(reader,
              customScalarAdapters)
          // connectionInfo is nullable as a whole, while inside it both the count and the list are
          // required.
          14 -> connectionInfo = Adapters.nullable(Adapters.obj(ConnectionInfo)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only the non-null model properties fall back to missingField. A nullable key
      // that never appeared simply stays null, so an absent key and an explicit null give the same
      // result.
      return com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard(
        id = id ?: missingField(reader, "id"),
        userId = userId,
        firstName = firstName ?: missingField(reader, "firstName"),
        lastName = lastName ?: missingField(reader, "lastName"),
        jobTitle = jobTitle,
        organization = organization,
        photoUrl = photoUrl,
        userInfo = userInfo,
        type = type,
        aggregation = aggregation,
        community = community ?: missingField(reader, "community"),
        biography = biography,
        fields = fields ?: missingField(reader, "fields"),
        memberOnBravano = memberOnBravano
            ?: missingField(reader, "memberOnBravano"),
        connectionInfo = connectionInfo
      )
    }

    /**
     * Writes all fifteen keys in RESPONSE_NAMES order. A nullable property still gets its key name
     * written before its nullable adapter handles the value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("firstName")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("jobTitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("photoUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("userInfo")
      Adapters.nullable(Adapters.obj(UserInfo, true)).toJson(writer, customScalarAdapters,
          value.userInfo)
      writer.name("type")
      Adapters.nullable(Adapters.obj(Type)).toJson(writer, customScalarAdapters,
          value.type)
      writer.name("aggregation")
      Adapters.nullable(Adapters.obj(Aggregation, true)).toJson(writer, customScalarAdapters,
          value.aggregation)
      writer.name("community")
      // Uses the plain obj wrapper with no nullable layer, mirroring fromJson, since community is
      // never null in the model.
      Adapters.obj(Community).toJson(writer, customScalarAdapters, value.community)
      writer.name("biography")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("fields")
      // The wrappers here must stay the same as in fromJson so that a card written out can be read
      // back by the same adapter.
      Adapters.list(Adapters.obj(Field, true)).toJson(writer, customScalarAdapters, value.fields)
      writer.name("memberOnBravano")
      Adapters.list(Adapters.obj(MemberOnExhibitor, true)).toJson(writer, customScalarAdapters,
          value.memberOnBravano)
      writer.name("connectionInfo")
      Adapters.nullable(Adapters.obj(ConnectionInfo)).toJson(writer,
          customScalarAdapters, value.connectionInfo)
    }
  }

  /**
   * Reads a type wrapper holding a single required string under the key "value".
   */
  object Type : Adapter<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Type> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Type {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // value is required, and an absent key is reported through missingField.
      return com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Type(
        value = value ?: missingField(reader, "value")
      )
    }

    /**
     * The parameter named value is the Type model, so value.value below is its string.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.Type
    ) {
      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads user info as its __typename plus a userInfo fragment property that
   * UserInfoImpl_ResponseAdapter reads from the same object.
   */
  object UserInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.UserInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.UserInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that UserInfoImpl_ResponseAdapter reads the object from its first key.
      reader.rewind()
      // The fragment result is held as userInfo2 and passed to the model's userInfo property.
      val userInfo2 = UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.UserInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        userInfo = userInfo2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard.UserInfo
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the current object right after __typename, with no key
      // of its own.
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }
}
