/*
 * Maps any Throwable to a user-facing string. It first reports database exceptions, then asks the
 * network validator to classify the error as an HTTP or GraphQL client error. Only if neither case
 * applies does it fall back to type-specific handling for network, GraphQL server, composite and
 * file-size errors. Any branch that yields null ends in the unknown-error string, so callers
 * always get text.
 */
package com.dravono.apps.core.ui

import android.database.SQLException
import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.graphql.ApiClientError
import com.dravono.apps.core.graphql.GraphQlServerException
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.base.ResourceIds
import exceptions.FileTooBigException
import io.reactivex.rxjava3.exceptions.CompositeException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorMessageProvider(
    private val stringResourceProvider: ResourceProvider,
    private val networkExceptionValidator: NetworkExceptionValidator
) {

    private companion object {
        /**
         * Any 5xx status maps to the generic message; for example 503 falls in range, 499 does
         * not.
         */
        private val SERVER_ERROR_RANGE = 500..599
    }

    /**
     * Recurses through getErrorMessage, so the inner error is also classified, logged and given
     * the unknown-error fallback; an empty exception list yields null.
     */
    private fun getCompositeExceptionMessage(exception: CompositeException): String? {
        // Uses the message of the first wrapped exception
        return exception.exceptions.firstOrNull()?.let(::getErrorMessage)
    }

    private fun getMemoryMessage(throwable: FileTooBigException): String {
        // Divides by one million, giving decimal megabytes: 5242880 bytes becomes 5.24288 and is
        // shown as "5.2MB". The number is formatted with the default locale.
        val size = throwable.maxAllowedSizeInBytes.toFloat() / 1000000
        return stringResourceProvider.getString(ResourceIds.file_too_big_error, "${"%.1f".format(size)}MB")
    }

    private fun getGraphQlErrorMessage(exception: GraphQlServerException): String? {
        return exception.errors.firstOrNull()?.message
    }

    /**
     * Only 401, 404 and 5xx have messages; a code such as 400 returns null, which getErrorMessage
     * turns into the unknown-error text.
     */
    private fun getHttpErrorResId(httpCode: Int): Int? {
        return when {
            httpCode == 401 -> ResourceIds.unauthorized_error
            httpCode == 404 -> ResourceIds.not_found_error
            httpCode in SERVER_ERROR_RANGE -> ResourceIds.generic_error
            else -> null
        }
    }

    private fun getHttpErrorMessage(httpCode: Int): String? {
        return getHttpErrorResId(httpCode)?.let(::getString)
    }

    private fun getString(resId: Int): String = stringResourceProvider.getString(resId)

    private fun resolveMessage(throwable: Throwable): String? {
        // Unknown hosts and socket timeouts share the generic message; unrecognized throwable
        // types return null.
        return when (throwable) {
            is UnknownHostException,
            is SocketTimeoutException -> getGenericErrorMessage()

            is GraphQlServerException -> getGraphQlErrorMessage(throwable)
            is CompositeException -> getCompositeExceptionMessage(throwable)
            is FileTooBigException -> getMemoryMessage(throwable)
            else -> null
        }
    }

    private fun logDatabaseError(throwable: Throwable) {
        // Both the Android and the JDBC SQLException are reported; this runs before message
        // resolution and does not change the returned text.
        if (throwable is SQLException || throwable is java.sql.SQLException) {
            ErrorReporter.report(throwable)
        }
    }

    /**
     * Retrieve an apt error message from a [Throwable]
     * @param throwable the error
     * @return a user friendly message explaining the error case
     */
    fun getErrorMessage(throwable: Throwable): String {
        logDatabaseError(throwable)
        // Client-error classification takes precedence; resolveMessage only runs when
        // toClientError returns neither known case.
        val message = when (val clientError = networkExceptionValidator.toClientError(throwable)) {
            ApiClientError.GraphQlApiClientError -> getGenericErrorMessage()
            is ApiClientError.HttpApiClientError -> getHttpErrorMessage(clientError.httpCode)
            else -> resolveMessage(throwable)
        }
        // Every null path, such as an empty GraphQL error list, ends in the unknown-error string.
        return message ?: getString(ResourceIds.unknown_error)
    }

    fun getOfflineMessage(): String = getString(ResourceIds.no_internet_connection)

    /**
     * @return a generic error message
     */
    fun getGenericErrorMessage(): String {
        return getString(ResourceIds.generic_error)
    }
}
