package app.di2;

import app.factories.SyncFactory;
import app.generated.ComponentMarker;
import app.scopes.SyncScopeComponent;

/**
 * Combines the sync-scope interfaces into one abstract type for a single implementation.
 */
public abstract class CompositeSyncBase implements SyncScopeComponent, SyncFactory.FactoriesEntryPoint, ComponentMarker {

}
