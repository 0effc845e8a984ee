/*
 * Converts between JSON and FieldUnion through the Apollo Adapter interface. Reading first scans
 * the object for __typename, then tests that name against each of ten type conditions. On a match
 * it rewinds the reader and lets that kind's own adapter parse the whole object again. Writing
 * emits __typename and then hands the same writer to the adapter of each non-null slot, so all
 * entries land in one flat object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds only the FieldUnion adapter; as an object it keeps no per-call state, and all parsing
 * state lives in locals of fromJson.
 */
object FieldUnionImpl_ResponseAdapter {

  object FieldUnion : Adapter<com.dravono.apps.android.coreapi.fragment.FieldUnion> {
    /**
     * Index 0 of this list is what selectName returns for __typename; any other result ends the
     * scan below.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.FieldUnion {
      var __typename: String? = null

      while (true) {
        // Every other key is left to the nested adapters, which read the whole object again after
        // rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message when no __typename was found, before any
      // type test; it also smart-casts __typename to String for the tests below.
      check(__typename != null) {
        "__typename was not found"
      }

      var numberField: NumberField? = null
      // possibleTypes with one name is true only when __typename equals that name, so at most one
      // of the ten tests passes. For example, "Core_DateField" fills dateField and leaves nine
      // slots null, and a name not listed fills none.
      if (possibleTypes("Core_NumberField").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The __typename scan has already moved through part of the object; rewind returns to its
        // start so the nested adapter can see every key it selects, which needs a reader that
        // supports rewinding.
        reader.rewind()
        numberField = NumberFieldImpl_ResponseAdapter.NumberField.fromJson(reader, customScalarAdapters)
      }

      var dateField: DateField? = null
      if (possibleTypes("Core_DateField").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dateField = DateFieldImpl_ResponseAdapter.DateField.fromJson(reader, customScalarAdapters)
      }

      var urlField: UrlField? = null
      if (possibleTypes("Core_UrlField").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        urlField = UrlFieldImpl_ResponseAdapter.UrlField.fromJson(reader, customScalarAdapters)
      }

      var textField: TextField? = null
      if (possibleTypes("Core_TextField").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        textField = TextFieldImpl_ResponseAdapter.TextField.fromJson(reader, customScalarAdapters)
      }

      var longTextField: LongTextField? = null
      if (possibleTypes("Core_LongTextField").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        longTextField = LongTextFieldImpl_ResponseAdapter.LongTextField.fromJson(reader, customScalarAdapters)
      }

      var multipleTextField: MultipleTextField? = null
      if (possibleTypes("Core_MultipleTextField").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        multipleTextField = MultipleTextFieldImpl_ResponseAdapter.MultipleTextField.fromJson(reader, customScalarAdapters)
      }

      var mediaField: MediaField? = null
      if (possibleTypes("Core_MediaField").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        mediaField = MediaFieldImpl_ResponseAdapter.MediaField.fromJson(reader, customScalarAdapters)
      }

      var treeField: TreeField? = null
      if (possibleTypes("Core_TreeField").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        treeField = TreeFieldImpl_ResponseAdapter.TreeField.fromJson(reader, customScalarAdapters)
      }

      var selectField: SelectField? = null
      if (possibleTypes("Core_SelectField").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        selectField = SelectFieldImpl_ResponseAdapter.SelectField.fromJson(reader, customScalarAdapters)
      }

      // This is the last of the ten tests; the order of the blocks sets only the order of nested
      // reads, not the result, since each test stands alone.
      var multipleSelectField: MultipleSelectField? = null
      if (possibleTypes("Core_MultipleSelectField").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        multipleSelectField = MultipleSelectFieldImpl_ResponseAdapter.MultipleSelectField.fromJson(reader, customScalarAdapters)
      }

      // An object whose __typename matches none of the ten names still decodes, with all slots
      // null.
      return com.dravono.apps.android.coreapi.fragment.FieldUnion(
        __typename = __typename,
        numberField = numberField,
        dateField = dateField,
        urlField = urlField,
        textField = textField,
        longTextField = longTextField,
        multipleTextField = multipleTextField,
        mediaField = mediaField,
        treeField = treeField,
        selectField = selectField,
        multipleSelectField = multipleSelectField,
      )
    }

    /**
     * Writes entries into an object the caller has already begun. It never begins or ends one
     * itself, so __typename and the nested fragments' fields share that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.FieldUnion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null slots are skipped; for a value built by fromJson at most one slot is set, so at most
      // one fragment's fields follow __typename.
      if (value.numberField != null) {
        NumberFieldImpl_ResponseAdapter.NumberField.toJson(writer, customScalarAdapters, value.numberField)
      }

      if (value.dateField != null) {
        DateFieldImpl_ResponseAdapter.DateField.toJson(writer, customScalarAdapters, value.dateField)
      }

      if (value.urlField != null) {
        UrlFieldImpl_ResponseAdapter.UrlField.toJson(writer, customScalarAdapters, value.urlField)
      }

      if (value.textField != null) {
        TextFieldImpl_ResponseAdapter.TextField.toJson(writer, customScalarAdapters, value.textField)
      }

      if (value.longTextField != null) {
        LongTextFieldImpl_ResponseAdapter.LongTextField.toJson(writer, customScalarAdapters, value.longTextField)
      }

      if (value.multipleTextField != null) {
        MultipleTextFieldImpl_ResponseAdapter.MultipleTextField.toJson(writer, customScalarAdapters, value.multipleTextField)
      }

      if (value.mediaField != null) {
        MediaFieldImpl_ResponseAdapter.MediaField.toJson(writer, customScalarAdapters, value.mediaField)
      }

      if (value.treeField != null) {
        TreeFieldImpl_ResponseAdapter.TreeField.toJson(writer, customScalarAdapters, value.treeField)
      }

      if (value.selectField != null) {
        SelectFieldImpl_ResponseAdapter.SelectField.toJson(writer, customScalarAdapters, value.selectField)
      }

      // If a hand-built value had several slots set, each would write into the same object in this
      // order.
      if (value.multipleSelectField != null) {
        MultipleSelectFieldImpl_ResponseAdapter.MultipleSelectField.toJson(writer, customScalarAdapters, value.multipleSelectField)
      }
    }
  }
}
