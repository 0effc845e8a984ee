package app.participants;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}): BaseParticipantsFragment casts its component to it
 * on attach.
 */
public interface ParticipantsInjector {
  void injectParticipantsFragment(chat.participants.ParticipantsFragment fragment);
}
