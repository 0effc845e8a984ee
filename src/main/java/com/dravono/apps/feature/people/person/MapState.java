package com.dravono.apps.feature.people.person;

/**
 * Holder of the person map's coloring entry point into the application graph, listed in the
 * graph's catalogue. Nothing reads through it, so it names no member.
 */
public final class MapState {
  private MapState() {}

  public interface AppColoringManagerEntryPoint {
  }
}
