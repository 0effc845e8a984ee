/*
 * Describes an exhibitor together with its documents, custom fields and a paged view of its
 * product catalogue. Shared exhibitor data comes in through ExhibitorDataSelections, and each
 * nested object delegates to a fragment's __root after a required __typename. Products form a
 * three-level tree: products holds subcategories, the subcategory result holds categories, and
 * each category holds its own product list and count. The private lists come before __root because
 * Kotlin runs object initializers in declaration order.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Document
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoriesResult
import com.dravono.apps.android.coreapi.type.Core_EventProductCategory
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_FieldUnion
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductCategory
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorWithCommunitySelections {
  private val __documents: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_Document", listOf("Core_Document")).selections(DocumentSelections.__root).build())

  /**
   * The ten listed field kinds are the union members that the SimpleFieldUnionSelections fragment
   * is declared to cover. Each field's __typename tells which member it is.
   */
  private val __fields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_FieldUnion", listOf("Core_NumberField", "Core_DateField", "Core_UrlField", "Core_TextField", "Core_LongTextField", "Core_SelectField", "Core_MultipleSelectField", "Core_MultipleTextField", "Core_MediaField", "Core_TreeField")).selections(SimpleFieldUnionSelections.__root).build())

  private val __category: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_ProductCategory", listOf("Core_ProductCategory")).selections(ProductCategorySelections.__root).build())

  /**
   * Products here are read through ProductBasicInfoSelections, whereas the event-aware exhibitor
   * selection uses ProductBasicInfoWithEventSelections.
   */
  private val __products1: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_Product", listOf("Core_Product"))
          .selections(ProductBasicInfoSelections.__root)
          .build())

  /**
   * For each category this selects the category fragment, a product list requested with
   * recursive=true and take=10, and productCount as its own required field. The arguments are
   * fixed literals, not variables, so every query using this fragment asks with the same values.
   */
  private val __categories: List<CompiledSelection> = listOf(
      CompiledField.Builder("category", Core_ProductCategory.type.notNull()).selections(__category).build(),
      CompiledField.Builder("products", Core_Product.type.notNull().list().notNull())
          .arguments(listOf(CompiledArgument.Builder(Core_EventProductCategory.__products_recursive)
          .value(true).build(),
          CompiledArgument.Builder(Core_EventProductCategory.__products_take)
          .value(10).build()))
          .selections(__products1)
          .build(),
      CompiledField.Builder("productCount", GraphQLInt.type.notNull()).build())

  /**
   * This is a non-null list of non-null categories, so an empty page arrives as an empty list
   * rather than null.
   */
  private val __subcategories: List<CompiledSelection> = listOf(CompiledField.Builder("categories", Core_EventProductCategory.type.notNull().list().notNull()).selections(__categories).build())

  /**
   * Subcategories are requested with skip=0 and take=10, so this always asks for the first page.
   * If the server treats take as a limit, one response holds at most 10 categories with up to 10
   * products each, which is 100 product entries.
   */
  private val __products: List<CompiledSelection> = listOf(CompiledField.Builder("subcategories", Core_EventProductCategoriesResult.type.notNull()).arguments(listOf(CompiledArgument.Builder(
          Core_EventProducts.__subcategories_skip)
          .value(0)
          .build(),
          CompiledArgument.Builder(Core_EventProducts.__subcategories_take)
          .value(10)
          .build())).selections(__subcategories).build())

  /**
   * documents, fields and products are all required. The products object carries no fields of its
   * own and exists only to reach subcategories.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor"))
      .selections(ExhibitorDataSelections.__root)
      .build(),
      CompiledField.Builder("documents", Core_Document.type.notNull().list().notNull()).selections(__documents).build(),
      CompiledField.Builder("fields", Core_FieldUnion.type.notNull().list().notNull()).selections(__fields).build(),
      CompiledField.Builder("products", Core_EventProducts.type.notNull()).selections(__products).build())
}
