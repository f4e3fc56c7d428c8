/*
 * Renders three Compose bodies from one lambda, chosen by kind. Kind 0 is a Modal list of action
 * buttons read from the item's "buttons" array, plus a safety button. Kind 1 is a Modal card with
 * a label, image or video, body text and an optional coupon row. Kind 2 is a CardBox rating form
 * with chips, an optional comment field, error text and later/submit buttons. The fields are typed
 * Object and reused per kind, so each constructor decides what each field holds and invoke casts
 * them back to match. Every click and change handler is stored in the composer's remembered slots
 * and rebuilt only when one of its checked inputs changes.
 */
package app.safety;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.auth.AppController;
import app.map.BrandThemeKt;
import app.map.ButtonVariant;
import app.map.ComponentsKt;
import app.map.SafetyReportViewModel;
import app.offer.ui.OfferUiUtils;
import app.ui.AppComposables;
import builders.StringConcat;
import collections.CollectionsHelper;
import kotlin.Unit;
import draw.ClipModifier;
import app.safety.FormValidator;
import kotlin.jvm.functions.Function0;
import functions.Function3;
import functions.ValueCallback;
import graphics.ImageThumbnail;
import graphics.Shapes;
import json.values.JsonValuesKt;
import jvm.ComposeNodeUpdater;
import jvm.Intrinsics;
import lambda.ComposableLambdaKt;
import layout.Arrangement;
import layout.ColumnScope;
import layout.FlowLayout;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.WeightModifiers;
import node.ComposeLambdaBlock;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerSentinels;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.State;
import runtime.Updater;
import scale.ContentScale;
import kotlinx.serialization.json.JsonObject;
import shape.RoundedCorners;
import text.FontWeight;
import velrivio.TextComponents;
import ui.Alignment;
import ui.ComposedModifier;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;
import video.TripScreens;

public final class DialogContent implements Function3 {
    /**
     * Fixed at 0, 1 or 2 by the constructor that ran. invoke treats every value other than 0 and 1
     * as the rating form.
     */
    public final int kind;
    public final JsonObject item;
    /**
     * Holds the safety Function0 for kind 0, a MutableState for kind 1 and the rating
     * MutableIntState for kind 2.
     */
    public final Object onSafety;
    /**
     * Holds an AppController for kinds 0 and 1. For kind 2 it holds the list whose emptiness
     * decides whether the chip flow row is drawn.
     */
    public final Object viewModel;
    public final String heading;
    /**
     * Holds an Android Context for kinds 0 and 1. For kind 2 it holds the MutableState with the
     * comment text.
     */
    public final Object context;
    /**
     * Holds a ValueCallback for kinds 0 and 1. For kind 2 it holds the SafetyReportViewModel whose
     * error, loading flag and submit action drive the form.
     */
    public final Object onChange;
    /**
     * Holds a ValueCallback for kinds 0 and 1. For kind 2 it holds the SafetyReportViewModel that
     * the later button acts on.
     */
    public final Object onCommit;
    /**
     * In kind 0 it is passed to every button action and reset to null by the safety button. In
     * kind 1 it is read as the current image. In kind 2 it goes to the rating and chip callbacks.
     */
    public final MutableState state;

    public DialogContent(JsonObject jsonobject, Function0 function0, AppController aController, String s, Context context2, ValueCallback value, ValueCallback value1, MutableState state1) {
        this.kind = 0;
        this.item = jsonobject;
        this.onSafety = function0;
        this.viewModel = aController;
        this.heading = s;
        this.context = context2;
        this.onChange = value;
        this.onCommit = value1;
        this.state = state1;
    }

    /**
     * Kind 1: the two MutableState arguments land in state, read as the image, and in onSafety,
     * passed to the tap action.
     */
    public DialogContent(JsonObject jsonobject, AppController aController, MutableState state1, String s, Context context2, ValueCallback value, ValueCallback value1, MutableState state0) {
        this.kind = 1;
        this.item = jsonobject;
        this.viewModel = aController;
        this.state = state1;
        this.heading = s;
        this.context = context2;
        this.onChange = value;
        this.onCommit = value1;
        this.onSafety = state0;
    }

    /**
     * Kind 2: the rating becomes onSafety, the chip list becomes viewModel and the comment state
     * becomes context. The two report view models become onChange and onCommit.
     */
    public DialogContent(String s, MutableIntState rating, MutableState state1, List list, JsonObject jsonobject, MutableState state0, SafetyReportViewModel safetyReportViewModel, SafetyReportViewModel safetyReportViewModel1) {
        this.kind = 2;
        this.heading = s;
        this.onSafety = rating;
        this.state = state1;
        this.viewModel = list;
        this.item = jsonobject;
        this.context = state0;
        this.onChange = safetyReportViewModel;
        this.onCommit = safetyReportViewModel1;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        State state = this.state;
        Unit unit = Unit.INSTANCE;
        Object onCommit = this.onCommit;
        Object onChange = this.onChange;
        Object context = this.context;
        Object empty = ComposerSentinels.Empty;
        Object onSafety = this.onSafety;
        Object viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Modal");
                // Inverted form of the skip test. Content is built unless the masked flag bits
                // equal 16 and the composer is skipping; in that case control falls to
                // skipToGroupEnd below.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1863180588);
                    JsonObject item = this.item;
                    // Each entry of the item's "buttons" array becomes one button, in order. An
                    // empty array yields no buttons, but the safety button is still drawn.
                    Iterator iterator = JsonValuesKt.getArray(item, "buttons").iterator();
                    int index = 0;
                    MutableState selection;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // Assigned before the loop exit test, so selection holds this.state even
                        // when the array is empty; the safety action after the loop uses it.
                        selection = this.state;
                        if (!hasNext) {
                            break;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The running index is an int. If it wraps negative after
                        // Integer.MAX_VALUE entries, iteration ends with an exception instead of
                        // passing a negative index on.
                        if (index < 0) {
                            CollectionsHelper.throwIndexOverflow();
                            throw null;
                        }
                        // Array entries are cast to JsonObject; an entry that is not an object
                        // fails with ClassCastException.
                        JsonObject button = (JsonObject) next;
                        String label = JsonValuesKt.getString(button, "label");
                        if (label == null) {
                            label = "";
                        }
                        // Every iteration opens a replace group with the same key, so each
                        // remembered action is tied to its button's position in the loop.
                        composer.startReplaceGroup(841304042);
                        AppController controller = (AppController) viewModel;
                        boolean changedController = composer.changedInstance(controller);
                        String heading = this.heading;
                        // The bitwise ORs make every changed check run, keeping the composer's
                        // recorded values in step. The action is rebuilt when any of the eight
                        // checked inputs, index included, differs from the last pass.
                        boolean invalid = changedController | composer.changed(heading) | composer.changedInt(index);
                        Context ctx = (Context) context;
                        boolean invalidContext = invalid | composer.changedInstance(ctx);
                        ValueCallback changeCallback = (ValueCallback) onChange;
                        boolean invalidChange = invalidContext | composer.changed(changeCallback) | composer.changedInstance(item);
                        ValueCallback commitCallback = (ValueCallback) onCommit;
                        boolean invalidAll = invalidChange | composer.changed(commitCallback) | composer.changedInstance(button);
                        Object remembered = composer.rememberedValue();
                        if (invalidAll || remembered == empty) {
                            remembered = new CameraAttachAction(index, button, controller, heading, selection, changeCallback, item, ctx, commitCallback);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        // A button whose "primary" flag is true gets the PRIMARY variant; any
                        // other result gives SECONDARY.
                        ComponentsKt.button(label, onClick, null, JsonValuesKt.getBoolean(button, "primary") ? ButtonVariant.PRIMARY : ButtonVariant.SECONDARY, null,
                                false, false, true, composer, 12582912, 116);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    String safetyLabel = OfferUiUtils.localize("menu.safety");
                    composer.startReplaceGroup(1863192802);
                    // The safety button runs a ValueResetAction in its default branch, which sets
                    // selection to null and then calls the safety callback.
                    Function0 safetyCallback = (Function0) onSafety;
                    boolean changedSafety = composer.changed(safetyCallback);
                    Object rememberedSafety = composer.rememberedValue();
                    if (changedSafety || rememberedSafety == empty) {
                        rememberedSafety = new ValueResetAction(safetyCallback, selection, 2);
                        composer.updateRememberedValue(rememberedSafety);
                    }
                    Function0 onSafetyClick = (Function0) rememberedSafety;
                    composer.endGroup(false);
                    ComponentsKt.button(safetyLabel, onSafetyClick, null, ButtonVariant.GHOST, "shield", false, false, true, composer, 12610560, 100);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Modal");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 1 card: the label text is always emitted, as an empty string when the
                    // item has no label, in 12 sp medium secondary text.
                    JsonObject item = this.item;
                    String label = JsonValuesKt.getString(item, "label");
                    TextComponents.text(label == null ? "" : label, null, BrandThemeKt.colors(composer).secondaryText, AppComposables.sp(12), FontWeight.Medium, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // The image comes from the shared state and may be null; in that case no image
                    // is drawn below.
                    ImageThumbnail image = (ImageThumbnail) state.getValue();
                    JsonObject tap = JsonValuesKt.getObject(item, "tap");
                    composer.startReplaceGroup(1863206929);
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    float radius = 10;
                    // Base media modifier, clipped to corners of radius 10. The same value serves
                    // both the image and the video, so the tap wrapping added below applies to
                    // whichever is shown.
                    Modifier mediaModifier = ClipModifier.clip(fullWidth, RoundedCorners.rounded(radius));
                    composer.startReplaceGroup(1863207113);
                    // Only items with a "tap" object get a remembered ClickActionCallback. It is
                    // passed with the media modifier into a further modifier call; without a tap
                    // object the modifier stays as built above.
                    if (tap != null) {
                        composer.startReplaceGroup(841329634);
                        AppController controller = (AppController) viewModel;
                        boolean changedController = composer.changedInstance(controller);
                        String heading = this.heading;
                        boolean invalid = changedController | composer.changed(heading);
                        Context ctx = (Context) context;
                        boolean invalidContext = invalid | composer.changedInstance(ctx);
                        ValueCallback changeCallback = (ValueCallback) onChange;
                        boolean invalidChange = invalidContext | composer.changed(changeCallback) | composer.changedInstance(item);
                        ValueCallback commitCallback = (ValueCallback) onCommit;
                        boolean invalidAll = invalidChange | composer.changed(commitCallback) | composer.changedInstance(tap);
                        Object remembered = composer.rememberedValue();
                        if (invalidAll || remembered == empty) {
                            remembered = new ClickActionCallback(tap, controller, heading, (MutableState) onSafety, changeCallback, item, ctx, commitCallback);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onTap = (Function0) remembered;
                        composer.endGroup(false);
                        mediaModifier = androidx.compose.foundation.a_2.d(mediaModifier, false, null, null, onTap, 7);
                    }
                    // These two calls close the inner tap group and then the outer media-modifier
                    // group.
                    composer.endGroup(false);
                    composer.endGroup(false);
                    composer.startReplaceGroup(1863211594);
                    if (image != null) {
                        String alt = JsonValuesKt.getString(item, "media_alt");
                        AppComposables.image(image, alt == null ? "" : alt, mediaModifier, ContentScale.Crop, composer, 24576, 232);
                    }
                    composer.endGroup(false);
                    String videoUrl = JsonValuesKt.getString(item, "video_url");
                    composer.startReplaceGroup(1863216291);
                    // Video is shown only when a URL is present, the controller's videoDisabled
                    // flag is false, and style is not exactly "STRIP". For example, style "STRIP"
                    // with a URL still shows only the image.
                    if (videoUrl != null && !((AppController) viewModel).videoDisabled.getValue()
                            && !Intrinsics.areEqual(JsonValuesKt.getString(item, "style"), "STRIP")) {
                        TripScreens.videoPlayer(videoUrl, mediaModifier, composer, 0);
                    }
                    composer.endGroup(false);
                    String body = JsonValuesKt.getString(item, "body");
                    composer.startReplaceGroup(1863219927);
                    if (body != null) {
                        TextComponents.text(body, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    composer.endGroup(false);
                    String coupon = JsonValuesKt.getString(item, "coupon_code");
                    // The coupon row is drawn only when coupon_code exists: a clipped,
                    // highlight-filled, padded row with an icon and text. A localized label L and
                    // code X read as "L: X".
                    if (coupon != null) {
                        Modifier couponModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.a(ClipModifier.clip(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F), RoundedCorners.rounded(radius)), BrandThemeKt.colors(composer).highlight, Shapes.Rectangle), ComponentsKt.cardPadding);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        HorizontalArrangement start = Arrangement.Start;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(ComponentsKt.spacing), centerVertically, composer, 54);
                        int keyHash = composer.compositeKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifier.materialize(composer, couponModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeConstructor constructor = ComposeNodeFactory.Constructor;
                        // Same create-or-reuse node sequence as the other rows; the row is closed
                        // by endGroup(true) after its text.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, rowPolicy, ComposeNodeFactory.SetMeasurePolicy);
                        Updater.set(composer, localMap, ComposeNodeFactory.SetLocalMap);
                        ComposeLambdaBlock setKeyHash = ComposeNodeFactory.SetKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updater.set(composer, rowModifier, ComposeNodeFactory.SetModifier);
                        ComponentsKt.icon("coupon", null, 20, BrandThemeKt.colors(composer).accent, null, composer, 438, 16);
                        String couponText = StringConcat.concat(OfferUiUtils.localize("popup.coupon"), ": ", coupon);
                        FontWeight semiBold = FontWeight.SemiBold;
                        TextComponents.text(couponText, null, BrandThemeKt.colors(composer).accent, 0L, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                196608, 0, 131034);
                        composer.endGroup(true);
                    }
                }
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                // Kind 2 rating form, drawn inside a CardBox receiver.
                Intrinsics.checkNotNullParameter(scope, "$this$CardBox");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FontWeight semiBold = FontWeight.SemiBold;
                    TextComponents.text(this.heading, null, 0L, 0L, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    MutableIntState rating = (MutableIntState) onSafety;
                    int ratingValue = rating.getIntValue();
                    composer.startReplaceGroup(-959879379);
                    // The FormValidator is rebuilt when the rating or the shared state object
                    // changes; it is built from the rating, 3 and the state.
                    boolean invalidRating = composer.changed(rating) | composer.changed(state);
                    Object rememberedRating = composer.rememberedValue();
                    if (invalidRating || rememberedRating == empty) {
                        rememberedRating = new FormValidator(rating, 3, state);
                        composer.updateRememberedValue(rememberedRating);
                    }
                    ValueCallback onRatingChange = (ValueCallback) rememberedRating;
                    composer.endGroup(false);
                    // ratingValue was read before the callback was built, so the bar shows the
                    // value current at this composition.
                    ComponentsKt.ratingBar(ratingValue, onRatingChange, composer, 0);
                    composer.startReplaceGroup(-959876076);
                    // The chip flow row appears only when the list has entries, with equal
                    // horizontal and vertical spacing. Its content lambda is a ScreenBlock built
                    // over the list and the state.
                    if (!((Collection) viewModel).isEmpty()) {
                        HorizontalArrangement start = Arrangement.Start;
                        float spacing = ComponentsKt.spacing;
                        FlowLayout.flowRow(null, Arrangement.spacedBy(spacing), Arrangement.spacedBy(spacing), 0, 0, null,
                                ComposableLambdaKt.composableLambda(1592809788, new ScreenBlock(viewModel, 2, state), composer), composer, 1573296);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(-959844650);
                    // The comment field needs both a positive rating and comments_enabled. Rating
                    // 0 hides it even when comments are enabled; rating 3 with comments enabled
                    // shows it.
                    if (rating.getIntValue() > 0 && JsonValuesKt.getBoolean(this.item, "comments_enabled")) {
                        String commentLabel = OfferUiUtils.localize("rate.comment");
                        MutableState comment = (MutableState) context;
                        String commentValue = (String) comment.getValue();
                        composer.startReplaceGroup(-959842222);
                        boolean changedComment = composer.changed(comment);
                        Object rememberedComment = composer.rememberedValue();
                        if (changedComment || rememberedComment == empty) {
                            // The ScanListener is built over the comment state and recreated only
                            // when that state object changes.
                            rememberedComment = new ScanListener(comment, 9);
                            composer.updateRememberedValue(rememberedComment);
                        }
                        ValueCallback onCommentChange = (ValueCallback) rememberedComment;
                        composer.endGroup(false);
                        ComponentsKt.textField(commentLabel, commentValue, onCommentChange, null, null, null, false, 0, false, false, composer, 100663296, 760);
                    }
                    composer.endGroup(false);
                    SafetyReportViewModel report = (SafetyReportViewModel) onChange;
                    // The report's error is passed to errorText on every composition of this
                    // branch.
                    ComponentsKt.errorText(report.getError(), null, composer, 0);
                    HorizontalArrangement rowStart = Arrangement.Start;
                    // Button row holding later, then submit, spaced and vertically centered. It is
                    // closed by endGroup(true) at the end of the branch.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(ComponentsKt.spacing), Alignment.CenterVertically, composer, 54);
                    int keyHash = composer.compositeKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifier.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeFactory.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowPolicy, ComposeNodeFactory.SetMeasurePolicy);
                    Updater.set(composer, localMap, ComposeNodeFactory.SetLocalMap);
                    ComposeLambdaBlock setKeyHash = ComposeNodeFactory.SetKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, rowModifier, ComposeNodeFactory.SetModifier);
                    String laterLabel = OfferUiUtils.localize("rate.later");
                    composer.startReplaceGroup(-715880935);
                    // The later action works on onCommit's view model, held apart from the report
                    // used for error, loading and submit.
                    SafetyReportViewModel laterModel = (SafetyReportViewModel) onCommit;
                    boolean changedLater = composer.changedInstance(laterModel);
                    Object rememberedLater = composer.rememberedValue();
                    if (changedLater || rememberedLater == empty) {
                        rememberedLater = new DelegateAction(laterModel, 8);
                        composer.updateRememberedValue(rememberedLater);
                    }
                    Function0 onLater = (Function0) rememberedLater;
                    composer.endGroup(false);
                    // Later is passed !isLoading in the slot where submit passes canSubmit, so it
                    // is turned off while the report loads.
                    ComponentsKt.button(laterLabel, onLater, null, ButtonVariant.GHOST, null, false, !report.isLoading(), false, composer, 3072, 180);
                    String submitLabel = OfferUiUtils.localize("rate.submit");
                    Modifier weight = WeightModifiers.weight();
                    app.map.ButtonStyle primary = ButtonVariant.PRIMARY;
                    // Submit is enabled only once a rating above 0 is chosen, and it receives the
                    // report's loading flag. It is laid out with the weight modifier.
                    boolean canSubmit = rating.getIntValue() > 0;
                    boolean loading = report.isLoading();
                    composer.startReplaceGroup(-715877832);
                    boolean changedReport = composer.changedInstance(report);
                    Object rememberedSubmit = composer.rememberedValue();
                    if (changedReport || rememberedSubmit == empty) {
                        rememberedSubmit = new DelegateAction(report, 9);
                        composer.updateRememberedValue(rememberedSubmit);
                    }
                    Function0 onSubmit = (Function0) rememberedSubmit;
                    composer.endGroup(false);
                    ComponentsKt.button(submitLabel, onSubmit, weight, primary, null, loading, canSubmit, false, composer, 3072, 144);
                    composer.endGroup(true);
                }
                return unit;
            }
        }
    }
}
