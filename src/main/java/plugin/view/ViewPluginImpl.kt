package plugin.view

import android.view.View
import nm.b_2
import nm.c_2
import nm.f

class ViewPluginImpl : ViewPluginApi {

    /**
     * Both dimensions are zero until the first size change arrives.
     */
    private var width: Int = 0
    private var height: Int = 0

    private var delegate: b_2? = null

    private val views: MutableList<View> = mutableListOf()

    override fun k(delegateProvider: c_2) {
        delegate = delegateProvider.f()
    }

    /**
     * onReset runs before the views are cleared, so the list is still intact during it.
     */
    override fun b() {
        onReset()
        views.clear()
    }

    override fun onSizeChanged(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun onReset() {

    }
}
