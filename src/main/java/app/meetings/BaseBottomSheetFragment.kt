package app.meetings

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base of the meeting's menu sheet (absent from the tree; written from
 * [MeetingOverflowMenuBottomSheet], which holds its own injected fields): a bottom sheet injected
 * through its fragment component ([MeetingOverflowMenuBottomSheetInjector]) on attach.
 */
internal abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as MeetingOverflowMenuBottomSheetInjector).injectMeetingOverflowMenuBottomSheet(this as MeetingOverflowMenuBottomSheet)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
