package app.factories;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/**
 * Stands for Hilt's {@code HiltViewModelFactory.ActivityCreatorEntryPoint} (through its public
 * wrapper): the view model keys and the view model component builder of an activity.
 */
public interface FeatureCreatorEntryPoint extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
