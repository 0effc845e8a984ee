/*
 * Opens a swipeable carousel of product pages, either for one product id or for a list with a
 * chosen start position. The companion builders turn their inputs into SimpleProduct items and
 * pass them through ProductsPageBuilder. They then pack the resulting position and a
 * ProductFragmentFactory into intent extras with ProductsCarouselFragmentArgs. The activity
 * returns those extras from getIntentExtras, and it renders nothing from its own state.
 */
package com.dravono.apps.feature.items.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.ProductsPageBuilder
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.core.ui.utils.withDefaultBundle
import product.Product
import app.product.recommendation.ProductContext

// Hosts the product carousel; the activity's own view model is a stub.
class ProductCarouselActivity() :
    ProductBaseActivity<ThemeProvider, BaseViewModel2>() {

    override fun getLayoutResId(): Int {
        return R.navigation.activity_product_details
    }

    // Nothing is rendered from the state here.
    override fun onStateChanged(state: ThemeProvider) {
    }

    /**
     * The extras are read lazily, so a missing bundle fails on first access and not when the
     * activity is built.
     */
    private val extras: Bundle by lazy { getExtrasFromIntent(this) }

    private fun getExtrasFromIntent(activity: ProductCarouselActivity): Bundle {
        val extras = activity.intent.extras
        // Only intents from createIntentForProduct or createIntentForProducts are sure to carry
        // extras. Any other intent with none throws a NullPointerException here.
        return extras!!
    }

    override fun getIntentExtras(): Bundle? = extras

    // Stubs
    override fun createViewModel(): BaseViewModel2 {
        // The view model is scoped to this activity's store, so it survives configuration changes,
        // and withDefaultBundle is applied to its creation extras.
        return ViewModelProvider(
            this.viewModelStore,
            this.defaultViewModelProviderFactory,
            withDefaultBundle(this.defaultViewModelCreationExtras),
        ).get(BaseViewModel2::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, and the status bar is hidden only after
        // the base class has run.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        hideStatusBar()
    }

    companion object {
        fun createIntentForProduct(
            context: Context,
            productId: String,
            contentContext: ContentContext
        ): Intent {
            // A single product gets an empty name and a null image, and the carousel starts at
            // position 0.
            return buildIntent(
                context,
                listOf(SimpleProduct(productId, "", null, toContentRef(contentContext))),
                0
            )
        }

        /**
         * The event or community id is kept as it is, and the bookmark source is always
         * DefaultSource.
         */
        private fun toContentRef(contentRef: ContentContext): ProductContext {
            return when (contentRef) {
                is ContentContext.Event -> ProductContext.Event(contentRef.eventId, BookmarkState.DefaultSource)
                is ContentContext.Community -> ProductContext.Community(contentRef.communityId, BookmarkState.DefaultSource)
            }
        }

        fun createIntentForProducts(
            context: Context,
            products: List<Product>,
            position: Int
        ): Intent {
            val abstractProducts = products.map {
                SimpleProduct(
                    id = it.id,
                    name = it.name,
                    image = it.image,
                    context = it.context
                )
            }
            // The name, image and context of each Product are copied into a SimpleProduct so that
            // the list can be parcelled.
            return buildIntent(context, abstractProducts, position)
        }

        private fun buildIntent(
            context: Context,
            products: List<SimpleProduct>,
            position: Int
        ): Intent {
            // The intent uses the items and position that the builder returns, not the raw
            // arguments.
            val pageData = ProductsPageBuilder().build<SimpleProduct, SimpleProduct>(
                items = products,
                selectedPosition = position
            )
            // startPosition and displayHintAt both take pageData.position, so the page the
            // carousel opens on is the one created with the hint flag set.
            return Intent(context, ProductCarouselActivity::class.java).apply {
                putExtras(
                    ProductsCarouselFragmentArgs(
                        startPosition = pageData.position,
                        factory = ProductFragmentFactory(
                            products = pageData.items,
                            displayHintAt = pageData.position
                        )
                    ).toBundle()
                )
            }
        }
    }
}
