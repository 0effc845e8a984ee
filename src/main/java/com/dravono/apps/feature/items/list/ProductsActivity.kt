/*
 * An activity that hosts the products screen from the f_products navigation resource, driven by
 * ProductsFragmentArgs. A caller builds the start intent with newIntent, which packs the arguments
 * into the intent extras. onCreate reads those extras back, applies the accent colour and sets up
 * the toolbar. getSavedState hands the same arguments back as a bundle, so it depends on onCreate
 * having already run.
 */
package com.dravono.apps.feature.items.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider

class ProductsActivity : ProductsActivityBase<ThemeProvider, BaseViewModel2>() {
    
    companion object {
        /**
         * Packs the arguments into the bundle form that onCreate later parses with
         * ProductsFragmentArgs.fromBundle; categoryId may be null.
         */
        fun newIntent(
            context: Context,
            viewId: String,
            categoryId: String?,
            contentContext: ContentContext,
            label: String,
            color: Int
        ): Intent {
            val intent = Intent(context, ProductsActivity::class.java)
            val args = ProductsFragmentArgs(
                viewId = viewId,
                categoryId = categoryId,
                contentContext = contentContext,
                label = label,
                color = color
            )
            val bundle = args.toBundle()

            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * getLayoutRes returns a navigation resource id here, not a layout id.
     */
    private val layoutRes = R.navigation.f_products
    
    override fun getLayoutRes() = layoutRes
    
    override fun renderState(state: ThemeProvider) {
        // No state to render
    }
    
    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this).get(BaseViewModel2::class.java)
    }

    /**
     * Assigned only in onCreate; because it is lateinit, any read before that, such as
     * getSavedState, throws UninitializedPropertyAccessException.
     */
    private lateinit var args: ProductsFragmentArgs
    
    override fun getSavedState(): Bundle {
        return args.toBundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Missing extras mean the activity was not started with an intent from newIntent, so it
        // fails at once with IllegalStateException instead of running without arguments.
        val intentArgs = intent
            ?.extras
            ?.let { ProductsFragmentArgs.fromBundle(it) }
            ?: throw IllegalStateException("Args not passed to AttendeesActivity!")
        args = intentArgs
        setAccentColor(args.color)
        setupToolbar()
    }
}
