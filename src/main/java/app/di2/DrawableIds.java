package app.di2;

/**
 * Holds two integer identifiers, each set once in the static block.
 */
public final class DrawableIds {
  public static int drawableId1;

  public static int drawableId2;

  static {
    drawableId1 = 2131231407;

    drawableId2 = 2131231516;
  }
}
