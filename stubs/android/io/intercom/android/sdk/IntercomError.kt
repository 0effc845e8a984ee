/* Stand-in for the Intercom SDK's error (see Intercom.kt). */
package io.intercom.android.sdk

data class IntercomError(val errorCode: Int, val errorMessage: String)
