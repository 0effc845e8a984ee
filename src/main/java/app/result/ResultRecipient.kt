package app.result

/**
 * Stands for compose-destinations' `ResultRecipient` (the served library's): what a destination
 * receives from the destination `D` it opened for a result of type `R`.
 */
typealias ResultRecipient<D, R> = com.ramcosta.composedestinations.result.ResultRecipient<D, R>
