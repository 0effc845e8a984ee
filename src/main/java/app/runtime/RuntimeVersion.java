package app.runtime;

import kotlin.KotlinVersion;

/** Stands for the Kotlin runtime's {@code kotlin.KotlinVersion}: the version of the stdlib the app runs with. */
public final class RuntimeVersion {
    public static final KotlinVersion CURRENT = KotlinVersion.CURRENT;

    private RuntimeVersion() {}
}
