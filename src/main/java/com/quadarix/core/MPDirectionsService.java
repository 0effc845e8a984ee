package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds walking routes through the solution's route network: from the network node nearest the
 * origin (on its floor) to the one nearest the destination. The route gets a leg per floor; a step
 * ends where the path turns more than 30 degrees.
 */
public class MPDirectionsService {
    /** Walking speed in metres per second. */
    static final double WALKING_SPEED = 1.2;
    private static final double TURN_DEGREES = 30;

    private OnRouteResultListener listener;
    private boolean avoidStairs;

    public void setRouteResultListener(@Nullable OnRouteResultListener listener) {
        this.listener = listener;
    }

    /** Whether the routes of later queries keep off stairs. */
    public void setAvoidStairs(boolean avoidStairs) {
        this.avoidStairs = avoidStairs;
    }

    /** Finds the route; the listener set before hears it, on an SDK thread. */
    public void query(@NonNull MPPoint origin, @NonNull MPPoint destination) {
        OnRouteResultListener l = listener;
        boolean withoutStairs = avoidStairs;
        MPThreadManager.post(() -> {
            MIError[] error = new MIError[1];
            MPRoute route = route(origin, destination, withoutStairs, error);
            if (l != null) l.onRouteResult(route, error[0]);
        });
    }

    /** The route between the points, or null with the reason in {@code error[0]}. */
    @Nullable
    static MPRoute route(@NonNull MPPoint origin, @NonNull MPPoint destination, boolean avoidStairs, @NonNull MIError[] error) {
        QuadaRixInternal quadaRix = QuadaRix.instanceOrNull();
        PathGraph graph = quadaRix != null ? quadaRix.getRouteGraph() : null;
        if (graph == null || graph.size() == 0) {
            error[0] = new MIError(3001, "The solution has no route network");
            return null;
        }
        PathNode start = graph.nearestNode(origin);
        PathNode end = graph.nearestNode(destination);
        if (start == null || end == null) {
            error[0] = new MIError(3002, "No route network on the floor of the origin or destination");
            return null;
        }
        List<MPNodeData> path = graph.shortestPath(start, end, avoidStairs);
        if (path == null) {
            error[0] = new MIError(3003, "No route between the origin and the destination");
            return null;
        }
        List<MPPoint> points = new ArrayList<>();
        points.add(withFloor(origin, path.get(0).floorIndex));
        for (MPNodeData node : path) points.add(node.toPoint());
        points.add(withFloor(destination, path.get(path.size() - 1).floorIndex));
        return toRoute(points);
    }

    private static MPPoint withFloor(MPPoint point, int floorIndex) {
        return new MPPoint(point.getLat(), point.getLng(), point.hasFloorIndex() ? point.getFloorIndex() : floorIndex);
    }

    /** Splits the points into legs (one per floor) and steps (at turns). */
    static MPRoute toRoute(List<MPPoint> points) {
        List<MPRouteLeg> legs = new ArrayList<>();
        List<MPPoint> legPoints = new ArrayList<>();
        for (MPPoint point : points) {
            if (!legPoints.isEmpty() && legPoints.get(legPoints.size() - 1).getFloorIndex() != point.getFloorIndex()) {
                legs.add(new MPRouteLeg(toSteps(legPoints)));
                legPoints = new ArrayList<>();
            }
            if (legPoints.isEmpty() || !legPoints.get(legPoints.size() - 1).equals(point)) legPoints.add(point);
        }
        legs.add(new MPRouteLeg(toSteps(legPoints)));
        return new MPRoute(legs);
    }

    private static List<MPRouteStep> toSteps(List<MPPoint> points) {
        List<MPRouteStep> steps = new ArrayList<>();
        List<MPPoint> current = new ArrayList<>();
        current.add(points.get(0));
        for (int i = 1; i < points.size(); i++) {
            current.add(points.get(i));
            boolean last = i == points.size() - 1;
            if (!last) {
                double before = points.get(i - 1).angleBetween(points.get(i));
                double after = points.get(i).angleBetween(points.get(i + 1));
                double turn = Math.abs(((after - before) % 360 + 540) % 360 - 180);
                if (turn <= TURN_DEGREES) continue;
            }
            steps.add(step(current));
            current = new ArrayList<>();
            current.add(points.get(i));
        }
        if (steps.isEmpty()) steps.add(step(current));
        return steps;
    }

    private static MPRouteStep step(List<MPPoint> points) {
        double metres = 0;
        for (int i = 1; i < points.size(); i++) metres += points.get(i - 1).distanceTo(points.get(i));
        return new MPRouteStep(new ArrayList<>(points), (int) Math.round(metres), Math.round(metres / WALKING_SPEED));
    }
}
