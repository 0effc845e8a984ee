// The filter sheet's included layout binding under the name FilteringViews reads.
package ct

typealias BottomSheetBinding = app.databinding.FilterBottomSheetIncludedBinding
