/*
 * A fragment that wraps a product list and fills it from the ProductsFragmentArgs stored in its
 * fragment arguments. The arguments are parsed once on first use. They supply the content
 * fragment's parameters, the peak colour and the context subtitle once the view exists, and the
 * title on each resume. Title and subtitle reach the hosting activity only if it implements
 * TitleSetter; otherwise they are dropped without error. The view model is a plain BaseViewModel2
 * with nothing to render.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.model.toScreenContext
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator

/** Wrapper screen showing a [ProductListFragment] built from the passed arguments. */
internal class ProductsFragment : ProductsFragmentBase<ThemeProvider, BaseViewModel2>() {

    companion object {

        /**
         * requireArguments throws IllegalStateException if the fragment was created without an
         * arguments bundle.
         */
        private fun parseArgs(fragment: ProductsFragment): ProductsFragmentArgs {
            val bundle = fragment.requireArguments()
            return ProductsFragmentArgs.fromBundle(bundle)
        }

        /** Shows the context subtitle in the hosting activity. */
        private fun updateSubtitle(fragment: ProductsFragment, contextSubtitle: CharSequence) {
            (fragment.activity as? TitleSetter)?.setSubtitle(contextSubtitle)
        }
    }

    /**
     * Parsing happens on the first access and is cached afterwards, so later reads of args reuse
     * the same object.
     */
    private val lazyArgs by lazy {
        parseArgs(this)
    }

    private val args get() = lazyArgs

    /**
     * The empty-state title resource, exposed through emptyTitleRes.
     */
    private val layoutId
        get() = ResourceIds.emptyProductsTitle

    /**
     * Passes viewId, categoryId, contentContext and color to the child; label is not passed on,
     * since this fragment uses it itself as the activity title.
     */
    override fun createContentFragment(): ProductListFragment {
        return ProductListFragment.newInstance(
            viewId = args.viewId,
            categoryId = args.categoryId,
            context = args.contentContext,
            color =  args.color
        )
    }

    override val emptyTitleRes: Int?
        get() = layoutId

    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this).get(BaseViewModel2::class.java)
    }

    override fun renderState(state: ThemeProvider) {
        /* nothing */
    }

    /**
     * Setting the title on every resume puts it back after another screen has changed the activity
     * title.
     */
    override fun onResume() {
        super.onResume()
        (activity as? TitleSetter)?.setTitle2(args.label)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPeakColor(args.color)
        // The subtitle is produced for the screen context built from contentContext and handed
        // back through the callback, which forwards it to the activity.
        ScreenContextSubtitleGenerator.setContextSubtitle(
            this,
            args.contentContext.toScreenContext(),
            { contextSubtitle -> updateSubtitle(this, contextSubtitle) },
        )
    }
}
