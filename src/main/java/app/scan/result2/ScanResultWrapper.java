/*
 * Wraps a scanned result so callers read its text, format, orientation and geometry through one
 * object. The constructor converts the raw result with ResultMapper for the text fields. It then
 * maps the bounds rectangle and the points through the given Matrix, both in place, before storing
 * them.
 */
package app.scan.result2;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import mapping.ResultMapper;

import scansource.RawScanResult;

import transforms.MatrixTransforms;

public class ScanResultWrapper {

    private final RawScanResult result;
    private final Rect bounds;
    private final Point[] points;

    public ScanResultWrapper(RawScanResult scanResult, Matrix imageInfo) {
        result = ResultMapper.convert(scanResult);
        Rect bounds = scanResult.getBounds();

        // With a null Matrix or null bounds the rectangle is kept as returned, unmapped.
        if (bounds != null && imageInfo != null) {
            // Maps the rectangle in place
            MatrixTransforms.transformRect(bounds, imageInfo);
        }

        this.bounds = bounds;

        Point[] points = scanResult.getPoints();
        if (points != null && imageInfo != null) {
            // Maps the points in place
            MatrixTransforms.transformPoints(points, imageInfo);
        }

        this.points = points;
    }

    public Point[] getPoints() {
        return points;
    }

    public int getFormat() {
        int format = result.getFormat();
        // Values above 4096 and zero both read as -1; for example 8192 gives -1 and 256 gives 256.
        if (format > 4096) {
            return -1;
        }
        switch (format) {
            case 0:
                return -1;
            default:
                return format;
        }
    }

    public String getText() {
        return result.getText();
    }

    public int getOrientation() {
        return result.getOrientation();
    }
}
