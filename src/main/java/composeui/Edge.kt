package composeui

/**
 * Enumerates the edges of a rectangle for border drawing.
 *
 * Used by [singleEdgeBorder] to specify which edge should have a border line drawn.
 */
public enum class Edge {
  /** The top edge of the rectangle */
  Top,

  /** The bottom edge of the rectangle */
  Bottom,

  /**
   * The start edge of the rectangle.
   * Represents left edge in LTR layouts and right edge in RTL layouts.
   */
  Start,

  /**
   * The end edge of the rectangle.
   * Represents right edge in LTR layouts and left edge in RTL layouts.
   */
  End,
}
