package app.chat.video2;

/**
 * Injector of the call's roundtable renderer: its Hilt base ({@link BaseVideoFragment}) casts the
 * component to it.
 */
public interface RoundtableFragmentInjector {
    void injectRoundtableFragment(RoundtableFragment instance);
}
