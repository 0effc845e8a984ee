/*
 * Maps the generated connection-request kind enum one-to-one onto the app's ConnectionKind,
 * returning null for UNKNOWN__.
 */
package app.activity3

import app.activity.ConnectionKind
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind

class ConnectionRequestActivityKindMapper {
    /**
     * The result type is ConnectionKind?, and the exhaustive when forces a new branch whenever the
     * generated enum gains a value.
     */
    fun convert(kind: Core_ConnectionRequestActivityKind) = when (kind) {
        Core_ConnectionRequestActivityKind.CONNECTION_RECEIVED_ACCEPTED ->
            ConnectionKind.CONNECTION_RECEIVED_ACCEPTED

        Core_ConnectionRequestActivityKind.CONNECTION_RECEIVED_DECLINED ->
            ConnectionKind.CONNECTION_RECEIVED_DECLINED

        Core_ConnectionRequestActivityKind.CONNECTION_SENT_ACCEPTED ->
            ConnectionKind.CONNECTION_SENT_ACCEPTED

        Core_ConnectionRequestActivityKind.UNKNOWN__ -> null
    }
}
