/*
 * Renders one of three layouts chosen by kind, reusing four untyped fields whose types differ per
 * kind. Kind 0 reads a color from the title state, wraps the action state in a kind-0
 * ContentLambda, and passes both with the view and popup state to
 * TraversalBase.AnchoredPopupLayout. Kind 1 emits a bordered card: an outer column holds a header
 * row with the title and an optional close box, a weighted body column running the view content,
 * and an optional actions column running the state content. Any other kind forwards its fields to
 * ChatUiKt.chatScreen.
 */
package app.map;

import kotlinx.serialization.json.JsonObject;
import H.T0_2;
import H.Y0_2;
import H.Z0_2;

import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.recorder.compose.TraversalBase;
import app.safety.ChatStore;
import app.safety.ChatUiKt;

public final class LayoutLambda implements n3.e_2 {
    public final int kind;
    /**
     * A View for kind 0, the card's body content (S.a_2) for kind 1, and a ChatStore otherwise.
     */
    public final Object view;
    /**
     * Popup state for kind 0. For kind 1 it is optional actions content (n3.f_2), and null omits
     * the actions column. Otherwise it is a JsonObject.
     */
    public final Object state;
    /**
     * For kind 0, a state whose d0.w_2 value supplies the color. For kind 1 and the chat screen, a
     * String.
     */
    public final Object title;
    /**
     * For kind 0, the state read by ContentLambda kind 0. For kind 1, an optional close callback,
     * where null omits the close box. Otherwise, the n3.a_2 passed to the chat screen.
     */
    public final Object action;

    public LayoutLambda(Object view, Object state, Object title, Object action, int kind) {
        this.kind = kind;
        this.view = view;
        this.state = state;
        this.title = title;
        this.action = action;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                K.p_2 composer = (K.p_2) composerObj;
                // Every body here uses the same skip test: low two bits of changedObj equal to 2
                // plus a true composer.C() means only composer.Q() runs.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.C()) {
                    long color = ((d0.w_2) ((K.a0_2) this.title).getValue()).a;
                    // ContentLambda kind 0 reads the action state inside its own f, so it invokes
                    // whatever n3.e_2 the state holds at that moment.
                    S.a_2 content = S.f_2.b(-121223793, new ContentLambda((K.a0_2) this.action, 0), composer);
                    K.a0_2 popupState = (K.a0_2) this.state;
                    TraversalBase.AnchoredPopupLayout((View) this.view, (androidx.compose.runtime.State) popupState, color, content, composer, 3072);
                } else {
                    composer.Q();
                }
                return a3.z_2.a;
            }

            case 1: {
                K.p_2 composer2 = (K.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.C()) {
                    // cardShape is shared by the q3.a_2.C step and the border, so both use the
                    // same 14 shape.
                    A.d_2 cardShape = A.e_2.a(14);
                    W.l_2 modifier = W.l_2.a;
                    float large = ComponentsKt.getLarge();
                    // Each step wraps the result of the one before, and only the final
                    // cardModifier reaches the column.
                    W.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.f(modifier, large);
                    W.o_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.c(paddedModifier, 1.0f);
                    W.o_2 clippedModifier = q3.a_2.C(fullWidthModifier, cardShape);
                    long backgroundColor = BrandThemeKt.currentBrandColors(composer2).c;
                    W.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(clippedModifier, backgroundColor, d0.N_2.a);
                    W.o_2 cardModifier = TraversalBase.borderModifier(backgroundModifier, 1, BrandThemeKt.currentBrandColors(composer2).f, cardShape);
                    v.c_2 verticalArrangement = v.i_2.b;
                    W.e_2 horizontalAlignment = W.b_2.p;
                    v.s_2 columnPolicy = v.q_2.a(verticalArrangement, horizontalAlignment, composer2, 0);
                    // Every container below repeats this node emission pattern. First take
                    // composer.P and composer.n() before composer.Z(). Then call m(nodeFactory)
                    // when composer.O is true, or i0() otherwise. Then set policy, locals,
                    // composite key and modifier, in that order. Each such node must be closed by
                    // composer.q(true); this outer column closes last, after the header row, body
                    // and actions.
                    int columnKey = composer2.P;
                    K.m0_2 columnLocals = composer2.n();
                    W.o_2 columnModifier = W.a_2.c(composer2, cardModifier);
                    v0.k_2.c.getClass();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    v0.h_2 setMeasurePolicy = v0.j_2.f;
                    K.d_2.V(composer2, columnPolicy, setMeasurePolicy);
                    v0.h_2 setLocals = v0.j_2.e;
                    K.d_2.V(composer2, columnLocals, setLocals);
                    v0.h_2 setCompositeKey = v0.j_2.g;
                    // The composite key is written only when composer.O is true or the slot read
                    // by L() differs from columnKey.
                    if (composer2.O || !o3.k_2.a(composer2.L(), Integer.valueOf(columnKey))) {
                        o3.i_2.h(columnKey, composer2, columnKey, setCompositeKey);
                    }
                    v0.h_2 setModifier = v0.j_2.d;
                    K.d_2.V(composer2, columnModifier, setModifier);
                    v.t_2 columnScope = v.t_2.a;
                    // The header row starts from the plain modifier, not cardModifier, so none of
                    // the card's steps are applied to it again.
                    W.o_2 headerFullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    float xSmall = ComponentsKt.getXSmall();
                    float small = ComponentsKt.getSmall();
                    W.o_2 headerPadding = androidx.compose.foundation.layout.a_2.i(headerFullWidth, large, small, xSmall, 8);
                    W.f_2 verticalCenter = W.b_2.n;
                    v.Y_2 rowPolicy = v.X_2.b(v.i_2.a, verticalCenter, composer2, 48);
                    int rowKey = composer2.P;
                    K.m0_2 rowLocals = composer2.n();
                    W.o_2 rowModifier = W.a_2.c(composer2, headerPadding);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    K.d_2.V(composer2, rowPolicy, setMeasurePolicy);
                    K.d_2.V(composer2, rowLocals, setLocals);
                    if (composer2.O || !o3.k_2.a(composer2.L(), Integer.valueOf(rowKey))) {
                        o3.i_2.h(rowKey, composer2, rowKey, setCompositeKey);
                    }
                    K.d_2.V(composer2, rowModifier, setModifier);
                    W.o_2 titleBase = v.Z_2.a();
                    // This group is closed by the q(false) right after the handler is read; V and
                    // q(false) calls must stay paired.
                    composer2.V(190733978);
                    Object semanticsObj = composer2.L();
                    if (semanticsObj == K.l_2.a) {
                        // Built once while the slot holds K.l_2.a and kept with f0, so the same
                        // SemanticsHandler(4) is reused on later passes.
                        semanticsObj = new SemanticsHandler(4);
                        composer2.f0(semanticsObj);
                    }
                    n3.c_2 semanticsBlock = (n3.c_2) semanticsObj;
                    composer2.q(false);
                    W.o_2 titleModifier = C0.l_2.a(titleBase, false, semanticsBlock);
                    // The text style is field i of the Y0_2 value read with composer.l(Z0_2.a).
                    E0.K_2 titleStyle = ((Y0_2) composer2.l(Z0_2.a)).i;
                    // title must be a String for kind 1, or the cast throws.
                    T0_2.b((String) this.title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 65532);
                    // This group is closed by the q(false) after the if, whether or not the close
                    // box was emitted, so the group calls stay balanced either way.
                    composer2.V(190737536);
                    n3.a_2 onClose = (n3.a_2) this.action;
                    if (onClose != null) {
                        // Size works out to 44 + 4 = 48. The box exists only when onClose is
                        // non-null, and it closes with the q(true) after the icon.
                        W.o_2 closeSize = androidx.compose.foundation.layout.c_2.k(modifier, (float) 44 + 4);
                        W.o_2 closeModifier = androidx.compose.foundation.a_2.d(q3.a_2.C(closeSize, A.e_2.a), false, null, null, onClose, 7);
                        t0.H_2 closePolicy = v.n_2.e(W.b_2.h, false);
                        int closeKey = composer2.P;
                        K.m0_2 closeLocals = composer2.n();
                        W.o_2 closeBoxModifier = W.a_2.c(composer2, closeModifier);
                        composer2.Z();
                        if (composer2.O) {
                            composer2.m(nodeFactory);
                        } else {
                            composer2.i0();
                        }
                        K.d_2.V(composer2, closePolicy, setMeasurePolicy);
                        K.d_2.V(composer2, closeLocals, setLocals);
                        if (composer2.O || !o3.k_2.a(composer2.L(), Integer.valueOf(closeKey))) {
                            o3.i_2.h(closeKey, composer2, closeKey, setCompositeKey);
                        }
                        K.d_2.V(composer2, closeBoxModifier, setModifier);
                        // The icon is named "x", sized 22, and labelled with the string looked up
                        // by X3.d_2.Z("common.close").
                        ComponentsKt.VectorIcon("x", X3.d_2.Z("common.close"), 22, 0L, null, composer2, 6 | 384, 24);
                        composer2.q(true);
                    }
                    // Closes the close-box group and then the header row, in that order.
                    composer2.q(false);
                    composer2.q(true);
                    columnScope.getClass();
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // Weight 1 without fill lets the body take the column height left after the
                    // header and actions are measured.
                    W.o_2 weightModifier = X3.d_2.d0(new LayoutWeightElement(1.0f, false), X3.d_2.X(composer2));
                    W.o_2 bodyPadding = androidx.compose.foundation.layout.a_2.g(weightModifier, large, small);
                    v.s_2 bodyPolicy = v.q_2.a(v.i_2.g(ComponentsKt.getMedium()), horizontalAlignment, composer2, 6);
                    int bodyKey = composer2.P;
                    K.m0_2 bodyLocals = composer2.n();
                    W.o_2 bodyModifier = W.a_2.c(composer2, bodyPadding);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    K.d_2.V(composer2, bodyPolicy, setMeasurePolicy);
                    K.d_2.V(composer2, bodyLocals, setLocals);
                    if (composer2.O || !o3.k_2.a(composer2.L(), Integer.valueOf(bodyKey))) {
                        o3.i_2.h(bodyKey, composer2, bodyKey, setCompositeKey);
                    }
                    K.d_2.V(composer2, bodyModifier, setModifier);
                    Integer num = 6;
                    ((S.a_2) this.view).e(columnScope, composer2, num);
                    composer2.q(true);
                    // As with the close box, the actions column sits in its own group closed after
                    // the if, so a null state still leaves the groups balanced.
                    composer2.V(1167996695);
                    n3.f_2 actions = (n3.f_2) this.state;
                    if (actions != null) {
                        W.o_2 actionsPadding = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), large);
                        v.s_2 actionsPolicy = v.q_2.a(v.i_2.g(small), horizontalAlignment, composer2, 6);
                        int actionsKey = composer2.P;
                        K.m0_2 actionsLocals = composer2.n();
                        W.o_2 actionsModifier = W.a_2.c(composer2, actionsPadding);
                        composer2.Z();
                        if (composer2.O) {
                            composer2.m(nodeFactory);
                        } else {
                            composer2.i0();
                        }
                        K.d_2.V(composer2, actionsPolicy, setMeasurePolicy);
                        K.d_2.V(composer2, actionsLocals, setLocals);
                        if (composer2.O || !o3.k_2.a(composer2.L(), Integer.valueOf(actionsKey))) {
                            o3.i_2.h(actionsKey, composer2, actionsKey, setCompositeKey);
                        }
                        K.d_2.V(composer2, actionsModifier, setModifier);
                        actions.e(columnScope, composer2, num);
                        composer2.q(true);
                    }
                    // Closes the actions group and then the outer card column that was opened
                    // first.
                    composer2.q(false);
                    composer2.q(true);
                } else {
                    composer2.Q();
                }
                return a3.z_2.a;
            }

            default: {
                K.p_2 composer3 = (K.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer3.C()) {
                    // For this kind, view must be a ChatStore, state a JsonObject, title a String
                    // and action an n3.a_2; any other type throws ClassCastException.
                    JsonObject message = (JsonObject) this.state;
                    String text = (String) this.title;
                    ChatUiKt.chatScreen((ChatStore) this.view, message, text, (n3.a_2) this.action, composer3, 0);
                } else {
                    composer3.Q();
                }
                return a3.z_2.a;
            }
        }
    }
}
