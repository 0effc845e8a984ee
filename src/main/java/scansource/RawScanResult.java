package scansource;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Written from its caller (app.scan.result2.ScanResultWrapper): a code found in a camera frame,
 * with its place in the frame's coordinates (bounds and corner points, either may be null).
 */
public interface RawScanResult {
    Rect getBounds();

    Point[] getPoints();

    int getFormat();

    String getText();

    int getOrientation();
}
