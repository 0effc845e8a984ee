package com.quadarix.livedata;

import com.quadarix.core.errors.MIError;

import java.util.List;

/**
 * Written from its caller ({@link LiveDataApiClient}): the listener a live data state request reports
 * to, with the updates it got or the error it ended with (the SDK's build names it like an
 * unrelated class of {@code com.quadarix.core}).
 */
interface BadgePositionMapper {
    void onResult(List<LiveUpdate> updates, MIError error);
}
