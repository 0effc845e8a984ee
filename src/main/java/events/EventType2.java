package events;

import java.util.EnumSet;

/** What the library's parts signal on its event bus. */
public enum EventType2 {
    ACCELEROMETER,
    ROTATION_VECTOR,
    STEP,
    BT_OBS,
    GEO_OBS;

    public static EnumSet<EventType2> all() {
        return EnumSet.allOf(EventType2.class);
    }
}
