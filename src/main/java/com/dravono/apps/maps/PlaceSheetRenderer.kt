/*
 * Renders the selected map place into a bottom sheet. bind expands the sheet for any selection and
 * hides it for null, toggles five included panels (one per SelectionDetails subtype), then fills
 * the matching panel. The per-type binders share setDirectionsButton, which shows the directions
 * button and wires it to onDirectionsSelected. User actions leave through the constructor
 * callbacks for exhibitor details, directions and refetching a failed place, and the renderer
 * keeps no mutable state of its own.
 */
package com.dravono.apps.maps

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import app.exhibitor.model.ExhibitorBaseInfo
import adapters.ExhibitorAdapter
import imageloading.ImageLoader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.prependIcon
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.maps.logic.getLabelResource
import databinding.AddOnFeatureConverter
import databinding.CoreApolloClient
import databinding.LocationDetailsBinding
import databinding.RecommendationItem
import ui.list.ColoredListItem

/**
 * bind drives bottomSheetBehavior directly, and appColoringProvider is only passed on to the
 * exhibitor list adapters.
 */
class PlaceSheetRenderer(
    private val bottomSheetBehavior: BottomSheetBehavior<View>,
    private val context: Context,
    private val onSeeMorePressed: (baseInfo: ExhibitorBaseInfo) -> Unit,
    private val onDirectionsSelected: (placeId: String) -> Unit,
    private val onRefetchPlacePressed: (placeId: String) -> Unit,
    private val appColoringProvider: ColoredListItem
) {
    /**
     * A null selection hides the sheet without touching panel visibility or content, so the last
     * panel stays set up while hidden.
     */
    fun bind(binding: AddOnFeatureConverter, selectionDetails: SelectionDetails?) {

        // Any non-null selection, loading and error included, expands the sheet.
        val updatedState =
            if (selectionDetails != null) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN

        // The state is only written when it differs, so rebinding the same kind of selection does
        // not re-trigger a sheet state change.
        if (bottomSheetBehavior.state != updatedState) {
            // Lay out the content before changing the sheet state
            binding.contentView.requestLayout()
            bottomSheetBehavior.state = updatedState
        }

        // Each panel's visibility is a type check. For example, a LoadedExhibitor shows the
        // exhibitor panel and hides the loading, error, location and standard-place panels.
        if (selectionDetails != null) {
            binding.locationDetailsIncluded.root.isVisible =
                selectionDetails is SelectionDetails.LoadedLocationWithBravano
            binding.loadingIncluded.root.isVisible =
                selectionDetails is SelectionDetails.ExhibitorLoading
            binding.exhibitorDetailsIncluded.root.isVisible =
                selectionDetails is SelectionDetails.LoadedExhibitor
            binding.errorIncluded.root.isVisible =
                selectionDetails is SelectionDetails.ExhibitorLoadingError
            binding.standardPlaceDetailsIncluded.root.isVisible =
                selectionDetails is SelectionDetails.StandardPlace
        }

        // StandardPlace is the one non-null branch that requests no layout on the content view.
        when (selectionDetails) {
            is SelectionDetails.ExhibitorLoading -> binding.contentView.requestLayout()
            is SelectionDetails.LoadedExhibitor -> {
                binding.contentView.requestLayout()
                bindExhibitorDetails(binding.exhibitorDetailsIncluded, selectionDetails)
            }

            is SelectionDetails.StandardPlace -> {
                bindStandardPlaceDetails(binding.standardPlaceDetailsIncluded, selectionDetails)
            }

            is SelectionDetails.ExhibitorLoadingError -> {
                binding.contentView.requestLayout()
                binding.errorIncluded.errorMessage.setText(getLabelResource(selectionDetails.type))
                // The listener is replaced on each bind, so retry refetches the place id of the
                // latest error.
                binding.errorIncluded.retryButton.setOnClickListener {
                    onRefetchPlacePressed(selectionDetails.placeId)
                }
            }

            is SelectionDetails.LoadedLocationWithBravano -> {
                binding.contentView.requestLayout()
                bindLocationDetails(binding.locationDetailsIncluded, selectionDetails)
            }

            null -> {}
        }
    }

    private fun bindExhibitorDetails(
        binding: RecommendationItem,
        selectionDetails: SelectionDetails.LoadedExhibitor
    ) {
        with(binding.bannerImage) {
            // The banner is hidden when there is no URL, yet ImageLoader.load is still called with
            // the null value.
            isVisible = selectionDetails.exhibitorDetails.bannerImageUrl != null
            ImageLoader.load(this, selectionDetails.exhibitorDetails.bannerImageUrl)
        }
        binding.cardView.renderer.bind(
            title = selectionDetails.exhibitorDetails.name,
            subtitle = selectionDetails.exhibitorDetails.type,
            cta = null,
            descriptionHtml = selectionDetails.exhibitorDetails.htmlDescription
        )
        with(binding.headerIncluded) {
            setDirectionsButton(
                isVisible = selectionDetails.showRouteButton,
                button = directionsButton,
                placeId = selectionDetails.placeId
            )
            // Only the first booth is used, and let runs even on null. With no booths or a null
            // list, the title is set to null and the subtitle goes through setTextOrHide with
            // null.
            selectionDetails.exhibitorDetails.booths?.firstOrNull().let {
                titleText.text = it?.name
                subtitleText.setTextOrHide(it?.category)
            }
        }

        binding.cardView.setOnClickListener {
            onSeeMorePressed(selectionDetails.exhibitorDetails.baseInfo)
        }
    }

    private fun bindLocationDetails(
        binding: LocationDetailsBinding,
        selectionDetails: SelectionDetails.LoadedLocationWithBravano
    ) {
        setDirectionsButton(
            isVisible = selectionDetails.showRouteButton,
            button = binding.header.directionsButton,
            placeId = selectionDetails.placeId
        )
        binding.header.titleText.text = selectionDetails.locationDetails.name
        binding.header.subtitleText.setTextOrHide(selectionDetails.locationDetails.category)

        // A fresh adapter is built on every bind, so no adapter state carries over between
        // selections. The list is submitted before the adapter is attached.
        val adapter: ExhibitorAdapter =
            ExhibitorAdapterDelegate(appColoringProvider, onSeeMorePressed)
        adapter.submitList(selectionDetails.locationDetails.bravano)
        binding.exhibitorList.adapter = adapter
    }

    private fun bindStandardPlaceDetails(
        binding: CoreApolloClient,
        selectionDetails: SelectionDetails.StandardPlace
    ) {
        setDirectionsButton(
            isVisible = selectionDetails.showRouteButton,
            button = binding.directionsButton,
            placeId = selectionDetails.placeId
        )
        binding.titleText.text = selectionDetails.name
        // Set directly rather than through setTextOrHide, so a null additionalText clears the text
        // but leaves the view's visibility unchanged.
        binding.subtitleText.text = selectionDetails.additionalText
    }

    /**
     * When hidden, the button keeps whatever click listener it had before. Only a visible button
     * is reconfigured.
     */
    private fun setDirectionsButton(isVisible: Boolean, button: Button, placeId: String) {
        button.isVisible = isVisible
        if (isVisible) {
            configureDirectionsButton(button, placeId)
        }
    }

    private fun configureDirectionsButton(button: Button, placeId: String) {
        // The icon is tinted with the button's current text color so it matches the label.
        button.text = context.getString(ResourceIds.DIRECTIONS_LABEL)
            .prependIcon(
                context = context,
                icon = ImageResources.DIRECTIONS,
                iconTint = button.currentTextColor
            )
        button.setOnClickListener {
            onDirectionsSelected(placeId)
        }
    }
}
