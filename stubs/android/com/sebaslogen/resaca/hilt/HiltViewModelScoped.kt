/*
 * Stand-in for resaca's hiltViewModelScoped (io.github.sebaslogen:resaca is not served, so the
 * served resacahilt cannot be used): a Hilt view model whose life is the calling composable's.
 * It hands on to hilt-navigation-compose's hiltViewModel with a view model store that the
 * composable remembers and clears when it leaves the composition.
 */
package com.sebaslogen.resaca.hilt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
inline fun <reified VM : ViewModel> hiltViewModelScoped(key: Any? = null): VM =
    hiltViewModel(viewModelStoreOwner = rememberScopedViewModelStoreOwner(), key = key?.toString())

@Composable
inline fun <reified VM : ViewModel, reified VMF> hiltViewModelScoped(
    key: Any? = null,
    noinline creationCallback: (VMF) -> VM,
): VM = hiltViewModel(
    viewModelStoreOwner = rememberScopedViewModelStoreOwner(),
    key = key?.toString(),
    creationCallback = creationCallback,
)

/** A store owned by the calling composable, taking its factory and extras from the enclosing owner. */
@Composable
fun rememberScopedViewModelStoreOwner(): ViewModelStoreOwner {
    val parent = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner in the composition" }
    val owner = remember(parent) { ScopedViewModelStoreOwner(parent) }
    DisposableEffect(owner) { onDispose { owner.viewModelStore.clear() } }
    return owner
}

internal class ScopedViewModelStoreOwner(private val parent: ViewModelStoreOwner) :
    ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val viewModelStore = ViewModelStore()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (parent as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()

    override val defaultViewModelCreationExtras: CreationExtras
        get() = (parent as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
