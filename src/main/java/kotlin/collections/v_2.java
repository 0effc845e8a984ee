package kotlin.collections;

import java.util.List;

/**
 * Stands for the stdlib's {@code kotlin.collections.CollectionsKt}: {@code e} is
 * {@code listOf(element)}, {@code t} is {@code listOf(vararg elements)}.
 */
public final class v_2 {
  private v_2() {}

  public static <T> List<T> e(T element) {
    return CollectionsKt.listOf(element);
  }

  public static <T> List<T> t(T[] elements) {
    return CollectionsKt.listOf(elements);
  }
}
