/*
 * Final outcome of a scan: a recorded scan plus its qualification id, or an error with an optional
 * code.
 */
package app.scan.result

import answer.ErrorCode2
import app.contact.RecentCodeScan

sealed class ScanResultState {

    data class Successful(
        val connectionIdForQualification: String,
        val recentCodeScan: RecentCodeScan,
    ) : ScanResultState()

    data class Error(
        val errorCode: ErrorCode2?,
    ) : ScanResultState()
}
