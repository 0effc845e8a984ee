package app.entrypoints;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stands for Hilt's {@code FragmentGetContextFix.FragmentGetContextFixEntryPoint}, which the
 * application graph serves to Hilt's fragment bases.
 */
public interface ApplicationEntryPoint extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
