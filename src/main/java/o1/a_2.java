package o1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stands for the auto-mirrored filled {@code ArrowBackKt} under its R8 name: {@code a} is the {@code ArrowBack} getter. */
public final class a_2 {
  private a_2() {}

  public static ImageVector a(Icons.AutoMirrored.Filled filled) {
    return ArrowBackKt.getArrowBack(filled);
  }
}
