/*
 * Holds a parsed community view: the __typename plus six nullable views, each set only when the
 * response type matches it.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment

data class CommunityViewFragment(
  val __typename: String,
  val bravanoEventView: BravanoEventView?,
  val productsEventView: ProductsEventView?,
  val peopleListEventView: PeopleListEventView?,
  val feedEventView: FeedEventView?,
  val redirectEventView: RedirectEventView?,
  val programEventView: ProgramEventView?,
) : Fragment.Data
