package com.dravono.apps.feature.chat.list

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.base.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base of the chat list screen (absent from the tree; written from [ChatListFragment], which
 * imports it under the name `StatefulFragment`): a [BaseMvvmFragment] injected through its fragment
 * component ([ChatListFragmentInjector]) on attach, taking its view models from the graph.
 */
abstract class ChatListFragmentBase<S : Any, VM : BaseViewModel<S>> : BaseMvvmFragment<S, VM>(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as ChatListFragmentInjector).injectChatListFragment(this as ChatListFragment)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
