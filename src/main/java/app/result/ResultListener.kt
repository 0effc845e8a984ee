package app.result

import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * Stands for compose-destinations' `ResultBackNavigator` (the served library's), under the names
 * its callers give it: `onCancel` goes back without a result, `onResult` goes back with one.
 */
typealias ResultListener<R> = ResultBackNavigator<R>

fun <R> ResultBackNavigator<R>.onCancel() = navigateBack()

fun <R> ResultBackNavigator<R>.onResult(result: R) = navigateBack(result)
