package app.context;

/**
 * Stands for {@code androidx.activity.contextaware.OnContextAvailableListener} (as {@code e.b_2},
 * the name the other Hilt bases import); {@code a} is {@code onContextAvailable}.
 */
public interface b_2 extends e.b_2 {
}
