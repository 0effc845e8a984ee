/*
 * Feeds a URL custom field, written as a map of JSON values, through Apollo's generated FieldUnion
 * response adapter and then FieldDomainConverter. It checks that the URL-field branch keeps the
 * value's url and the definition's id, name and editable flag.
 */
package app.customfield

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.dravono.apps.android.coreapi.fragment.FieldUnionImpl_ResponseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

class FieldDomainConverterTest {
    @Test
    fun aPersonsUrlFieldKeepsItsDefinitionAndUrl() {
        // A URL field as the stand-in server gives it in a person's `fields { ...FieldUnion }`.
        val json = mapOf(
            "__typename" to "Core_UrlField",
            "value" to mapOf("__typename" to "Core_UrlFieldValue", "id" to "ep-dana-food-cf-portfolio", "url" to "https://fabrikam.example/dana/work"),
            "definition" to mapOf(
                "__typename" to "Core_UrlFieldDefinition", "id" to "cf-portfolio", "name" to "Portfolio",
                "placeholder" to null, "section" to null, "isEditable" to true
            )
        )
        // MapJsonReader reads the map as JSON; beginObject is called first because the generated
        // fromJson reads the fields of an object already opened, and no custom scalar adapters are
        // needed.
        val field = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(MapJsonReader(json).apply { beginObject() }, CustomScalarAdapters.Empty)

        // The cast fails the test if a Core_UrlField typename is routed to any other domain type.
        val data = FieldDomainConverter(BaseFieldDefinitionDataMapper()).convert(field) as UrlCustomFieldDomainData
        assertEquals("https://fabrikam.example/dana/work", data.url)
        assertEquals(listOf("cf-portfolio", "Portfolio", true), data.definition.baseDefinition.let { listOf(it.id, it.name, it.isEditable) })
    }
}
