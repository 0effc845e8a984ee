package com.quadarix.core;

/** An outdoor routing service a map renderer offers. */
public interface MPDirectionsServiceExternalInterface {
    void query(MPPoint origin, MPPoint destination, MPDirectionsConfig config, OnRouteResultListener listener);
}
