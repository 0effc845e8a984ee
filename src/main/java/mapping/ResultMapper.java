package mapping;

import android.graphics.Point;
import android.graphics.Rect;

import scansource.RawScanResult;

/**
 * Written from its caller (app.scan.result2.ScanResultWrapper): the result as read once, so the
 * text, format and orientation stay as they were when the wrapper was made.
 */
public final class ResultMapper {
    private ResultMapper() {
    }

    public static RawScanResult convert(RawScanResult result) {
        return new Converted(result.getText(), result.getFormat(), result.getOrientation());
    }

    private static final class Converted implements RawScanResult {
        private final String text;
        private final int format;
        private final int orientation;

        Converted(String text, int format, int orientation) {
            this.text = text;
            this.format = format;
            this.orientation = orientation;
        }

        @Override
        public Rect getBounds() {
            return null;
        }

        @Override
        public Point[] getPoints() {
            return null;
        }

        @Override
        public int getFormat() {
            return format;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getOrientation() {
            return orientation;
        }
    }
}
