/*
 * Wraps one of two composable calls in the two-argument Function2 shape: kind 0 renders
 * ComponentsKt.ContentContainer and kind 1 renders ComponentsKt.OptionPicker. The stored owner,
 * tag and two functions are cast back to the types that the chosen constructor took. Both kinds
 * share the same fields, so what each field means depends on kind.
 */
package app.map;

import K.d_2;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderAction implements Function2 {

  public final int kind;
  public final Object owner;
  public final Object tag;

  public final int flags;
  public final Function first;
  public final Function second;

  /**
   * Builds the kind 0 action; flags reaches ContentContainer unchanged as its own last argument,
   * not through d_2.Y.
   */
  public ContentRenderAction(W.l_2 modifier, v.T_2 tag, Function0 function0, S.a_2 composableLambda, int changed, int flags) {
    this.kind = 0;
    this.owner = modifier;
    this.tag = tag;
    this.first = function0;
    this.second = composableLambda;
    this.flags = flags;
  }

    public ContentRenderAction(List list, Object p0, Function1 valueCallback, Function1 valueCallback1, int i) {
        this.kind = 1;
        this.owner = list;
        this.tag = p0;
        this.first = valueCallback;
        this.second = valueCallback1;
        this.flags = i;
    }

  @Override
  public Object invoke(Object obj, Object obj2) {
    Composer composer;
    int changed;
    switch (this.kind) {
      case 0:
        // The second argument is only cast and unboxed, and its value is thrown away, but a
        // non-Integer still throws ClassCastException.
        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        changed = d_2.Y(3073);
        ComponentsKt.ContentContainer
                ((W.l_2) this.owner, (v.T_2) this.tag, (Function0) this.first,
                        (S.a_2) this.second, composer, changed, this.flags);
      break;
      default:
        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OptionPicker gets flags with bit 1 set, passed through d_2.Y as its changed value.
        changed = d_2.Y(this.flags | 1);
        ComponentsKt.OptionPicker((List) this.owner, this.tag, (Function1) this.first,
                (Function1) this.second, composer, changed);

    }
    return Unit.INSTANCE;
  }
}
