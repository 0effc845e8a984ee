package com.quadarix.core;

import com.quadarix.core.errors.MIError;

/** Hears a route query's result: the route, or why there is none. */
public interface OnRouteResultListener {
    void onRouteResult(MPRoute route, MIError error);
}
