package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds the view-model providers that HiltViewModelFactory looks up by class name.
 */
public abstract class ViewModelComponent implements
        dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
