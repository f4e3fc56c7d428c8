// popup.PopupLayout stands for androidx.compose.ui.window.DialogWrapper (internal): the window that hosts a composition above the view; it holds the real DialogWrapper, and composeView is its content view as Dialog's setContent drives it.
package popup;

import android.view.View;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.DialogWrapper;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupLayout {
    private static final Function0<Unit> NO_DISMISS = () -> Unit.INSTANCE;

    /** The real window. */
    public final DialogWrapper dialog;
    public final ContentView composeView;

    public PopupLayout(Function0<Unit> onDismissRequest, DialogProperties properties, View view,
            Object layoutDirection, Density density, UUID id) {
        this.dialog = new DialogWrapper(onDismissRequest != null ? onDismissRequest : NO_DISMISS, properties, view,
            (LayoutDirection) layoutDirection, density, id);
        this.composeView = new ContentView(this.dialog);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void disposeComposition() {
        dialog.disposeComposition();
    }

    public void updateParameters(Function0<Unit> onDismissRequest, DialogProperties properties,
            Object layoutDirection) {
        dialog.updateParameters(onDismissRequest != null ? onDismissRequest : NO_DISMISS, properties,
            (LayoutDirection) layoutDirection);
    }

    /** The window's compose view: its parent context, its content and when its composition is made. */
    public static final class ContentView {
        private final DialogWrapper dialog;
        /** The content the composition shows. */
        public final ContentState contentState = new ContentState();
        /** Make the composition when the view is attached (set by setContent). */
        public boolean createOnAttach;
        /** The parent composition context. */
        public CompositionContext parentRef;

        ContentView(DialogWrapper dialog) {
            this.dialog = dialog;
        }

        public void setParentCompositionContext(CompositionContext parent) {
            this.parentRef = parent;
        }

        public boolean isAttachedToWindow() {
            return dialog.getSubCompositionView().isAttachedToWindow();
        }

        /** Makes the composition: the real view gets the parent and the content. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void ensureComposition() {
            dialog.setContent(parentRef, (Function2) contentState.getValue());
        }
    }

    /** The content as a snapshot state (a real MutableState). */
    public static final class ContentState {
        private final MutableState<Object> state =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        public Object getValue() {
            return state.getValue();
        }

        public void setValue(Object value) {
            state.setValue(value);
        }
    }
}
