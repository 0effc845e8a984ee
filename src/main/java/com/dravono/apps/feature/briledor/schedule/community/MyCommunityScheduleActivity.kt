/*
 * Shows one community's schedule: the community id comes from the launching intent, a Compose top
 * bar is drawn into the toolbar view, and a MyScheduleFragment for that community goes into the
 * container. The id travels from newIntent through the "community_id" extra. onCreate lays out
 * edge to edge, sets the view, builds the toolbar, pads for insets, then adds the fragment.
 */
package com.dravono.apps.feature.briledor.schedule.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.common.requireStringExtra
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.compose.components.DravonoTopAppBarWithContext
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.applyInsetPadding
import com.dravono.apps.feature.briledor.databinding.ActivityMyCommunityScheduleBinding
import com.dravono.apps.feature.briledor.schedule.MyScheduleFragment

class MyCommunityScheduleActivity : CommunityScheduleActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window draws behind system bars from the start; the
        // inset padding further down keeps content clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolBar()
        binding.root.applyInsetPadding()
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) showScheduleFragment()
    }

    /**
     * Lazy, so the extra is read on first use; the key must match the one createArguments writes.
     */
    val communityId: String by lazy { intent.requireStringExtra("community_id") }

    val binding: ActivityMyCommunityScheduleBinding by ActivityViewBindingDelegate(
        this,
        ActivityMyCommunityScheduleBinding::inflate
    )

    /**
     * replace swaps out whatever fragment the container already holds.
     */
    private fun showScheduleFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.container.id,
                MyScheduleFragment.newInstance(ContentContext.Community(communityId))
            )
            .commit()
    }

    private fun initToolBar() {
        // The toolbar is a Compose host; appColoringManager comes from the base class.
        binding.toolbar.setContent {
            ContentInDravonoTheme(
                appColoringManager = appColoringManager,
                content = {
                    DravonoTopAppBarWithContext(
                        title = stringResource(ResourceIds.scheduleTitle),
                        screenContext = ScreenContext.CommunityId(communityId),
                        onBackPress = { onBackPressed() }
                    )
                }
            )
        }
    }


    companion object {

        /**
         * Callers should launch through this so the required "community_id" extra is always
         * present.
         */
        fun newIntent(context: Context, communityId: String): Intent =
            Intent(context, MyCommunityScheduleActivity::class.java).apply {
                putExtras(createArguments(communityId))
            }

        private fun createArguments(communityId: String): Bundle = Bundle().apply {
            putString("community_id", communityId)
        }
    }

}
