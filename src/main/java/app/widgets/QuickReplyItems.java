package app.widgets;

import androidx.compose.foundation.lazy.LazyListScope;
import app.safety.HistoryItemList;
import java.util.List;

/**
 * The content of ChatUiKt's quick-reply row (a LazyRow): one chip per option key, drawn by HistoryItemList,
 * which passes the key to onSend when tapped.
 */
public final class QuickReplyItems implements n3.c_2 {
    public final List options;
    public final int kind;
    public final n3.c_2 onSend;

    public QuickReplyItems(List options, int kind, n3.c_2 onSend) {
        this.options = options;
        this.kind = kind;
        this.onSend = onSend;
    }

    @Override
    public final Object g(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        // The chip content reads its composer as runtime.ComposerImpl: the lazy list's real composer is handed on as one.
        HistoryItemList chip = new HistoryItemList(this.options, this.onSend);
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> content = (item, index, composer, changed) ->
                chip.invoke(item, index, K.p_2.of((androidx.compose.runtime.Composer) composer), changed);
        list.items(this.options.size(), null, index -> null,
                (kotlin.jvm.functions.Function4) new S.a_2(-1411468035, content, true));
        return a3.z_2.a;
    }
}
