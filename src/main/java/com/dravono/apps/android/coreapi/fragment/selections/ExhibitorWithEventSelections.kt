/*
 * Describes the event-specific side of an exhibitor: guest visibility, bookmark and contact flags,
 * advertisements, documents, linked exhibitors, custom fields, booths, a paged product catalogue
 * and a meeting invitation count. Its top level has no __typename or type condition, so its fields
 * apply directly to whichever type spreads it. Each nested object pairs a required __typename with
 * a fragment delegated to another Selections object. The private lists are declared ahead of
 * __root because Kotlin initializes object properties in order and __root reads them.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_AdvertisementExhibitorUnion
import com.dravono.apps.android.coreapi.type.Core_Document
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoriesResult
import com.dravono.apps.android.coreapi.type.Core_EventProductCategory
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
import com.dravono.apps.android.coreapi.type.Core_FieldUnion
import com.dravono.apps.android.coreapi.type.Core_Location
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductCategory
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorWithEventSelections {
  /**
   * Advertisements are a union of two concrete kinds, a redirect URL and a redirect product.
   * __typename tells which kind each list item is.
   */
  private val __advertisements: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_AdvertisementExhibitorUnion", listOf("Core_AdvertisementExhibitorRedirectUrl", "Core_AdvertisementExhibitorRedirectProduct")).selections(ExhibitorAdvertisementFragmentSelections.__root).build())

  private val __documents: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_Document", listOf("Core_Document")).selections(DocumentSelections.__root).build())

  /**
   * Each linked exhibitor is read through BasicEventExhibitorInfoSelections. The number of linked
   * exhibitors requested is set by the size argument in __root.
   */
  private val __linkedBravano: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor")).selections(BasicEventExhibitorInfoSelections.__root).build())

  /**
   * Same ten field-union members and SimpleFieldUnionSelections fragment as in the community
   * exhibitor selection.
   */
  private val __fields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_FieldUnion", listOf("Core_NumberField", "Core_DateField", "Core_UrlField", "Core_TextField", "Core_LongTextField", "Core_SelectField", "Core_MultipleSelectField", "Core_MultipleTextField", "Core_MediaField", "Core_TreeField")).selections(SimpleFieldUnionSelections.__root).build())

  /**
   * Booth fields are plain scalars with no fragment or __typename. id and name are required, while
   * category and externalUrl may be null.
   */
  private val __booths: List<CompiledSelection> = listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build(), CompiledField.Builder("name", GraphQLString.type.notNull()).build(), CompiledField.Builder("category", GraphQLString.type).build(), CompiledField.Builder("externalUrl", GraphQLString.type).build())

  private val __category1: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_ProductCategory", listOf("Core_ProductCategory")).selections(ProductCategorySelections.__root).build())

  /**
   * Products inside categories use ProductBasicInfoWithEventSelections, the event-aware
   * counterpart of the product fragment in the community exhibitor selection.
   */
  private val __products1: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_Product", listOf("Core_Product")).selections(ProductBasicInfoWithEventSelections.__root).build())

  /**
   * For each category this selects the category fragment, a product list requested with
   * recursive=true and take=10, and a required productCount fetched as a separate field from that
   * list.
   */
  private val __categories: List<CompiledSelection> = listOf(
      CompiledField.Builder("category", Core_ProductCategory.type.notNull()).selections(__category1).build(),
      CompiledField.Builder("products", Core_Product.type.notNull().list().notNull())
          .arguments(listOf(CompiledArgument.Builder(Core_EventProductCategory.__products_recursive)
              .value(true).build(),
              CompiledArgument.Builder(Core_EventProductCategory.__products_take)
                  .value(10).build()))
          .selections(__products1)
          .build(),
      CompiledField.Builder("productCount", GraphQLInt.type.notNull()).build())

  /**
   * This is a required list of required categories, so an empty page comes back as an empty list.
   */
  private val __subcategories: List<CompiledSelection> = listOf(CompiledField.Builder("categories", Core_EventProductCategory.type.notNull().list().notNull()).selections(__categories).build())

  /**
   * Subcategories are read with skip=0 and take=10 as literals, so only the first page is ever
   * requested through this selection. Asking for another page would need different argument values
   * here.
   */
  private val __products: List<CompiledSelection> = listOf(CompiledField.Builder("subcategories", Core_EventProductCategoriesResult.type.notNull()).arguments(listOf(CompiledArgument.Builder(
          Core_EventProducts.__subcategories_skip)
      .value(0)
      .build(),
      CompiledArgument.Builder(Core_EventProducts.__subcategories_take)
      .value(10)
      .build())).selections(__subcategories).build())

  /**
   * Aliases rename fields in the response: isGuestModeActive becomes visibleToTheGuest and
   * meetingInvitationsCount becomes meetingInvitationsSend. linkedBravano is capped at 5. The
   * invitation count passes isIndividualMeeting = true, so it covers only individual meetings.
   * isBookmarked is the only nullable scalar here.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("isGuestModeActive", GraphQLBoolean.type.notNull()).alias("visibleToTheGuest").build(), CompiledField.Builder("isBookmarked", GraphQLBoolean.type).build(), CompiledField.Builder("canTalkTo", GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("advertisements", Core_AdvertisementExhibitorUnion.type.notNull().list().notNull()).selections(__advertisements).build(), CompiledField.Builder("documents", Core_Document.type.notNull().list().notNull()).selections(__documents).build(),
      CompiledField.Builder("linkedBravano", Core_Exhibitor.type.notNull().list().notNull())
          .arguments(listOf(CompiledArgument.Builder(Core_ExhibitorWithEvent.__linkedBravano_size).value(5).build()))
          .selections(__linkedBravano)
          .build(),
      CompiledField.Builder("fields", Core_FieldUnion.type.notNull().list().notNull()).selections(__fields).build(),
      CompiledField.Builder("booths", Core_Location.type.notNull().list().notNull()).alias("locations").selections(__booths).build(), CompiledField.Builder("products", Core_EventProducts.type.notNull()).selections(__products).build(),
      CompiledField.Builder("meetingInvitationsCount", GraphQLInt.type.notNull())
          .alias("meetingInvitationsSend")
          .arguments(listOf(CompiledArgument.Builder(Core_ExhibitorWithEvent.__meetingInvitationsCount_isIndividualMeeting).value(true).build()))
          .build())
}
