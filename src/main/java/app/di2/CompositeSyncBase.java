package app.di2;

import app.factories.SyncFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Combines the sync-scope interfaces into one abstract type for a single implementation.
 */
public abstract class CompositeSyncBase implements ViewModelComponent, SyncFactory.FactoriesEntryPoint, GeneratedComponent {

}
