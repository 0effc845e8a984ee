/*
 * Holds the ProductWithEvent fragment: guest visibility, a bookmark flag and two lists whose
 * elements each pair a __typename with nested fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment

public data class ProductWithEvent(
  public val visibleToTheGuest: Boolean,
  public val bravano: List<Exhibitor>,
  public val fields: List<Field>,
  public val isBookmarked: Boolean,
) : Fragment.Data {
  public data class Exhibitor(
    public val __typename: String,
    public val basicEventExhibitorInfo: BasicEventExhibitorInfo,
  )

  public data class Field(
    public val __typename: String,
    public val simpleFieldUnion: SimpleFieldUnion,
  )

  /**
   * Compares the same four properties that hashCode combines, so equal values always hash alike.
   */
  override fun equals(other: Any?): Boolean = (this === other) || (other is ProductWithEvent && this.visibleToTheGuest == other.visibleToTheGuest && this.bravano == other.bravano && this.fields == other.fields && this.isBookmarked == other.isBookmarked)

  /**
   * Example: true, two empty lists and false give 1231, then 31*1231+1 = 38162, 31*38162+1 =
   * 1183023, and 31*1183023+1237 = 36674950; larger values wrap around Int.
   */
  override fun hashCode(): Int {
    var result = visibleToTheGuest.hashCode()
    result = 31 * result + bravano.hashCode()
    result = 31 * result + fields.hashCode()
    result = 31 * result + isBookmarked.hashCode()
    return result
  }
}
