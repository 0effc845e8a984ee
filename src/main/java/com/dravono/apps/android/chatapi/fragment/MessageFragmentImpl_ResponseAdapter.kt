/*
 * Converts between JSON and the MessageFragment model tree, with one adapter object per model
 * type, each having a fromJson and a toJson. fromJson fills nullable locals in a loop driven by
 * reader.H2 over the object's RESPONSE_NAMES, then calls the model constructor, sending each
 * required field that is still null to missingField. Nested objects and lists go through the
 * sibling adapters in this object. Several types read only __typename themselves and hand the same
 * reader to a fragment adapter from another file, such as FileFragmentImpl_ResponseAdapter. toJson
 * writes the same names in the same order with the same adapter expressions, and apart from the
 * constant name lists the objects keep no state between calls.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.android.chatapi.type.adapter.VoteState_ResponseAdapter
import java.time.ZonedDateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

/**
 * Each nested object here refers to the others by name: MessageFragment reads reactions through
 * Reaction, which in turn reads its channelUsers through ChannelUser.
 */
object MessageFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter; every other object in this file is reached from its list and object fields
   * or from theirs.
   */
  object MessageFragment: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment> {
    /**
     * The index of each name is the number the when branches in fromJson match on: "score" is at
     * index 7, so branch 7 reads score. Inserting or reordering a name without renumbering the
     * branches would send values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "content", "deleted", "createdAt", "updatedAt", "type", "score", "ownVote", "reactions", "attachments", "mentions", "files", "links", "channelUser", "videoCallRoom")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment {
      // Every local starts as null so the constructor call below can tell a field that never
      // arrived from one that did; a name that is matched twice simply overwrites the earlier
      // value.
      var id: String? = null
      var channelId: String? = null
      var content: String? = null
      var deleted: Boolean? = null
      var createdAt: ZonedDateTime? = null
      var updatedAt: ZonedDateTime? = null
      var type: String? = null
      var score: Int? = null
      var ownVote: VoteState? = null
      var reactions: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction>? = null
      var attachments: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment>? = null
      var mentions: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention>? = null
      var files: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.File>? = null
      var links: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Link>? = null
      var channelUser: com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1? = null
      var videoCallRoom: com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom? = null

      // The loop's only exit is a reader.H2 result with no branch, meaning anything outside 0..15;
      // each branch consumes one field's value through that field's adapter.
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> channelId = b_2.a.fromJson(reader, customScalarAdapters)
          // content is read with b_2.i rather than the b_2.a used for the required strings, and it
          // is not checked below, so an absent content leaves it null.
          2 -> content = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> deleted = b_2.f.fromJson(reader, customScalarAdapters)
          // Both timestamps go through the adapter that customScalarAdapters holds for the
          // DateTime scalar, looked up again on every call; that adapter must produce
          // ZonedDateTime to fit the local's type.
          4 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> updatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          6 -> type = b_2.a.fromJson(reader, customScalarAdapters)
          7 -> score = b_2.b.fromJson(reader, customScalarAdapters)
          // ownVote is decoded by its own generated enum adapter and is required below.
          8 -> ownVote = VoteState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each list field wraps an element adapter from this object in b_2.c and then b_2.a. The
          // boolean given to b_2.c is true for attachments and links and false for reactions,
          // mentions and files, and toJson repeats the same pairing.
          9 -> reactions = b_2.a(b_2.c(Reaction, false)).fromJson(reader, customScalarAdapters)
          10 -> attachments = b_2.a(b_2.c(Attachment, true)).fromJson(reader, customScalarAdapters)
          11 -> mentions = b_2.a(b_2.c(Mention, false)).fromJson(reader, customScalarAdapters)
          12 -> files = b_2.a(b_2.c(File, false)).fromJson(reader, customScalarAdapters)
          13 -> links = b_2.a(b_2.c(Link, true)).fromJson(reader, customScalarAdapters)
          // channelUser and videoCallRoom are wrapped in b_2.b instead of b_2.a, and they reach
          // the constructor without missingField, so a null result is kept for them.
          14 -> channelUser = b_2.b(b_2.c(ChannelUser1, false)).fromJson(reader, customScalarAdapters)
          15 -> videoCallRoom = b_2.b(b_2.c(VideoCallRoom, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each required field that is still null goes to missingField, whose Nothing return type
      // means it throws instead of producing a value. For example, a payload without "score" fails
      // here even though all fifteen other fields were read.
      return com.dravono.apps.android.chatapi.fragment.MessageFragment(
        id = id ?: missingField(reader, "id"),
        channelId = channelId ?: missingField(reader, "channelId"),
        content = content,
        deleted = deleted ?: missingField(reader, "deleted"),
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        updatedAt = updatedAt ?: missingField(reader, "updatedAt"),
        type = type ?: missingField(reader, "type"),
        score = score ?: missingField(reader, "score"),
        ownVote = ownVote ?: missingField(reader, "ownVote"),
        reactions = reactions ?: missingField(reader, "reactions"),
        attachments = attachments ?: missingField(reader, "attachments"),
        mentions = mentions ?: missingField(reader, "mentions"),
        files = files ?: missingField(reader, "files"),
        links = links ?: missingField(reader, "links"),
        channelUser = channelUser,
        videoCallRoom = videoCallRoom
      )
    }

    /**
     * Writes each name with writer.c and then its value, in RESPONSE_NAMES order, using the same
     * adapter expression fromJson uses for that name. Nullable fields such as content are written
     * as well, with their null value passed to the adapter.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("channelId")
      b_2.a.toJson(writer, customScalarAdapters, value.channelId)
      writer.c("content")
      b_2.i.toJson(writer, customScalarAdapters, value.content)
      writer.c("deleted")
      b_2.f.toJson(writer, customScalarAdapters, value.deleted)
      writer.c("createdAt")
      // This is the same DateTime lookup as in fromJson, so one registered adapter serves both
      // directions.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.c("updatedAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.c("type")
      b_2.a.toJson(writer, customScalarAdapters, value.type)
      writer.c("score")
      b_2.b.toJson(writer, customScalarAdapters, value.score)
      writer.c("ownVote")
      VoteState_ResponseAdapter.toJson(writer, customScalarAdapters, value.ownVote)
      writer.c("reactions")
      // List fields are written with the same b_2.a and b_2.c pairing and the same boolean as on
      // the read side; changing one side alone would make the output differ from what fromJson
      // accepts.
      b_2.a(b_2.c(Reaction, false)).toJson(writer, customScalarAdapters, value.reactions)
      writer.c("attachments")
      b_2.a(b_2.c(Attachment, true)).toJson(writer, customScalarAdapters, value.attachments)
      writer.c("mentions")
      b_2.a(b_2.c(Mention, false)).toJson(writer, customScalarAdapters, value.mentions)
      writer.c("files")
      b_2.a(b_2.c(File, false)).toJson(writer, customScalarAdapters, value.files)
      writer.c("links")
      b_2.a(b_2.c(Link, true)).toJson(writer, customScalarAdapters, value.links)
      writer.c("channelUser")
      // channelUser and videoCallRoom keep their b_2.b wrapper here too and are passed on even
      // when null.
      b_2.b(b_2.c(ChannelUser1, false)).toJson(writer, customScalarAdapters, value.channelUser)
      writer.c("videoCallRoom")
      b_2.b(b_2.c(VideoCallRoom, true)).toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }

  /**
   * Adapter for one entry of reactions. All four fields are required, so any absent one throws
   * from this fromJson.
   */
  object Reaction: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction> {
    val RESPONSE_NAMES: List<String> = listOf("name", "count", "char", "channelUsers")

    /**
     * Built in the same way as MessageFragment.fromJson: the indices 0..3 follow RESPONSE_NAMES,
     * and any other reader.H2 result ends the loop.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction {
      var name: String? = null
      var count: Int? = null
      var char: String? = null
      var channelUsers: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser>? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> count = b_2.b.fromJson(reader, customScalarAdapters)
          2 -> char = b_2.a.fromJson(reader, customScalarAdapters)
          // channelUsers uses the ChannelUser adapter, which reads only userId, not the larger
          // ChannelUser1 used for the message's own channelUser.
          3 -> channelUsers = b_2.a(b_2.c(ChannelUser, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction(
        name = name ?: missingField(reader, "name"),
        count = count ?: missingField(reader, "count"),
        char = char ?: missingField(reader, "char"),
        channelUsers = channelUsers ?: missingField(reader, "channelUsers")
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order, with char read and written by b_2.a like
     * name.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction) {
      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.c("count")
      b_2.b.toJson(writer, customScalarAdapters, value.count)
      writer.c("char")
      b_2.a.toJson(writer, customScalarAdapters, value.char)
      writer.c("channelUsers")
      b_2.a(b_2.c(ChannelUser, false)).toJson(writer, customScalarAdapters, value.channelUsers)
    }
  }

  /**
   * Pairs a user with a Position. Both are single objects rather than lists, and both are
   * required.
   */
  object Mention: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention> {
    val RESPONSE_NAMES: List<String> = listOf("user", "position")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention {
      var user: com.dravono.apps.android.chatapi.fragment.MessageFragment.User? = null
      var position: com.dravono.apps.android.chatapi.fragment.MessageFragment.Position? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // user and position go through b_2.c, with true and false respectively and without a
          // list wrapper; toJson uses the same two expressions.
          0 -> user = b_2.c(User, true).fromJson(reader, customScalarAdapters)
          1 -> position = b_2.c(Position, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention(
        user = user ?: missingField(reader, "user"),
        position = position ?: missingField(reader, "position")
      )
    }

    /**
     * Writes user and then position, matching the RESPONSE_NAMES order.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention) {
      writer.c("user")
      b_2.c(User, true).toJson(writer, customScalarAdapters, value.user)
      writer.c("position")
      b_2.c(Position, false).toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Reads start and end as plain Ints and never compares them, so any pair the payload carries,
   * including start greater than end, is accepted as is.
   */
  object Position: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.Position {
      var start: Int? = null
      var end: Int? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> start = b_2.b.fromJson(reader, customScalarAdapters)
          1 -> end = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.Position(
        start = start ?: missingField(reader, "start"),
        end = end ?: missingField(reader, "end")
      )
    }

    /**
     * Writes start and then end with the same b_2.b adapter used to read them.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.Position) {
      writer.c("start")
      b_2.b.toJson(writer, customScalarAdapters, value.start)
      writer.c("end")
      b_2.b.toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * comment is optional, read by b_2.i with no missingField check, while file is required and
   * delegates to File1.
   */
  object File: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.File> {
    val RESPONSE_NAMES: List<String> = listOf("comment", "file")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.File {
      var comment: String? = null
      var file: com.dravono.apps.android.chatapi.fragment.MessageFragment.File1? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> comment = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> file = b_2.c(File1, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.File(
        comment = comment,
        file = file ?: missingField(reader, "file")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.File) {
      writer.c("comment")
      b_2.i.toJson(writer, customScalarAdapters, value.comment)
      writer.c("file")
      b_2.c(File1, true).toJson(writer, customScalarAdapters, value.file)
    }
  }

  /**
   * Reads only __typename itself and takes every other field from
   * FileFragmentImpl_ResponseAdapter.FileFragment.
   */
  object File1: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.File1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.File1 {
      var __typename: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // A missing __typename is reported by missingField only after the fragment has been
          // read, so FileFragment has already consumed its fields by the time that error is
          // thrown.
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter gets the same reader right after reader.B(). Every
      // __typename-plus-fragment adapter in this object uses this order: the __typename loop, then
      // this call, then the fragment read.
      reader.B()
      // The fragment result is used as returned, with no null check, so only its own adapter
      // decides which of its fields must be present.
      val fileFragment = FileFragmentImpl_ResponseAdapter.FileFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.File1(
        __typename = __typename ?: missingField(reader, "__typename"),
        fileFragment = fileFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.File1) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.c comes before the fragment's toJson, so its fields are written into this object
      // next to __typename rather than under a name of their own.
      FileFragmentImpl_ResponseAdapter.FileFragment.toJson(writer, customScalarAdapters, value.fileFragment)
    }
  }

  /**
   * Has the same shape as File1 but delegates to
   * MessageLinkFragmentImpl_ResponseAdapter.MessageLinkFragment; MessageFragment reads links as a
   * list of these.
   */
  object Link: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.Link {
      var __typename: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Uses the same order as File1: the __typename loop, then reader.B(), then the fragment read
      // on the same reader.
      reader.B()
      val messageLinkFragment = MessageLinkFragmentImpl_ResponseAdapter.MessageLinkFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.Link(
        __typename = __typename ?: missingField(reader, "__typename"),
        messageLinkFragment = messageLinkFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.Link) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // As in File1, the fragment's fields follow __typename with no name written for them.
      MessageLinkFragmentImpl_ResponseAdapter.MessageLinkFragment.toJson(writer, customScalarAdapters, value.messageLinkFragment)
    }
  }

  /**
   * Reads __typename and fills onExternalMessageAttachment only when the type check below passes,
   * so other attachment kinds keep just their __typename.
   */
  object Attachment: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment {
      var __typename: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException from check here rather than going
      // through missingField, because the type check that follows needs the value.
      check(__typename != null) {
        "__typename was not found"
      }

      var onExternalMessageAttachment: com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment? = null
      // The check receives the type name "ExternalMessageAttachment", the falseVariables and
      // deferredFragmentIdentifiers of customScalarAdapters, and the __typename just read. When it
      // returns false, nothing more is read here and onExternalMessageAttachment stays null.
      if(n_2.c(n_2.f("ExternalMessageAttachment"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        onExternalMessageAttachment = OnExternalMessageAttachment.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment(
        __typename = __typename,
        onExternalMessageAttachment = onExternalMessageAttachment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // onExternalMessageAttachment is written only when it is non-null, and with no name of its
      // own; this mirrors fromJson, which fills it only when the type check passes.
      if (value.onExternalMessageAttachment != null) {
        OnExternalMessageAttachment.toJson(writer, customScalarAdapters, value.onExternalMessageAttachment)
      }
    }
  }

  /**
   * Holds the fields of the ExternalMessageAttachment case. userId and type are required, while
   * displayName is optional, read by b_2.i with no missingField check.
   */
  object OnExternalMessageAttachment: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment> {
    val RESPONSE_NAMES: List<String> = listOf("userId", "type", "displayName")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment {
      var userId: String? = null
      var type: String? = null
      var displayName: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> userId = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> displayName = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment(
        userId = userId ?: missingField(reader, "userId"),
        type = type ?: missingField(reader, "type"),
        displayName = displayName
      )
    }

    /**
     * Writes userId, type and displayName in RESPONSE_NAMES order; a null displayName is still
     * passed to b_2.i.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment) {
      writer.c("userId")
      b_2.a.toJson(writer, customScalarAdapters, value.userId)
      writer.c("type")
      b_2.a.toJson(writer, customScalarAdapters, value.type)
      writer.c("displayName")
      b_2.i.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * This short channel-user shape holds only userId and is used solely inside
   * Reaction.channelUsers.
   */
  object ChannelUser: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser> {
    val RESPONSE_NAMES: List<String> = listOf("userId")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser {
      var userId: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> userId = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser(
        userId = userId ?: missingField(reader, "userId")
      )
    }

    /**
     * Writes userId with the same b_2.a adapter used to read it.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser) {
      writer.c("userId")
      b_2.a.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  /**
   * This fuller channel-user shape is read for the message's channelUser. id, userId and user are
   * required, while profileRedirection may be null because it uses a b_2.b wrapper and has no
   * missingField check.
   */
  object ChannelUser1: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "userId", "user", "profileRedirection")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1 {
      var id: String? = null
      var userId: String? = null
      var user: com.dravono.apps.android.chatapi.fragment.MessageFragment.User1? = null
      var profileRedirection: com.dravono.apps.android.chatapi.fragment.MessageFragment.ProfileRedirection? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> userId = b_2.a.fromJson(reader, customScalarAdapters)
          // user is a single User1 object through b_2.c with true, and it is required below.
          2 -> user = b_2.c(User1, true).fromJson(reader, customScalarAdapters)
          3 -> profileRedirection = b_2.b(b_2.c(ProfileRedirection, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1(
        id = id ?: missingField(reader, "id"),
        userId = userId ?: missingField(reader, "userId"),
        user = user ?: missingField(reader, "user"),
        profileRedirection = profileRedirection
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order, keeping the b_2.b wrapper for
     * profileRedirection.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("userId")
      b_2.a.toJson(writer, customScalarAdapters, value.userId)
      writer.c("user")
      b_2.c(User1, true).toJson(writer, customScalarAdapters, value.user)
      writer.c("profileRedirection")
      b_2.b(b_2.c(ProfileRedirection, true)).toJson(writer, customScalarAdapters, value.profileRedirection)
    }
  }

  /**
   * User and User1 have the same code. User serves Mention.user and User1 serves
   * ChannelUser1.user, and both delegate to UserFragmentImpl_ResponseAdapter.UserFragment after
   * reading __typename.
   */
  object User: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.User {
      var __typename: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Uses the same order as the other fragment adapters: the loop, then reader.B(), then
      // UserFragment reads from the same reader.
      reader.B()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.User(
        __typename = __typename ?: missingField(reader, "__typename"),
        userFragment = userFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.User) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  /**
   * Identical to User except that it builds the User1 model type.
   */
  object User1: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.User1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.User1 {
      var __typename: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same sequence as User: reader.B() comes right before UserFragment reads.
      reader.B()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.User1(
        __typename = __typename ?: missingField(reader, "__typename"),
        userFragment = userFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.User1) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  /**
   * Reads the message's videoCallRoom. __typename comes from here and the rest from
   * VideoCallRoomImpl_ResponseAdapter.VideoCallRoom, whose result fills a property that is also
   * named videoCallRoom.
   */
  object VideoCallRoom: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom {
      var __typename: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same sequence as the other fragment adapters: the __typename loop, then reader.B(), then
      // the delegate read.
      reader.B()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom(
        __typename = __typename ?: missingField(reader, "__typename"),
        videoCallRoom = videoCallRoom
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }

  /**
   * Reached only from ChannelUser1.profileRedirection; it delegates everything but __typename to
   * ProfileRedirectionFragmentImpl_ResponseAdapter.ProfileRedirectionFragment.
   */
  object ProfileRedirection: a_2<com.dravono.apps.android.chatapi.fragment.MessageFragment.ProfileRedirection> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.MessageFragment.ProfileRedirection {
      var __typename: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same sequence as the other fragment adapters, and the fragment result is again used
      // without a null check.
      reader.B()
      val profileRedirectionFragment = ProfileRedirectionFragmentImpl_ResponseAdapter.ProfileRedirectionFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.ProfileRedirection(
        __typename = __typename ?: missingField(reader, "__typename"),
        profileRedirectionFragment = profileRedirectionFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.ProfileRedirection) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // As elsewhere, the fragment's fields are written straight after __typename with no name of
      // their own.
      ProfileRedirectionFragmentImpl_ResponseAdapter.ProfileRedirectionFragment.toJson(writer, customScalarAdapters, value.profileRedirectionFragment)
    }
  }
}
