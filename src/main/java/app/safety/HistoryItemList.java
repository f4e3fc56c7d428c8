/*
 * Draws one row of a lazy list. The row shows the string at the given index as a clickable pill
 * chip, with its label translated or humanized under the "quick" group. Tapping the chip runs a
 * ConnectionReaderTask built from that string and onSelect. The task is remembered in the composer
 * and rebuilt only when either input changes. The changed-flags checks let the composer skip the
 * whole row when neither the scope nor the index has changed.
 */
package app.safety;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.foundation.lazy.LazyItemScope;
import runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import app.map.BrandThemeKt;
import app.map.ComponentsKt;
import app.recorder.compose.TraversalBase;
import app.i18n.LocaleFormatter;
import app.ui.AppComposables;
import font.FontWeights;
import graphics.SurfaceColors;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import modifier.ModifierUtils;
import runtime.ComposerSentinels;
import shape.RoundedCornerShapes;
import velrivio.TextComponents;

public final class HistoryItemList extends Lambda implements Function4 {
    public final List items;
    public final Function1 onSelect;

    public HistoryItemList(List list, Function1 function1) {
        super(4);
        this.items = list;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Bits 2 and 4 (mask 6) record whether the scope changed: 4 means changed, 2 means the
        // same. They are filled in only when the caller left them unset.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Bits 16 and 32 (mask 48) do the same for the index: 32 means changed, 16 means the same.
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // Mask 147 is 1+2+16+128. A result of 146 needs bits 2, 16 and 128 set and bit 1 clear,
        // meaning the scope and index are both unchanged, so the row may be skipped.
        if ((iIntValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Throws IndexOutOfBoundsException for an index outside items, and ClassCastException
            // if the element is not a String.
            String str = (String) this.items.get(iIntValue);
            composer.startReplaceGroup(959466126);
            String strTranslateOrHumanize = LocaleFormatter.translateOrHumanize("quick", str, null, 8);
            // Keeps the chip at least 40 tall.
            Modifier heightModifier = SizeModifiers.heightIn(Modifier.Companion, 40, 0.0f, 2);
            // Pill-shaped chip: clipped, filled and bordered with the same rounded shape
            Modifier modifierA = FoundationModifiers.background(ModifierUtils.clip(heightModifier, RoundedCornerShapes.rounded(999)), BrandThemeKt.currentBrandColors(composer).background, SurfaceColors.RECTANGLE_SHAPE);
            Modifier modifierBorder = TraversalBase.borderModifier(modifierA, 1, BrandThemeKt.currentBrandColors(composer).border, RoundedCornerShapes.rounded(999));
            Role role = semantics.Roles.of(0);
            composer.startReplaceGroup(1000790961);
            // Uses a non-short-circuit | so both changed() calls run, and record their slots, on
            // every composition.
            boolean zG = composer.changed(this.onSelect) | composer.changed(str);
            Object objecttmp = composer.rememberedValue();
            // EMPTY marks a slot never written, so the first composition always builds the task.
            if (zG || objecttmp == ComposerSentinels.EMPTY) {
                objecttmp = new ConnectionReaderTask(str, (n3.c_2) this.onSelect);
                composer.updateRememberedValue(objecttmp);
            }
            Function0 function0 = (Function0) objecttmp;
            composer.end(false);
            // Padding is applied after clickable, so the padded area lies inside the tappable
            // region. The label is drawn at 13 sp.
            TextComponents.text(strTranslateOrHumanize, PaddingModifiers.padding(FoundationModifiers.clickable(modifierBorder, false, null, role, function0, 3), ComponentsKt.getMedium(), 10), BrandThemeKt.currentBrandColors(composer).text, AppComposables.sp(13), FontWeights.LABEL, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122832);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
