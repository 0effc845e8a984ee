package androidx.compose.foundation.layout;

/** Stands for {@code androidx.compose.foundation.layout.Arrangement} under its R8 name: {@code a} is the object, {@code j()} its {@code Top}. */
public final class k_2 {
  private k_2() {}

  public static final Names a = new Names();

  public static final class Names {
    private Names() {}

    public Arrangement.Vertical j() {
      return Arrangement.INSTANCE.getTop();
    }
  }
}
