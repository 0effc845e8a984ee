/*
 * Hosts a UCrop crop fragment as a child and sends the cropped image on to OCR. onViewCreated adds
 * the child once, built from args.cardUri, and registers a menu whose crop item calls
 * cropAndSaveImage on that child. UCrop then calls loadingProgress to show or hide a progress
 * dialog and onCropFinish with the result. A successful result navigates to OCR with the output
 * uri plus the original eventId and communityId. onDestroyView dismisses the dialog and removes
 * the child, while back navigation returns to the scan switcher.
 */
package com.dravono.apps.feature.scan.card.crop

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import app.loading.LoadingDialogFragment
import base.BaseFragment
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyDefaultPadding
import com.dravono.apps.feature.scan.databinding.FragmentCropCardBinding
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import com.yalantis.ucrop.model.AspectRatio
import intents.IntentConstants
import intents.MenuIds
import java.io.File
import java.util.Locale
import strings.StringIds

public class CropCardFragment : BaseFragment(), ToolbarProvider, UCropFragmentCallback {
	/**
	 * The value is lazy, so arguments are read on first use. fromBundle throws if cardUri or
	 * communityId is missing or null.
	 */
	private val args: CropCardFragmentArgs by lazy { CropCardFragmentArgs.fromBundle(requireArguments()) }

	private var binding: FragmentCropCardBinding by viewBinding()
	private val menuProvider = object : MenuProvider {
		override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
			// Returning true consumes the item even when no crop fragment is found, in which case
			// nothing happens. Returning false lets other menu providers handle the item.
			return if (menuItem.itemId == IntentConstants.cropMenuItemId) {
				findCropFragment()?.cropAndSaveImage()
        true
      } else {
        false
      }
		}

		override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
			menuInflater.inflate(MenuIds.cropMenu, menu)
		}
	}

	private fun createOptions(activeControlsColor: Int): UCrop.Options {
		return UCrop.Options().apply {
			setActiveControlsWidgetColor(activeControlsColor)
			setFreeStyleCropEnabled(true)
			setCompressionFormat(Bitmap.CompressFormat.JPEG)
			// This bounds the result at 2048 by 2048 pixels.
			withMaxResultSize(2048, 2048)
			setShowCropGrid(false)
			val freeLabel = getString(StringIds.cropFreeLabel).uppercase(Locale.getDefault())
			// The first argument, 0, selects the first entry, 16:9, as the initial ratio.
			setAspectRatioOptions(
				0, arrayOf(
					AspectRatio(null, 16f, 9f),
					AspectRatio(null, 3f, 2f),
					AspectRatio(freeLabel, 0f, 0f)
				)
			)
		}
	}

	private fun createUCrop(context: Context, sourceImageUri: Uri, activeControlsColor: Int): UCrop {
		// Every crop writes to this same cache file, so each result overwrites the previous one.
		val fragmentName = "crop_card.jpg"
		return UCrop.of(sourceImageUri, Uri.fromFile(File(context.cacheDir, fragmentName)))
			.withOptions(createOptions(activeControlsColor))
	}

	private fun createCropFragment(): UCropFragment {
    return createUCrop(
			requireContext(),
			Uri.parse(args.cardUri),
			appTheme().primaryColor
		).getFragment()
	}

	private fun findProgressDialog() =
		childFragmentManager.findFragmentByTag(TAG_PROGRESS_DIALOG) as? LoadingDialogFragment

	/**
	 * The lookup uses the same id that onViewCreated passes to add as the container.
	 */
	private fun findCropFragment() =
		childFragmentManager.findFragmentById(IntentConstants.cropFragmentTag) as? UCropFragment

	private fun removeCropFragment() {
		findCropFragment()?.let { fragment ->
      with(childFragmentManager.beginTransaction()) {
        remove(fragment)
        // The removal runs synchronously and is allowed after state is saved, because it is called
        // from onDestroyView.
        commitNowAllowingStateLoss()
      }
    }
	}

	override fun onBackClicked(): Boolean {
    // The call pops back to the scan switcher and keeps it (inclusive is false). The pop result is
    // ignored, and true reports that back was handled.
    findNavController().popBackStack(IntentConstants.scanSwitcherDestinationId, false)
    return true
	}

	override fun getToolbar(): Toolbar {
		return binding.toolbarContainer.toolbar.toolbarView
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
    val binding = FragmentCropCardBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// State loss is allowed here because view teardown can happen after state has been saved.
		findProgressDialog()?.dismissAllowingStateLoss()
		removeCropFragment()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		getToolbar().title = ""
		with(binding.cropFragmentContainer) {
      applyDefaultPadding()
      // After recreation the child manager restores the existing crop fragment. This check stops a
      // second one being added.
      if (findCropFragment() == null) {
        with(childFragmentManager.beginTransaction()) {
          add(
            IntentConstants.cropFragmentTag,
            createCropFragment()
          )
          commit()
        }
      }
    }
		val activity = requireActivity()
		// Binding to viewLifecycleOwner removes the menu when the view is destroyed.
		activity.addMenuProvider(menuProvider, viewLifecycleOwner)
	}

	override fun loadingProgress(showLoader: Boolean) {
		// Each true call shows a new dialog under the same tag. A false call dismisses only the
		// dialog found by that tag.
		if (showLoader) {
      LoadingDialogFragment.createMinimal().show(
        childFragmentManager,
        TAG_PROGRESS_DIALOG
      )
    } else {
      findProgressDialog()?.dismiss()
    }
	}

	override fun onCropFinish(result: UCropFragment.UCropResult) {
		// Only RESULT_OK is handled. Any other code, null result data, or a null output uri leaves
		// the screen unchanged.
		when (result.mResultCode) {
			Activity.RESULT_OK -> result.mResultData?.let { data ->
				UCrop.getOutput(data)?.let {
          findNavController()
            .navigate(
            CropCardNavActions.toOcr(
            it.toString(),
                args.eventId, args.communityId
              )
            )
        }
			}
		}
	}

	companion object {
		private const val TAG_PROGRESS_DIALOG = "progress_dialog"
	}
}
