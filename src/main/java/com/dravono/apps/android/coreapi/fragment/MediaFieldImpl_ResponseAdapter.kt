/*
 * Converts MediaField fragment data to and from JSON, with one nested adapter object per type.
 * MediaField.fromJson reads its two keys and hands each nested object to the Value or Definition
 * adapter. Each of those adapters reads __typename, rewinds, and then lets a fragment adapter
 * (MediaFieldValue or BaseFieldDefinition) parse the same object again. toJson follows the same
 * path in reverse, writing __typename and then the fragment's fields into one JSON object. The
 * adapters hold no state of their own, so each call keeps its progress in local variables.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.json.JsonReader
import graphql.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RemoveEmptyBlocks")
public object MediaFieldImpl_ResponseAdapter {
  /**
   * com.dravono.apps.android.coreapi.fragment.MediaField
   */
  public object MediaField : Adapter<com.dravono.apps.android.coreapi.fragment.MediaField> {
    /**
     * The index selectName returns is a position in this list, so 0 is "value" and 1 is
     * "definition" in the when below; reordering the list without changing the branches would swap
     * the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("value", "definition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.dravono.apps.android.coreapi.fragment.MediaField {
      var value: com.dravono.apps.android.coreapi.fragment.MediaField.Value? = null
      var definition: com.dravono.apps.android.coreapi.fragment.MediaField.Definition? = null

      // Keys are matched by name, so they may arrive in either order; the loop ends at the first
      // selectName result other than 0 or 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only value goes through nullable(), so a JSON null here leaves value null, while
          // definition has no such wrapper and is required.
          0 -> value = Value.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object holding only "value" leaves definition null, so missingField reports
      // "definition" instead of building a MediaField.
      return com.dravono.apps.android.coreapi.fragment.MediaField(
        value = value,
        definition = definition ?: missingField(reader, "definition")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MediaField,
    ) {
      // Both keys are always written, and a null value.value is written as JSON null by the
      // nullable adapter.
      writer.name("value")
      Value.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("definition")
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
    }
  }

  /**
   * com.dravono.apps.android.coreapi.fragment.MediaField.Definition
   */
  public object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.MediaField.Definition> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.dravono.apps.android.coreapi.fragment.MediaField.Definition {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding goes back to the start of this object, so BaseFieldDefinition's adapter reads
      // its fields, __typename included, from the same data; this relies on the object being
      // buffered, which the obj(true) wrapper in MediaField does.
      reader.rewind()
      val baseFieldDefinition = BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MediaField.Definition(
        __typename = __typename ?: missingField(reader, "__typename"),
        baseFieldDefinition = baseFieldDefinition
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MediaField.Definition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      // No name() call comes before this, so the fragment's fields go into the same JSON object as
      // __typename rather than into a nested one.
      BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.toJson(writer, customScalarAdapters, value.baseFieldDefinition)
    }
  }

  /**
   * com.dravono.apps.android.coreapi.fragment.MediaField.Value
   */
  public object Value : Adapter<com.dravono.apps.android.coreapi.fragment.MediaField.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        com.dravono.apps.android.coreapi.fragment.MediaField.Value {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This uses the same rewind pattern as Definition: MediaFieldValue's adapter reads this
      // object again from its start.
      reader.rewind()
      val mediaFieldValue = MediaFieldValueImpl_ResponseAdapter.MediaFieldValue.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MediaField.Value(
        __typename = __typename ?: missingField(reader, "__typename"),
        mediaFieldValue = mediaFieldValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MediaField.Value,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      MediaFieldValueImpl_ResponseAdapter.MediaFieldValue.toJson(writer, customScalarAdapters, value.mediaFieldValue)
    }
  }
}
