package chat.questions;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}): the Q&A screen's fragment
 * component, which {@link BaseChatFragment} casts its component to on attach.
 */
public interface ChatQuestionsInjector {
  void injectQuestionsFragment(QuestionsFragment fragment);
}
