/*
 * Renders one row of a lazy list. From the item scope, the index, the Composer and the change
 * flags, it works out which inputs changed and skips when none did. Otherwise it draws the item at
 * that index from $items through ChatUiKt.renderMessage, with a callback remembered once.
 */
package app.safety;

import app.actions.ActionCallback;
import functions.Function4;
import functions.ValueCallback;
import kotlinrt.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import runtime.Composer;
import runtime.ComposerSentinels;
import runtime.MutableState;
import stdlib.Unit;
import store.ItemStore;

public final class ItemListContent extends Lambda implements Function4 {
    public final ItemStore $items;
    public final ChatStore $navController;
    public final MutableState $onAction;

    public ItemListContent(ItemStore itemStore, ChatStore navController2, MutableState onAction2) {
        super(4);
        this.$items = itemStore;
        this.$navController = navController2;
        this.$onAction = onAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue2 = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue3 = ((Number) obj4).intValue();
        // When the caller left a slot's bits clear, the input is compared here: the scope goes
        // into bits 6 (4 changed, 2 same) and the index into bits 48 (32 changed, 16 same).
        if ((intValue3 & 6) == 0) {
            intValue = intValue3 | (composer.changed(itemScope) ? 4 : 2);
        } else {
            intValue = intValue3;
        }
        if ((intValue3 & 48) == 0) {
            intValue |= composer.changedInt(intValue2) ? 32 : 16;
        }
        // Mask 147 gives 146 only when scope and index are both unchanged (2 and 16), bit 128 is
        // set and bit 1 is clear; only then, and only while the composer is skipping, is the row
        // skipped.
        if ((intValue & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChatItem screenConfig = (ChatItem) this.$items.get(intValue2);
            composer.startReplaceGroup(-1780859531);
            composer.startReplaceGroup(-334541157);
            // Created on first composition and reused afterwards, so renderMessage gets the same
            // callback instance on every recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = new ActionCallback(this.$onAction, 1);
                composer.updateRememberedValue(remembered);
            }
            n3.c_2 onAction2 = (n3.c_2) remembered;
            composer.end(false);
            ChatUiKt.renderMessage(this.$navController, screenConfig, onAction2, composer, 384);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
