package api;

/** Receives the positions the library sends while the app listens. */
public interface PositionListener {
    void onPosition(PixelPosition position);
}
