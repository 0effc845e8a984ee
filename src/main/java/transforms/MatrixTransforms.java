package transforms;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Rect;

/**
 * Written from its caller (app.scan.result2.ScanResultWrapper): maps a rectangle or points through
 * a matrix in place, rounding to whole pixels.
 */
public final class MatrixTransforms {
    private MatrixTransforms() {
    }

    public static void transformRect(Rect rect, Matrix matrix) {
        RectF mapped = new RectF(rect);
        matrix.mapRect(mapped);
        mapped.round(rect);
    }

    public static void transformPoints(Point[] points, Matrix matrix) {
        float[] coordinates = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            coordinates[2 * i] = points[i].x;
            coordinates[2 * i + 1] = points[i].y;
        }
        matrix.mapPoints(coordinates);
        for (int i = 0; i < points.length; i++) {
            points[i].set(Math.round(coordinates[2 * i]), Math.round(coordinates[2 * i + 1]));
        }
    }
}
