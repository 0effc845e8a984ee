package n1;

import androidx.compose.material.icons.Icons;

/** Stands for {@code Icons.AutoMirrored.Filled} under its R8 name: {@code a} is its instance. */
public final class a_2 {
  private a_2() {}

  public static final Icons.AutoMirrored.Filled a = Icons.AutoMirrored.Filled.INSTANCE;
}
