/*
 * A dialog-themed fragment that lists sort options for the people list. newInstance stores the
 * selected and default sorts as enum names in the arguments, and the getters parse them again on
 * each access. onViewCreated always puts DEFAULT first, then adds LAST_NAME and CREATED_AT unless
 * one of them equals defaultSort, and marks as active whichever matches selectedSort. Taps come
 * back from the adapter through onSortSelected and go to the parent fragment.
 */
package people.list.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.base.applyBottomPadding
import com.dravono.apps.core.ui.base.viewBinding
import bravano.details.recycler.submitList
import databinding.SortTypeBinding
import people.list.sort.PeopleSort.CREATED_AT
import people.list.sort.PeopleSort.DEFAULT
import people.list.sort.PeopleSort.LAST_NAME

class SortTypeFragment : SortBaseFragment(), SortTypeAdapter.Callbacks {

    interface Callbacks {
        fun onLastNameSelected(isAsc: Boolean)
        fun onCreatedAtSelected(isAsc: Boolean)
        fun onDefaultSelected()
    }

    companion object {
        fun newInstance(selectedSort: PeopleSort, defaultSort: PeopleSort): SortTypeFragment {
            val fragment = SortTypeFragment()
            val args = Bundle()
            args.putString("selected_sort", selectedSort.name)
            args.putString("default_sort", defaultSort.name)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: SortTypeBinding by viewBinding()
    /**
     * The parent fragment is cast on every use. A parent that does not implement Callbacks, or no
     * parent at all, throws at the first tap.
     */
    private val callbacks get() = parentFragment as Callbacks
    private val adapter = SortTypeAdapter(this)
    /**
     * A missing key falls back to DEFAULT. A stored string that is not a PeopleSort name makes
     * valueOf throw IllegalArgumentException.
     */
    private val defaultSort: PeopleSort get() = PeopleSort.valueOf(requireArguments().getString("default_sort", PeopleSort.DEFAULT.name))
    private val selectedSort: PeopleSort get() = PeopleSort.valueOf(requireArguments().getString("selected_sort", PeopleSort.DEFAULT.name))

    override fun getTheme(): Int = UiDefaults.dialogTheme
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SortTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sortList.layoutManager = LinearLayoutManager(requireContext())
        binding.sortList.adapter = adapter
        val options = mutableListOf<ItemSort>()
        options.add(ItemSort(DEFAULT, isActive = DEFAULT == selectedSort))
        // For example, with defaultSort LAST_NAME and selectedSort CREATED_AT, the rows are
        // DEFAULT (inactive) then CREATED_AT (active). With defaultSort DEFAULT, all three rows
        // appear.
        if (defaultSort != LAST_NAME)
            options.add(
                ItemSort(LAST_NAME, isActive = LAST_NAME == selectedSort)
            )
        if (defaultSort != CREATED_AT)
            options.add(
                ItemSort(CREATED_AT, isActive = CREATED_AT == selectedSort)
            )
        adapter.submitList(options)
        view.applyBottomPadding()
    }

    override fun onSortSelected(sort: PeopleSort) {
        when (sort) {
            DEFAULT -> callbacks.onDefaultSelected()
            // Both directional callbacks always receive isAsc false from this dialog.
            LAST_NAME -> callbacks.onLastNameSelected(false)
            CREATED_AT -> callbacks.onCreatedAtSelected(false)
        }
    }
}
