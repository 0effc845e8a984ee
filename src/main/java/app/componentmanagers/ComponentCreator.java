package app.componentmanagers;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Stands for Hilt's {@code ComponentSupplier}: {@code get} builds the application's graph. */
public interface ComponentCreator extends ComponentSupplier {
}
