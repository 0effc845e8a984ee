package androidx.compose.runtime;

/**
 * Stands for the Compose runtime's {@code SnapshotStateKt} under its R8 name: {@code j} is
 * {@code mutableStateOf} in its compiled form with defaults (value, policy, default mask, marker).
 */
public final class y5_2 {
  private y5_2() {}

  @SuppressWarnings("unchecked")
  public static <T> MutableState<T> j(T value, SnapshotMutationPolicy<T> policy, int mask, Object marker) {
    SnapshotMutationPolicy<T> used = (mask & 2) != 0 || policy == null
        ? (SnapshotMutationPolicy<T>) SnapshotStateKt.structuralEqualityPolicy()
        : policy;
    return SnapshotStateKt.mutableStateOf(value, used);
  }
}
