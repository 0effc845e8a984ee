package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands for {@code androidx.compose.ui.node.ComposeUiNode} under its R8 name: {@code D} is its
 * companion, whose getters are {@code b} (Constructor), {@code d} (SetMeasurePolicy), {@code f}
 * (SetResolvedCompositionLocals), {@code c} (SetCompositeKeyHash), {@code e} (SetModifier) and
 * {@code a}, the block run once on a node just inserted (none is needed here).
 */
public final class g_2 {
  private g_2() {}

  public static final Names D = new Names();

  public static final class Names {
    private Names() {}

    public Function0<?> b() {
      return ComposeUiNode.Companion.getConstructor();
    }

    public Function2<?, ?, Unit> d() {
      return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public Function2<?, ?, Unit> f() {
      return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public Function2<?, ?, Unit> c() {
      return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public Function2<?, ?, Unit> e() {
      return ComposeUiNode.Companion.getSetModifier();
    }

    public Function1<Object, Unit> a() {
      return node -> Unit.INSTANCE;
    }
  }
}
