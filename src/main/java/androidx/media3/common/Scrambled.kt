package androidx.media3.common

import java.util.UUID

/** Stands for `androidx.media3.common.Format`. */
typealias v_2 = Format

/** Stands for `androidx.media3.common.Metadata`. */
typealias g0_2 = Metadata

/** Stands for `androidx.media3.common.DataReader`. */
typealias k_2 = DataReader

/**
 * Stands for `androidx.media3.common.C`'s DRM scheme UUIDs: `b` is `COMMON_PSSH_UUID`, `c` is
 * `CLEARKEY_UUID`, `d` is `WIDEVINE_UUID`, `e` is `PLAYREADY_UUID`.
 */
object i_2 {
    @JvmField val b: UUID = C.COMMON_PSSH_UUID

    @JvmField val c: UUID = C.CLEARKEY_UUID

    @JvmField val d: UUID = C.WIDEVINE_UUID

    @JvmField val e: UUID = C.PLAYREADY_UUID
}
