package app.cursor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The view that edits text and the input method manager of its context, which CursorAnchorUpdater
 * reports cursor anchors to.
 */
public final class RemoteStore {
    public final View view;

    public RemoteStore(View view) {
        this.view = view;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
