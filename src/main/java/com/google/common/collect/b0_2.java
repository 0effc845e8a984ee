package com.google.common.collect;

/** Stands for Guava's {@code ImmutableMap}; {@code l} is {@code of()}. */
public final class b0_2 {
  private b0_2() {}

  public static <K, V> ImmutableMap<K, V> l() {
    return ImmutableMap.of();
  }
}
