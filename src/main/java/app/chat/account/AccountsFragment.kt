/*
 * Bottom sheet that lists accounts and reports the tapped one. newInstance stores the list as a
 * serializable ArrayList in the arguments, accounts reads it back lazily, onAttach fills the
 * adapter and onViewCreated attaches it to the RecyclerView. A selection goes to listener and then
 * dismisses the sheet.
 */
package app.chat.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme2.AppColoring
import app.ui.binding.FragmentAccountsBinding
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.base.viewBinding

class AccountsFragment : BaseBottomSheetFragment() {

    private val adapter = AccountsAdapter { onAccountSelected(it) }
    /**
     * The cleanup lambda receives the old binding and clears its RecyclerView adapter, so the
     * adapter field, which lives as long as the fragment, is not left attached to a discarded
     * view.
     */
    private var binding by viewBinding { fragmentBinding: FragmentAccountsBinding ->
        fragmentBinding.recyclerView.adapter = null
    }


    /**
     * Needs arguments built by newInstance: a missing key fails require, a null value fails
     * requireNotNull, and the element type is cast unchecked.
     */
    private val accounts: List<Account> by lazy {
        with(requireArguments()) {
            require(containsKey(ARG_ACCOUNTS))
            requireNotNull(BundleCompat.getSerializable(this, ARG_ACCOUNTS, ArrayList::class.java)) as ArrayList<Account>
        }
    }

    /**
     * A plain field, so it is not restored with the fragment; while it is null a selection only
     * dismisses.
     */
    var listener: Listener? = null

    override fun getTheme() = UiDefaults.dialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter.setItems(accounts)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.coloring = coloring
    }

    private fun onAccountSelected(account: Account) {
        listener?.onAccountSelected(account)
        dismiss()
    }

    interface Listener {
        fun onAccountSelected(account: Account)
    }

    companion object {
        private const val ARG_ACCOUNTS = "accounts"

        private fun createArguments(accounts: List<Account>) = Bundle().apply {
            putSerializable(ARG_ACCOUNTS, ArrayList(accounts))
        }

        fun newInstance(accounts: List<Account>): AccountsFragment {
            return AccountsFragment().apply {
                arguments = createArguments(accounts)
            }
        }
    }
}
