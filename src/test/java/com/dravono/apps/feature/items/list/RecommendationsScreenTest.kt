/*
 * Goes from the products view's recommendations row, through its action button, to
 * RecommendationsListFragment. There it expects both of the event's products the signed-in user
 * has not bookmarked. The test waits for the products list to load and then puts a horizontal row
 * of the loaded products before the page's items. It scrolls that row to its end, checks that the
 * action button is drawn and clicks it. It then searches every fragment, nested ones included,
 * until the list fragment shows both products. Helpers walk the view tree, the fragment tree and
 * the bound list rows.
 */
package com.dravono.apps.feature.items.list

import account.waitFor
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.generated.SessionSetup
import app.items.adapter.ItemListAdapter
import app.items.adapter.ProductsSectionAdapter
import com.dravono.apps.core.data.model.ContentContext
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The recommended products: the online expo's products view (ProductsActivity) leads through
 * its recommendations' "see all" to their list (the graph-injected RecommendationsListFragment), which
 * shows the event's products Alice has not bookmarked there.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendationsScreenTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theRecommendedProductsAreListed() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Session prepared from a single "email:password" credentials string before the activity
        // starts.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val intent = ProductsActivity.newIntent(app, "v-live-products", null, ContentContext.Event("e-food-live"), "Products", Color.BLUE)
        val controller = Robolectric.buildActivity(ProductsActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            waitFor { ShadowLooper.idleMainLooper(); rows(activity.window.decorView).any { "Butter croissant" in it } }
            // a products view with more recommendations than its row holds ends the row with an action button, shown with a size and an icon
            val page = (all(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ConcatAdapter }.adapter as ConcatAdapter).adapters.filterIsInstance<ItemListAdapter>().single()
            // The new row is built from the product items already on the page and placed first,
            // ahead of the existing items.
            page.setItems(listOf(HorizontalProductList(page.items.filterIsInstance<ProductItem>().map { it.product }, true)) + page.items)
            // Waits until the row is bound, that is until a RecyclerView with a
            // ProductsSectionAdapter is in the view tree.
            waitFor { ShadowLooper.idleMainLooper(); all(activity.window.decorView).any { (it as? RecyclerView)?.adapter is ProductsSectionAdapter } }
            // Scrolls the row to its last position, where the action button ends it.
            all(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ProductsSectionAdapter }.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            // findViewById may return null before the button exists; the "== true" treats that as
            // not shown.
            waitFor { ShadowLooper.idleMainLooper(); activity.findViewById<View>(com.dravono.apps.R.id.fab)?.isShown == true }
            val fab = activity.findViewById<ImageView>(com.dravono.apps.R.id.fab)
            assertTrue("fab ${fab.width}x${fab.height}, icon ${fab.drawable}", fab.width > 0 && fab.height > 0 && fab.drawable != null)
            // The click is expected to add RecommendationsListFragment somewhere in the fragment
            // tree.
            fab.performClick()
            waitFor {
                ShadowLooper.idleMainLooper()
                // firstOrNull and the null-safe view keep the check false, not failing, until the
                // fragment and its view exist.
                val list = fragments(activity.supportFragmentManager).filterIsInstance<RecommendationsListFragment>().firstOrNull()
                list?.view?.let { rows(it) }.orEmpty().let { rows -> rows.any { "Butter croissant" in it } && rows.any { "Granola mix" in it } }
            }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Every fragment in pre-order: each one, then the fragments of its child manager, recursively.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The texts of the rows of every list on screen, each row bound as its list binds it. */
    private fun rows(view: View): List<String> = when (view) {
        is RecyclerView -> view.adapter?.let { adapter ->
            (0 until adapter.itemCount).flatMap { position ->
                textsOf(adapter.createViewHolder(view, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView)
            }
        }.orEmpty()
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Every view in the tree in pre-order, the root first.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
