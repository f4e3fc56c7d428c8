// popup.PopupLayout stands for androidx.compose.ui.window.DialogWrapper (private to ui): the window that hosts a composition above the view, here a real androidx.activity.ComponentDialog showing a real ComposeView; composeView is that view as Dialog's setContent drives it.
package popup;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupLayout {
    private static final Function0<Unit> NO_DISMISS = () -> Unit.INSTANCE;

    private Function0<Unit> onDismissRequest;
    private DialogProperties properties;
    /** The real window. */
    public final ComponentDialog dialog;
    public final ContentView composeView;

    public PopupLayout(Function0<Unit> onDismissRequest, DialogProperties properties, View view,
            Object layoutDirection, Density density, UUID id) {
        this.onDismissRequest = onDismissRequest != null ? onDismissRequest : NO_DISMISS;
        this.properties = properties;
        this.dialog = new ComponentDialog(view.getContext()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                boolean result = super.onTouchEvent(event);
                // A touch outside the window is a dismiss request when the properties allow it.
                if (result && PopupLayout.this.properties.getDismissOnClickOutside()) {
                    PopupLayout.this.onDismissRequest.invoke();
                }
                return result;
            }

            @Override
            public void cancel() {
                // Back and outside touches reach onDismissRequest instead; the caller decides.
            }
        };
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ComposeView content = new ComposeView(dialog.getContext());
        content.setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:" + id);
        content.setClipChildren(false);
        // The window's composition lives as long as the host view's owners.
        ViewTreeLifecycleOwner.set(content, ViewTreeLifecycleOwner.get(view));
        ViewTreeViewModelStoreOwner.set(content, ViewTreeViewModelStoreOwner.get(view));
        ViewTreeSavedStateRegistryOwner.set(content, ViewTreeSavedStateRegistryOwner.get(view));
        dialog.setContentView(content);
        this.composeView = new ContentView(content);
        dialog.getOnBackPressedDispatcher().addCallback(dialog, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (PopupLayout.this.properties.getDismissOnBackPress()) {
                    PopupLayout.this.onDismissRequest.invoke();
                }
            }
        });
        updateParameters(onDismissRequest, properties, layoutDirection);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void disposeComposition() {
        composeView.view.disposeComposition();
    }

    /** The latest dismiss callback, properties (secure flag, width, outside touches) and layout direction. */
    public void updateParameters(Function0<Unit> onDismissRequest, DialogProperties properties,
            Object layoutDirection) {
        this.onDismissRequest = onDismissRequest != null ? onDismissRequest : NO_DISMISS;
        this.properties = properties;
        Window window = dialog.getWindow();
        boolean secure = properties.getSecurePolicy() == SecureFlagPolicy.SecureOn;
        if (properties.getSecurePolicy() == SecureFlagPolicy.Inherit) {
            View root = composeView.view.getRootView();
            ViewGroup.LayoutParams params = root == null ? null : root.getLayoutParams();
            secure = params instanceof WindowManager.LayoutParams
                && (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        }
        window.setFlags(secure ? WindowManager.LayoutParams.FLAG_SECURE : 0, WindowManager.LayoutParams.FLAG_SECURE);
        composeView.view.setLayoutDirection(layoutDirection == LayoutDirection.Rtl
            ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        if (!properties.getUsePlatformDefaultWidth()) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(properties.getDismissOnClickOutside());
    }

    /** The window's compose view: its parent context, its content and when its composition is made. */
    public static final class ContentView {
        /** The real view. */
        public final ComposeView view;
        /** The content the composition shows. */
        public final ContentState contentState = new ContentState();
        /** Make the composition when the view is attached. */
        public boolean createOnAttach;
        /** The parent composition context. */
        public CompositionContext parentRef;

        ContentView(ComposeView view) {
            this.view = view;
        }

        public void setParentCompositionContext(CompositionContext parent) {
            this.parentRef = parent;
            view.setParentCompositionContext(parent);
        }

        public boolean isAttachedToWindow() {
            return view.isAttachedToWindow();
        }

        /** Makes the composition of the real view, showing the content state. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void ensureComposition() {
            view.setContent(contentState.content);
            view.createComposition();
        }
    }

    /** The content as a snapshot state (a real MutableState); the view's content reads it. */
    public static final class ContentState {
        private final MutableState<Object> state =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        /** The composable the view shows: the latest value of the state. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        final Function2<androidx.compose.runtime.Composer, Integer, Unit> content = (composer, changed) -> {
            Object value = state.getValue();
            if (value != null) {
                ((Function2) value).invoke(composer, changed);
            }
            return Unit.INSTANCE;
        };

        public Object getValue() {
            return state.getValue();
        }

        public void setValue(Object value) {
            state.setValue(value);
        }
    }
}
