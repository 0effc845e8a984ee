/* Stand-in for the Intercom SDK's status callback (see Intercom.kt). */
package io.intercom.android.sdk

interface IntercomStatusCallback {
    fun onSuccess()

    fun onFailure(intercomError: IntercomError)
}
