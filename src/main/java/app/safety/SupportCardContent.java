/*
 * Renders the inner content of a card from one JSON object, as a three-argument composable
 * callback taking the card receiver, the Composer and the change flags. Each branch first decides
 * whether it may skip, then emits Text elements from fields of $data. Branches with a layout open
 * a row or column node by hand, configure it, emit its children and close it with end(true).
 * Missing body and title fall back to an empty string; the other fields go to the formatters as
 * read, null included.
 */
package app.safety;

import androidx.compose.foundation.layout.SizeKt;
import app.i18n.LocaleFormatter;
import app.map.BrandThemeKt;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.offer.ui.OfferUiUtils;
import app.ui.AppComposables;
import J0.FontWeights;
import functions.Function3;
import json.values.JsonValuesKt;
import kotlinx.serialization.json.JsonObject;
import kotlinrt.ComposeNodeUpdater;
import kotlinrt.Intrinsics;
import layout.ColumnLayoutFactory;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.LayoutKt;
import layout.PlaceholderModifier;
import layout.RowLayoutFactory;
import layout.RowMeasurePolicy;
import layout.ScreenScope;
import node.ComposeNodeFactory;
import node.ComposeNodeKt;
import node.NodeConstructor;
import node.NodeUpdater;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updaters;
import stdlib.Pair;
import stdlib.Unit;
import strings.StringConcat;
import velrivio.TextComponents;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.LayoutNode;
import ui.Modifier;

public final class SupportCardContent implements Function3 {
    /**
     * Values 0, 1 and 2 pick their own branch of invoke; every other value, negative ones
     * included, falls through to the wallet branch.
     */
    public final int classId;
    /**
     * Final, so showing a different object needs a different instance of this class.
     */
    public final JsonObject $data;

    /**
     * Takes the JSON object first and the branch selector second, the reverse of the field order.
     */
    public SupportCardContent(JsonObject jsonObject, int i) {
        this.classId = i;
        this.$data = jsonObject;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // classId selects the card body: support message, inbox item, support ticket or wallet balance
        switch (this.classId) {
            case 0:
                Object CardBox = obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Throws if the card receiver is null before any UI is emitted; apart from this
                // check the receiver is not used in any branch.
                Intrinsics.checkNotNullParameter(CardBox, "$this$CardBox");
                // Skips only when bit 16 is set and bit 1 is clear in the flags (16 may skip, 17
                // or 0 never do) and the composer reports it is skipping.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A missing body renders as empty text instead of passing null to text.
                    String string = JsonValuesKt.getString(this.$data, "body");
                    if (string == null) {
                        string = "";
                    }
                    TextComponents.text(string, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    String string2 = JsonValuesKt.getString(this.$data, "author_role");
                    // Only the exact role "AGENT" puts the localized agent label and a middle-dot
                    // separator before the date; any other or missing role leaves the prefix
                    // empty, so the line shows just the date.
                    String string_authorLabel = Intrinsics.areEqual(string2, "AGENT") ? StringConcat.concat(OfferUiUtils.localizedString("support.agent"), " · ") : "";
                    LocaleFormatter localeFormatter = LocaleFormatter.INSTANCE;
                    // Muted timestamp at packed size 12; created_at reaches formatDateTime
                    // unchecked, so it may be null.
                    TextComponents.text(StringConcat.concat(string_authorLabel, LocaleFormatter.formatDateTime(JsonValuesKt.getString(this.$data, "created_at"))), null, BrandThemeKt.currentBrandColors(composer).textMuted, AppComposables.packInt(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            case 1:
                Object CardBox2 = obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardBox2, "$this$CardBox");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    HorizontalArrangement startArrangement = LayoutKt.startArrangement;
                    // Row whose children are spaced by the small spacing and centred vertically;
                    // the policy is built before the node is opened so it can be applied right
                    // after.
                    RowMeasurePolicy rowPolicy = RowLayoutFactory.measurePolicy(LayoutKt.spacedBy(ComponentsKt.smallSpacing), Alignments.centerVertically, composer2, 54);
                    // Captured before the node is started and compared below to decide whether the
                    // node's key hash must be rewritten.
                    int i = composer2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
                    LayoutNode composed = ComposedModifiers.materialize(composer2, Modifier.INSTANCE);
                    ComposeNodeFactory.companion.getClass();
                    NodeConstructor constructor = ComposeNodeKt.constructor;
                    // Opens the row node: while the composer is inserting a new node is created
                    // from the shared constructor, otherwise the existing one is reused; each node
                    // opened this way needs a matching end(true).
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // Properties are applied in a fixed order: measure policy, composition locals,
                    // key hash, then modifier.
                    Updaters.set(composer2, rowPolicy, ComposeNodeKt.setMeasurePolicy);
                    Updaters.set(composer2, currentCompositionLocalMap, ComposeNodeKt.setCompositionLocalMap);
                    NodeUpdater updater = ComposeNodeKt.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, so a reused node with the same hash is left alone.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), i)) {
                        ComposeNodeUpdater.applyCompositeKeyHash(i, composer2, i, updater);
                    }
                    Updaters.set(composer2, composed, ComposeNodeKt.setModifier);
                    String string3 = JsonValuesKt.getString(this.$data, "title");
                    if (string3 == null) {
                        string3 = "";
                    }
                    // The title takes the remaining width, which pushes the optional badge after
                    // it to the row's end.
                    TextComponents.text(string3, PlaceholderModifier.fillRemaining(), 0L, 0L, FontWeights.semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131036);
                    // A replace group wraps the conditional badge so that adding or removing it
                    // stays inside one group; it is closed with end(false) because it is a group,
                    // not a node.
                    composer2.startReplaceGroup(-715626187);
                    // The new badge shows only while read_at is absent; once any read time is
                    // present it is gone.
                    if (JsonValuesKt.getString(this.$data, "read_at") == null) {
                        ComponentsKt.Small(OfferUiUtils.localizedString("inbox.new"), LogLevel.INFO, composer2, 48);
                    }
                    composer2.end(false);
                    // Closes the row node, so the body and date below are emitted after the row,
                    // not inside it.
                    composer2.end(true);
                    String string4 = JsonValuesKt.getString(this.$data, "body");
                    if (string4 == null) {
                        string4 = "";
                    }
                    TextComponents.text(string4, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    LocaleFormatter localeFormatter2 = LocaleFormatter.INSTANCE;
                    // Date alone, without the role prefix used by the message branch.
                    TextComponents.text(LocaleFormatter.formatDateTime(JsonValuesKt.getString(this.$data, "created_at")), null, BrandThemeKt.currentBrandColors(composer2).textMuted, AppComposables.packInt(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            case 2:
                Object CardBox3 = obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardBox3, "$this$CardBox");
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Outer row with start arrangement and vertical centring, holding a text
                    // column and the status badge.
                    RowMeasurePolicy rowPolicy2 = RowLayoutFactory.measurePolicy(LayoutKt.startArrangement, Alignments.centerVertically, composer3, 48);
                    int i2 = composer3.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer3.currentCompositionLocalMap();
                    LayoutNode composed2 = ComposedModifiers.materialize(composer3, Modifier.INSTANCE);
                    ComposeNodeFactory.companion.getClass();
                    NodeConstructor constructor2 = ComposeNodeKt.constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    Updaters.set(composer3, rowPolicy2, ComposeNodeKt.setMeasurePolicy);
                    Updaters.set(composer3, currentCompositionLocalMap2, ComposeNodeKt.setCompositionLocalMap);
                    NodeUpdater updater2 = ComposeNodeKt.setCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), i2)) {
                        ComposeNodeUpdater.applyCompositeKeyHash(i2, composer3, i2, updater2);
                    }
                    Updaters.set(composer3, composed2, ComposeNodeKt.setModifier);
                    HorizontalAlignment startAlignment = Alignments.start;
                    // Inner column fills the row's remaining width, which keeps the status badge
                    // at the row's end.
                    ColumnMeasurePolicy columnPolicy = ColumnLayoutFactory.measurePolicy(LayoutKt.topArrangement, startAlignment, composer3, 0);
                    int i3 = composer3.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap3 = composer3.currentCompositionLocalMap();
                    LayoutNode composed3 = ComposedModifiers.materialize(composer3, PlaceholderModifier.fillRemaining());
                    // Same create-or-reuse step as the outer row, sharing its constructor and
                    // key-hash updater.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    Updaters.set(composer3, columnPolicy, ComposeNodeKt.setMeasurePolicy);
                    Updaters.set(composer3, currentCompositionLocalMap3, ComposeNodeKt.setCompositionLocalMap);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), i3)) {
                        ComposeNodeUpdater.applyCompositeKeyHash(i3, composer3, i3, updater2);
                    }
                    Updaters.set(composer3, composed3, ComposeNodeKt.setModifier);
                    // Topic goes through translateOrHumanize under the support.topic key in medium
                    // weight, so an unknown topic still gets a label.
                    TextComponents.text(LocaleFormatter.translateOrHumanize("support.topic", JsonValuesKt.getString(this.$data, "topic"), null, 8), null, 0L, 0L, FontWeights.medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 196608, 0, 131038);
                    // Last update time at size 13 in the muted colour.
                    TextComponents.text(LocaleFormatter.formatDateTime(JsonValuesKt.getString(this.$data, "updated_at")), null, BrandThemeKt.currentBrandColors(composer3).textMuted, AppComposables.packInt(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                    // Closes only the column; the badge that follows belongs to the row.
                    composer3.end(true);
                    // Badge label comes from translating the raw status under support.status, and
                    // its tone from SupportScreens.ticketTone on that same raw status.
                    ComponentsKt.Small(LocaleFormatter.translateOrHumanize("support.status", JsonValuesKt.getString(this.$data, "status"), null, 8), SupportScreens.ticketTone(JsonValuesKt.getString(this.$data, "status")), composer3, 0);
                    // Closes the outer row.
                    composer3.end(true);
                }
                return Unit.INSTANCE;
            default:
                Object CardBox4 = obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardBox4, "$this$CardBox");
                if ((changed4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Full-width column with its children centred horizontally.
                    ColumnMeasurePolicy columnPolicy2 = ColumnLayoutFactory.measurePolicy(LayoutKt.topArrangement, Alignments.centerHorizontally, composer4, 48);
                    int i4 = composer4.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap4 = composer4.currentCompositionLocalMap();
                    LayoutNode composed4 = ComposedModifiers.materialize(composer4, SizeKt.fillMaxWidth(Modifier.INSTANCE, 1.0f));
                    ComposeNodeFactory.companion.getClass();
                    NodeConstructor constructor3 = ComposeNodeKt.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor3);
                    } else {
                        composer4.useNode();
                    }
                    Updaters.set(composer4, columnPolicy2, ComposeNodeKt.setMeasurePolicy);
                    Updaters.set(composer4, currentCompositionLocalMap4, ComposeNodeKt.setCompositionLocalMap);
                    NodeUpdater updater3 = ComposeNodeKt.setCompositeKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), i4)) {
                        ComposeNodeUpdater.applyCompositeKeyHash(i4, composer4, i4, updater3);
                    }
                    Updaters.set(composer4, composed4, ComposeNodeKt.setModifier);
                    String string5 = OfferUiUtils.localizedString("wallet.balance");
                    TextComponents.text(string5, null, BrandThemeKt.currentBrandColors(composer4).textMuted, AppComposables.packInt(12), FontWeights.semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 199680, 0, 131026);
                    // The headline figure is formatted by WalletScreens.formatUnits from the whole
                    // object, not one field, at size 34.
                    TextComponents.text(WalletScreens.formatUnits(this.$data), null, 0L, AppComposables.packInt(34), FontWeights.semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 199680, 0, 131030);
                    Pair[] pairArr = new Pair[1];
                    LocaleFormatter localeFormatter3 = LocaleFormatter.INSTANCE;
                    // available and currency are read separately and may be null when handed to
                    // formatMoney; the result fills the amount placeholder of wallet.balanceMoney.
                    String money = localeFormatter3.formatMoney(JsonValuesKt.getLong(this.$data, "available"), JsonValuesKt.getString(this.$data, "currency"));
                    pairArr[0] = new Pair("amount", money);
                    TextComponents.text(OfferUiUtils.localizedString("wallet.balanceMoney", pairArr), null, BrandThemeKt.currentBrandColors(composer4).textSecondary, AppComposables.packInt(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131058);
                    Long valueOf = JsonValuesKt.getLong(this.$data, "reserved");
                    // A missing reserved value counts as zero.
                    long longValue = valueOf != null ? valueOf.longValue() : 0L;
                    // Replace group around the optional reserved line, closed by the end(false)
                    // after the if.
                    composer4.startReplaceGroup(-852420709);
                    // The reserved line shows only for a strictly positive amount: 0, a missing
                    // value or -100 hide it, while 2500 is formatted with the same currency as the
                    // available amount.
                    if (longValue > 0) {
                        Pair[] pairArr2 = new Pair[1];
                        String money2 = localeFormatter3.formatMoney(longValue, JsonValuesKt.getString(this.$data, "currency"));
                        pairArr2[0] = new Pair("amount", money2);
                        TextComponents.text(OfferUiUtils.localizedString("wallet.reserved", pairArr2), null, BrandThemeKt.currentBrandColors(composer4).textMuted, AppComposables.packInt(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131058);
                    }
                    composer4.end(false);
                    // Closes the column node opened above.
                    composer4.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}
