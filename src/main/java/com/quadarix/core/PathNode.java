/*
 * Holds one graph node's search state; the ids and queue index start at -1 and the cost at
 * Double.MAX_VALUE.
 */
package com.quadarix.core;

class PathNode
{
    int                id            = -1;
    int                previousId    = -1;
    int                queueIndex    = -1;
    double             cost          = Double.MAX_VALUE;
    boolean            visited       = false;
    PathGraph          owner;
    MPNodeData   data;
    MPNodeData   parentData;
}
