/*
 * Converts between JSON and the Community fragment model, including its nested Contents, Theme,
 * Theme1, Upcoming, Past, Ongoing, SuggestedEvents and View types, with one stateless adapter
 * object per type. Each fromJson loops over the reader, keeps the value for each recognised key in
 * a local, and builds the model after the loop breaks. Each toJson writes the same keys in the
 * same order. Community delegates its object-valued fields to the sibling adapters here. Upcoming,
 * Past, Ongoing, SuggestedEvents and View read __typename and then hand the same object to
 * EventsConnectionImpl_ResponseAdapter or CommunityViewFragmentImpl_ResponseAdapter. No adapter
 * keeps state between calls; all parsed data lives in the locals of a single fromJson call.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

/**
 * The adapters refer to each other by simple name: Community uses Contents, Theme, Upcoming, Past,
 * Ongoing and SuggestedEvents, Contents uses View, and Theme uses Theme1. Moving one out of this
 * object changes how those references resolve.
 */
public object CommunityImpl_ResponseAdapter {

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.Community]
   */
  public object Community : a_2<com.dravono.apps.android.coreapi.fragment.Community> {
    /**
     * A name's position in this list is its branch number in fromJson: index 0 is bannerImageUrl
     * and index 12 is slug. Inserting or reordering a name shifts every later index, so the when
     * branches must be renumbered to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bannerImageUrl", "description", "logoUrl",
        "title", "id", "name", "contents", "themes", "upcoming", "past", "ongoing",
        "suggestedEvents", "slug")

    /**
     * Collects all thirteen fields into nullable locals first and builds the model only after the
     * loop, so a key may arrive in any order.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Community {
      // Every local starts at null, so a key never read leaves null behind. The required fields
      // then go to missingField, and the optional fields stay null.
      var bannerImageUrl: String? = null
      var description: String? = null
      var logoUrl: String? = null
      var title: String? = null
      var id: String? = null
      var name: String? = null
      var contents: com.dravono.apps.android.coreapi.fragment.Community.Contents? = null
      var themes: List<com.dravono.apps.android.coreapi.fragment.Community.Theme?>? = null
      var upcoming: com.dravono.apps.android.coreapi.fragment.Community.Upcoming? = null
      var past: com.dravono.apps.android.coreapi.fragment.Community.Past? = null
      var ongoing: com.dravono.apps.android.coreapi.fragment.Community.Ongoing? = null
      var suggestedEvents: com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents? = null
      var slug: String? = null
      // Each branch only assigns. If the same index comes back twice, the later read replaces the
      // earlier value. The loop stops at the first result outside 0 to 12.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The four strings read with b_2.i are the ones left optional at construction. The id,
          // name and slug fields read with b_2.a are the ones checked with missingField.
          0 -> bannerImageUrl = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> description = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> logoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> title = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          5 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          // contents, themes and suggestedEvents are the only object fields wrapped in an outer
          // b_2.b, and all three may stay null in the result.
          6 -> contents =
              b_2.b(b_2.c(Contents)).fromJson(reader, customScalarAdapters)
          7 -> themes =
              b_2.b(b_2.a(b_2.b(b_2.c(Theme)))).fromJson(reader,
              customScalarAdapters)
          // Every adapter passed with true in this file (Upcoming, Past, Ongoing, SuggestedEvents
          // and View) is one whose fromJson calls reader.B() and re-reads the object. Contents,
          // Theme and Theme1 are passed without it.
          8 -> upcoming =
              b_2.c(Upcoming, true).fromJson(reader,
              customScalarAdapters)
          9 -> past = b_2.c(Past, true).fromJson(reader,
              customScalarAdapters)
          10 -> ongoing = b_2.c(Ongoing, true).fromJson(reader,
              customScalarAdapters)
          11 -> suggestedEvents =
              b_2.b(b_2.c(SuggestedEvents, true)).fromJson(reader,
              customScalarAdapters)
          // The required fields are checked in constructor argument order. If both id and slug are
          // absent, missingField is reached for id first.
          12 -> slug = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id, name, upcoming, past, ongoing and slug are handed to missingField with their field
      // name when they are still null after the loop. The other seven fields may stay null in the
      // result.
      return com.dravono.apps.android.coreapi.fragment.Community(
        bannerImageUrl = bannerImageUrl,
        description = description,
        logoUrl = logoUrl,
        title = title,
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        contents = contents,
        themes = themes,
        upcoming = upcoming ?: missingField(reader, "upcoming"),
        past = past ?: missingField(reader, "past"),
        ongoing = ongoing ?: missingField(reader, "ongoing"),
        suggestedEvents = suggestedEvents,
        slug = slug ?: missingField(reader, "slug")
      )
    }

    /**
     * Writes the thirteen keys unconditionally, in the same order as RESPONSE_NAMES, even for
     * fields whose value is null. Only name and value pairs are written here; no call in this
     * method opens or closes an object.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.Community
    ) {
      writer.c("bannerImageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.bannerImageUrl)
      writer.c("description")
      b_2.i.toJson(writer, customScalarAdapters, value.description)
      writer.c("logoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.c("title")
      b_2.i.toJson(writer, customScalarAdapters, value.title)
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.c("contents")
      // Each field's adapter wrapping must stay identical to the one in fromJson, or a written
      // value would not read back the same way.
      b_2.b(b_2.c(Contents)).toJson(writer, customScalarAdapters,
          value.contents)
      writer.c("themes")
      // This nesting, with b_2.b both outside and inside b_2.a, copies the themes branch in
      // fromJson exactly.
      b_2.b(b_2.a(b_2.b(b_2.c(Theme)))).toJson(writer,
          customScalarAdapters, value.themes)
      writer.c("upcoming")
      // Upcoming, Past and Ongoing are written with the same true-flagged adapters used to read
      // them, with no outer b_2.b.
      b_2.c(Upcoming, true).toJson(writer,
          customScalarAdapters, value.upcoming)
      writer.c("past")
      b_2.c(Past, true).toJson(writer, customScalarAdapters,
          value.past)
      writer.c("ongoing")
      b_2.c(Ongoing, true).toJson(writer, customScalarAdapters,
          value.ongoing)
      writer.c("suggestedEvents")
      b_2.b(b_2.c(SuggestedEvents, true)).toJson(writer,
          customScalarAdapters, value.suggestedEvents)
      writer.c("slug")
      b_2.a.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.Community.Contents]
   */
  public object Contents : a_2<com.dravono.apps.android.coreapi.fragment.Community.Contents> {
    /**
     * Holds a single name, so only index 0 is handled, and any other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("views")

    /**
     * Reads a single list whose elements are parsed by the View adapter passed with true, so each
     * element goes through View's re-read of the object.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Community.Contents {
      // views is declared with non-null elements. When the key is absent, the constructor passes
      // it to missingField with the name "views" rather than leaving it null.
      var views: List<com.dravono.apps.android.coreapi.fragment.Community.View>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The element adapter takes the true flag, but the list itself has no outer b_2.b,
          // unlike the optional fields of Community.
          0 -> views =
              b_2.a(b_2.c(View, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.Community.Contents(
        views = views ?: missingField(reader, "views")
      )
    }

    /**
     * Writes views with the same wrapping used to read it, so a round trip keeps the element
     * shape.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.Community.Contents
    ) {
      writer.c("views")
      b_2.a(b_2.c(View, true)).toJson(writer,
          customScalarAdapters, value.views)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.Community.Theme]
   */
  public object Theme : a_2<com.dravono.apps.android.coreapi.fragment.Community.Theme> {
    /**
     * Index 0 maps to isDefault and index 1 maps to theme.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isDefault", "theme")

    /**
     * Both fields are optional: neither local goes to missingField, so a theme object with neither
     * key yields a Theme with both values null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Community.Theme {
      var isDefault: Boolean? = null
      var theme: com.dravono.apps.android.coreapi.fragment.Community.Theme1? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> isDefault = b_2.l.fromJson(reader, customScalarAdapters)
          // The nested colour object is read by Theme1 inside the same b_2.b(b_2.c(...)) wrapping
          // that toJson uses.
          1 -> theme = b_2.b(b_2.c(Theme1)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.Community.Theme(
        isDefault = isDefault,
        theme = theme
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.Community.Theme
    ) {
      // Both keys are written even when the values are null, matching the read order isDefault
      // then theme.
      writer.c("isDefault")
      b_2.l.toJson(writer, customScalarAdapters, value.isDefault)
      writer.c("theme")
      b_2.b(b_2.c(Theme1)).toJson(writer, customScalarAdapters,
          value.theme)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.Community.Theme1]
   */
  public object Theme1 : a_2<com.dravono.apps.android.coreapi.fragment.Community.Theme1> {
    /**
     * Index 0 is primaryColor, index 1 is textColor, and index 2 is buttonsColor.
     */
    public val RESPONSE_NAMES: List<String> = listOf("primaryColor", "textColor", "buttonsColor")

    /**
     * All three colours are read with b_2.i and none is checked afterwards, so an empty object
     * gives a Theme1 with three nulls.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Community.Theme1 {
      var primaryColor: String? = null
      var textColor: String? = null
      var buttonsColor: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> primaryColor = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> textColor = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> buttonsColor = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.Community.Theme1(
        primaryColor = primaryColor,
        textColor = textColor,
        buttonsColor = buttonsColor
      )
    }

    /**
     * Writes the three colours in list order, with the same b_2.i adapter that fromJson uses.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.Community.Theme1
    ) {
      writer.c("primaryColor")
      b_2.i.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.c("textColor")
      b_2.i.toJson(writer, customScalarAdapters, value.textColor)
      writer.c("buttonsColor")
      b_2.i.toJson(writer, customScalarAdapters, value.buttonsColor)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.Community.Upcoming]
   */
  public object Upcoming : a_2<com.dravono.apps.android.coreapi.fragment.Community.Upcoming> {
    /**
     * Only __typename is matched by name here; the remaining keys are left to the EventsConnection
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Community.Upcoming {
      // __typename is required. It goes to missingField when the loop ends without having read it.
      var __typename: String? = null
      // The loop stops at the first result other than 0, which may come before __typename has been
      // read.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.B()
      // The connection is parsed before __typename is checked, so a missing __typename reaches
      // missingField only after this nested read has finished.
      val eventsConnection = EventsConnectionImpl_ResponseAdapter.EventsConnection.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.Upcoming(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventsConnection = eventsConnection
      )
    }

    /**
     * Writes __typename and then lets the EventsConnection adapter add its fields. No key is
     * written before delegating, so those fields sit beside __typename rather than under a nested
     * name.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.Community.Upcoming
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      EventsConnectionImpl_ResponseAdapter.EventsConnection.toJson(writer, customScalarAdapters,
          value.eventsConnection)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.Community.Past]
   */
  public object Past : a_2<com.dravono.apps.android.coreapi.fragment.Community.Past> {
    /**
     * Past, Ongoing and SuggestedEvents repeat Upcoming line for line. A change to one of these
     * four adapters should be checked against the other three.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and parses the same object as an EventsConnection, as Upcoming
     * does.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Community.Past {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.B()
      // This read runs before the __typename check, so its failures surface ahead of a missing
      // __typename.
      val eventsConnection = EventsConnectionImpl_ResponseAdapter.EventsConnection.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.Past(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventsConnection = eventsConnection
      )
    }

    /**
     * Writes __typename and then the EventsConnection fields into the same level.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.Community.Past
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      EventsConnectionImpl_ResponseAdapter.EventsConnection.toJson(writer, customScalarAdapters,
          value.eventsConnection)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.Community.Ongoing]
   */
  public object Ongoing : a_2<com.dravono.apps.android.coreapi.fragment.Community.Ongoing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same __typename, rewind and EventsConnection sequence as Upcoming and Past.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Community.Ongoing {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.B()
      val eventsConnection = EventsConnectionImpl_ResponseAdapter.EventsConnection.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.Ongoing(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventsConnection = eventsConnection
      )
    }

    /**
     * Mirrors fromJson: __typename first, then the delegated EventsConnection fields with no key
     * of their own.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.Community.Ongoing
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      EventsConnectionImpl_ResponseAdapter.EventsConnection.toJson(writer, customScalarAdapters,
          value.eventsConnection)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents]
   */
  public object SuggestedEvents : a_2<com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Community passes this adapter inside b_2.b, so a null suggestedEvents is allowed. When an
     * object is present, __typename must still be present.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.B()
      val eventsConnection = EventsConnectionImpl_ResponseAdapter.EventsConnection.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventsConnection = eventsConnection
      )
    }

    /**
     * Writes the same two parts that fromJson reads, in the same order.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      EventsConnectionImpl_ResponseAdapter.EventsConnection.toJson(writer, customScalarAdapters,
          value.eventsConnection)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.Community.View]
   */
  public object View : a_2<com.dravono.apps.android.coreapi.fragment.Community.View> {
    /**
     * As in the other __typename-led adapters, __typename is the only name matched here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Differs from the four event adapters only in the delegate: after the rewind, the object is
     * parsed as a CommunityViewFragment.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Community.View {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.B()
      // This nested read also runs before __typename is checked, so an element lacking __typename
      // is reported only after this parse.
      val communityViewFragment =
          CommunityViewFragmentImpl_ResponseAdapter.CommunityViewFragment.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.View(
        __typename = __typename ?: missingField(reader, "__typename"),
        communityViewFragment = communityViewFragment
      )
    }

    /**
     * Each element of Contents.views is written through this adapter: __typename and then the
     * CommunityViewFragment fields at the same level.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.Community.View
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CommunityViewFragmentImpl_ResponseAdapter.CommunityViewFragment.toJson(writer,
          customScalarAdapters, value.communityViewFragment)
    }
  }
}
