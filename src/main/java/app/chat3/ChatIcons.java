package app.chat3;

/**
 * Icons of the call's tiles, each field named after its use.
 */
public final class ChatIcons {
    private ChatIcons() {
    }

    /** Drawn after the name of a participant whose microphone is off. */
    public static final int MUTED_AUDIO = com.dravono.apps.R.drawable.muted_audio_icon;
}
