/*
 * Holds one literal int id, styleId, assigned by the static initializer.
 */
package app.di2;

public final class StyleIds {
  public static int styleId;

  static {
    styleId = 2131820551;
  }
}
