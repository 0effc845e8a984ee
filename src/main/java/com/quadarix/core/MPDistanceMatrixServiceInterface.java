package com.quadarix.core;

import java.util.List;

/** A distance matrix service a map renderer offers. */
public interface MPDistanceMatrixServiceInterface {
    void getMatrix(List<MPPoint> origins, List<MPPoint> destinations, List<String> avoids, List<String> excludes,
                   boolean insideOut, OnDistanceMatrixResultListener listener);
}
