/*
 * Joins Hilt's ViewModelComponent with its ViewModel-factories entry point and GeneratedComponent
 * in one abstract type that declares no members.
 */
package app.di2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewModelComponent;

public abstract class CompositeSyncBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

}
