/*
 * Shows one badge page: the badge image loaded from its URL, its code and its name. The three
 * values travel through the arguments Bundle that newInstance sets, under keys that the lazy
 * properties read back. badge_url is read with requireString, while code and name are read as
 * nullable strings.
 */
package com.dravono.apps.feature.community.badge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.feature.community.databinding.FragmentBadgeItemBinding
import imageloading.load

internal class BadgeItemFragment : BadgeActivityBase() {

    private val badgeUrl: String by lazy { requireArguments().requireString("badge_url") }
    private val badgeCode: String? by lazy { requireArguments().getString("badge_code") }
    private val badgeName: String? by lazy { requireArguments().getString("badge_name") }

    private var binding: FragmentBadgeItemBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBadgeItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.badgeImage.load(badgeUrl)
        // A null code leaves this text empty; the name goes through setTextOrHide instead.
        binding.badgeCodeText.text = badgeCode
        binding.badgeCodeNameText.setTextOrHide(badgeName)
    }

    companion object Factory {
        fun newInstance(
            badgeUrl: String,
            badgeCode: String?,
            badgeName: String?,
        ) = BadgeItemFragment().apply {
            arguments = Bundle().apply {
                putString("badge_url", badgeUrl)
                putString("badge_code", badgeCode)
                putString("badge_name", badgeName)
            }
        }
    }
}
