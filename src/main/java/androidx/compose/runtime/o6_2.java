package androidx.compose.runtime;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands for the Compose runtime's {@code Updater} (a value class over the composer) under its
 * R8 name: {@code c} boxes it, {@code i} is {@code set(value, block)}, {@code g} is
 * {@code init(block)}.
 */
public final class o6_2 {
  private o6_2() {}

  public static Composer c(Composer composer) {
    return composer;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void i(Composer composer, Object value, Function2 block) {
    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
      composer.updateRememberedValue(value);
      composer.apply(value, block);
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void g(Composer composer, Function1 block) {
    if (composer.getInserting()) {
      composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> block.invoke(node));
    }
  }
}
