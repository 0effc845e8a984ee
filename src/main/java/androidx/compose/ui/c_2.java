package androidx.compose.ui;

/** Stands for {@code androidx.compose.ui.Alignment} under its R8 name: {@code a} is its companion, {@code k()} its {@code Start}. */
public final class c_2 {
  private c_2() {}

  public static final Names a = new Names();

  public static final class Names {
    private Names() {}

    public Alignment.Horizontal k() {
      return Alignment.Companion.getStart();
    }
  }
}
