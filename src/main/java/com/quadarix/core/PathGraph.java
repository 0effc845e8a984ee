/*
 * Loads a routing graph from JSON, keeps its nodes in an array and its edges as adjacency lists
 * indexed by array position, and runs Dijkstra searches over it. nearestNode maps a point to a
 * node, and shortestPath searches between two nodes. shortestPath stores its working values on the
 * shared PathNode objects, so only one search runs at a time. Edge cost is geographic distance
 * plus a fixed penalty for a floor change, and edges flagged as stairs can be left out.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The route network of a solution: nodes (points on floors) and the walkable edges between them;
 * an edge between floors is a stair or lift (a stair's edge says so). Finds the shortest path between
 * two points (Dijkstra, on a binary heap), on request without stairs.
 */
class PathGraph {
    /** Cost of changing floor, in metres of walking. */
    static final double FLOOR_CHANGE_COST = 15;

    private final PathNode[] nodes;
    /**
     * For each node, by array position, a list of {target position, 1 if stairs else 0}.
     */
    private final List<List<int[]>> edges;

    private static class GraphData {
        @SerializedName("nodes")
        List<MPNodeData> nodes;
        @SerializedName("edges")
        List<EdgeData> edges;
    }

    private static class EdgeData {
        @SerializedName("from")
        int from;
        @SerializedName("to")
        int to;
        @SerializedName("oneWay")
        boolean oneWay;
        @SerializedName("stairs")
        boolean stairs;
    }

    private PathGraph(List<MPNodeData> nodeData, List<EdgeData> edgeData) {
        nodes = new PathNode[nodeData.size()];
        edges = new ArrayList<>(nodeData.size());
        // Data ids may be any integers and edges refer to them, so they are mapped to array
        // positions here.
        java.util.Map<Integer, Integer> index = new java.util.HashMap<>();
        for (int i = 0; i < nodeData.size(); i++) {
            PathNode node = new PathNode();
            node.id = i;
            node.owner = this;
            node.data = nodeData.get(i);
            nodes[i] = node;
            edges.add(new ArrayList<>());
            index.put(nodeData.get(i).id, i);
        }
        for (EdgeData e : edgeData) {
            Integer a = index.get(e.from), b = index.get(e.to);
            // Edges naming an unknown node are dropped without error.
            if (a == null || b == null) continue;
            edges.get(a).add(new int[]{b, e.stairs ? 1 : 0});
            // A two-way edge is stored in both nodes' lists with the same stairs flag.
            if (!e.oneWay) edges.get(b).add(new int[]{a, e.stairs ? 1 : 0});
        }
    }

    /** The network of the data API's graph answer; null when it cannot be read. */
    @Nullable
    static PathGraph fromJson(@NonNull String json) {
        GraphData data = MPJsonParser.parse(json, GraphData.class);
        // A failed parse or a missing nodes list gives null; missing edges give a graph of
        // isolated nodes.
        if (data == null || data.nodes == null) return null;
        return new PathGraph(data.nodes, data.edges != null ? data.edges : Collections.emptyList());
    }

    int size() {
        return nodes.length;
    }

    boolean hasNodeInside(@NonNull MPVenue venue) {
        for (PathNode node : nodes) {
            // Returns true at the first node inside the venue; an empty graph gives false.
            if (venue.contains(node.data.toPoint().getLatLng())) return true;
        }
        return false;
    }

    /** The node nearest to the point on its floor (any floor when the point has none). */
    @Nullable
    PathNode nearestNode(@NonNull MPPoint point) {
        PathNode best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PathNode node : nodes) {
            // Nodes on other floors are skipped, so null comes back when the point's floor has no
            // node, just as for an empty graph.
            if (point.hasFloorIndex() && node.data.floorIndex != point.getFloorIndex()) continue;
            double d = GeoDistance.distance(point.getLatLng(), node.data.toPoint().getLatLng());
            if (d < bestDistance) {
                bestDistance = d;
                best = node;
            }
        }
        return best;
    }

    private double cost(PathNode a, PathNode b) {
        double d = GeoDistance.distance(a.data.toPoint().getLatLng(), b.data.toPoint().getLatLng());
        // Example: nodes 10 m apart on floors 0 and 1 cost 25; on the same floor they cost 10.
        return a.data.floorIndex != b.data.floorIndex ? d + FLOOR_CHANGE_COST : d;
    }

    /** The nodes of the shortest path from {@code from} to {@code to} (no stairs when {@code avoidStairs}), or null when there is none. */
    @Nullable
    synchronized List<MPNodeData> shortestPath(@NonNull PathNode from, @NonNull PathNode to, boolean avoidStairs) {
        // Search state lives on the shared PathNode objects, hence the method lock. It is reset on
        // every call so values from an earlier search can't leak in.
        for (PathNode node : nodes) {
            node.cost = Double.MAX_VALUE;
            node.previousId = -1;
            node.visited = false;
            node.queueIndex = -1;
            node.parentData = null;
        }
        PathNode[] heap = new PathNode[nodes.length];
        // The heap size is held in a one-element array so that push and pop can change it.
        int[] size = {0};
        from.cost = 0;
        push(heap, size, from);
        while (size[0] > 0) {
            PathNode current = pop(heap, size);
            if (current.visited) continue;
            current.visited = true;
            // Stops once the target is settled, since its cost is final then.
            if (current == to) break;
            for (int[] edge : edges.get(current.id)) {
                PathNode next = nodes[edge[0]];
                // With avoidStairs, edges flagged 1 are skipped in either direction.
                if (next.visited || avoidStairs && edge[1] == 1) continue;
                double cost = current.cost + cost(current, next);
                if (cost < next.cost) {
                    next.cost = cost;
                    next.previousId = current.id;
                    next.parentData = current.data;
                    // A node already in the heap only gets a lower cost, so it is moved up; a node
                    // not in the heap is added.
                    if (next.queueIndex >= 0) {
                        siftUp(heap, next.queueIndex);
                    } else {
                        push(heap, size, next);
                    }
                }
            }
        }
        // An unreached target keeps MAX_VALUE and gives null; when from equals to, the path has
        // one node.
        if (to.cost == Double.MAX_VALUE) return null;
        List<MPNodeData> path = new ArrayList<>();
        // Walks back through previousId from the target to the start, whose previousId is -1, then
        // reverses the list into start-to-target order.
        for (PathNode node = to; node != null; node = node.previousId >= 0 ? nodes[node.previousId] : null) {
            path.add(node.data);
        }
        Collections.reverse(path);
        return path;
    }

    private static void push(PathNode[] heap, int[] size, PathNode node) {
        heap[size[0]] = node;
        node.queueIndex = size[0];
        size[0]++;
        siftUp(heap, node.queueIndex);
    }

    private static PathNode pop(PathNode[] heap, int[] size) {
        // Needs a non-empty heap. The last element moves to the root and sinks; with one element
        // it is moved onto itself and then nulled.
        PathNode top = heap[0];
        size[0]--;
        heap[0] = heap[size[0]];
        heap[0].queueIndex = 0;
        heap[size[0]] = null;
        top.queueIndex = -1;
        siftDown(heap, size[0], 0);
        return top;
    }

    private static void siftUp(PathNode[] heap, int i) {
        while (i > 0) {
            // The children of i sit at 2i+1 and 2i+2, so its parent is (i-1)/2; for example, 5 and
            // 6 both have parent 2.
            int parent = (i - 1) / 2;
            if (heap[parent].cost <= heap[i].cost) break;
            swap(heap, i, parent);
            i = parent;
        }
    }

    private static void siftDown(PathNode[] heap, int size, int i) {
        while (true) {
            int left = 2 * i + 1, right = left + 1, smallest = i;
            if (left < size && heap[left].cost < heap[smallest].cost) smallest = left;
            if (right < size && heap[right].cost < heap[smallest].cost) smallest = right;
            if (smallest == i) return;
            swap(heap, i, smallest);
            i = smallest;
        }
    }

    private static void swap(PathNode[] heap, int a, int b) {
        PathNode t = heap[a];
        heap[a] = heap[b];
        heap[b] = t;
        // queueIndex must follow each move, because the decrease-key step reads it to find a
        // node's slot.
        heap[a].queueIndex = a;
        heap[b].queueIndex = b;
    }
}
