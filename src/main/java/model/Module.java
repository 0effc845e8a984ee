package model;

import android.content.Context;

import api.SettingsBundle;
import common.Clock;
import net.pelvevik.android.core.CoreController;

/** A part of the positioning library the core starts, pauses and feeds settings (IPS, GEO). */
public interface Module {
    /** Starts the module; returns null once started, else the reason it could not start. */
    String start(Context context, Clock clock, CoreController core);

    void onResume();

    void onPause();

    void stop();

    /** Releases what the module keeps beyond a stop; nothing by default. */
    default void release() {
    }

    ModuleData getModuleData();

    String getName();

    void reportStatus();

    void applySettings(SettingsBundle settings, boolean hasChanged);

    void heartbeat();
}
