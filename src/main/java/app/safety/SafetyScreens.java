/*
 * Builds the Compose safety UI: a panel that switches between a home modal and SOS, report and
 * contacts screens, plus a notice card, an open button, an emergency-call button and a dial
 * helper. Every screen that talks to the backend first reads AppController.instance and throws if
 * it is null, so Core.init must run before any of them is composed. Form fields live in
 * MutableState slots created once per call site; async work goes to task objects or lambdas that
 * share those states and are wrapped by ComponentsKt.rememberAsyncState. SafetyPanel owns the
 * current screen as a string state, so sub-screens return to it by writing that state rather than
 * by their own navigation.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import app.actions.ValueSupplier;
import app.api.UserRole;
import app.auth.AppController;
import app.auth.SessionState;
import app.auth.LoadedState;
import app.map.AppTheme;
import app.map.ComponentsKt;
import app.map.DispatchAction;
import app.map.DispatchLambda;
import app.map.ErrorRenderAction;
import app.map.LogLevel;
import app.map.RowAndModalContent;
import app.map.SafetyReportViewModel;
import app.map.SemanticsHandler;
import app.offer.ui.OfferUiUtils;
import app.roads.LngLat;
import app.traffic.TrafficFormatter;
import app.ui.AppComposables;
import json.values.JsonValuesKt;

/**
 * Abstract and never subclassed by name: callers use the static members directly or the single
 * anonymous instance in INSTANCE.
 */
public abstract class SafetyScreens {
    /**
     * Typed as Object, so readers must cast it. It pairs each UserRole with the report reasons
     * that role may pick: eight for RIDER and six for DRIVER. Five reasons are in both lists
     * (HARASSMENT, ASSAULT, THEFT, CRASH, OTHER).
     */
    public static final Object REPORT_REASONS;
    public static final SafetyScreens INSTANCE = new SafetyScreens() {};

    static {
        a3.Pair[] pairs = new a3.Pair[2];
        UserRole role = UserRole.RIDER;
        // Only the first reason differs in kind between roles: a rider can report a wrong vehicle,
        // unsafe driving or a route deviation, while a driver can report a wrong passenger.
        List list = b3.m_2.i0(new String[]{"WRONG_VEHICLE", "UNSAFE_DRIVING", "ROUTE_DEVIATION", "HARASSMENT", "ASSAULT", "THEFT", "CRASH", "OTHER"});
        pairs[0] = new a3.Pair(role, list);
        UserRole role1 = UserRole.DRIVER;
        List list1 = b3.m_2.i0(new String[]{"WRONG_PASSENGER", "HARASSMENT", "ASSAULT", "THEFT", "CRASH", "OTHER"});
        pairs[1] = new a3.Pair(role1, list1);
        REPORT_REASONS = b3.A_2.C0(pairs);
    }

    /**
     * Contacts editor. It keeps the loaded list, the load error, a reload counter and the add-form
     * fields in states, and passes them all to SafetyContactsModal. Adding and removing go through
     * two async actions, and both tasks receive reloadState, so a mutation and the list loader
     * share that counter.
     */
    public static final void ContactsScreen(n3.Function0 onBack, K.p_2 composer, int changed) {
        composer.X(1073553013);
        // The body is skipped only when bit 1 of changed is clear and bit 2 set, and composer.C()
        // agrees. SafetyPanel calls this with 6, and 6 & 3 = 2, so that caller can hit this path.
        if ((changed & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // Throws instead of rendering if the controller was never created, so nothing below
            // runs without it.
            AppController appController = AppController.instance;
            if (appController == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            composer.V(-452999149);
            Object contactsSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            K.U_2 policy = K.U_2.i;
            // Each state below is created only when its slot read equals K.l_2.a. On later passes
            // the stored instance is reused, so typed text and the reload counter survive
            // recomposition.
            if (contactsSlot == empty) {
                contactsSlot = K.d_2.L(null, policy);
                composer.f0(contactsSlot);
            }
            K.MutableState contactsState = (K.MutableState) contactsSlot;
            Object errorSlot = B.b0_2.a(composer, false, -452996788);
            if (errorSlot == empty) {
                errorSlot = K.d_2.L(null, policy);
                composer.f0(errorSlot);
            }
            K.MutableState errorState = (K.MutableState) errorSlot;
            Object reloadSlot = B.b0_2.a(composer, false, -452994787);
            if (reloadSlot == empty) {
                reloadSlot = K.d_2.L(0, policy);
                composer.f0(reloadSlot);
            }
            K.MutableState reloadState = (K.MutableState) reloadSlot;
            Object nameSlot = B.b0_2.a(composer, false, -452993282);
            if (nameSlot == empty) {
                nameSlot = K.d_2.L("", policy);
                composer.f0(nameSlot);
            }
            K.MutableState nameState = (K.MutableState) nameSlot;
            Object phoneSlot = B.b0_2.a(composer, false, -452991714);
            if (phoneSlot == empty) {
                phoneSlot = K.d_2.L("", policy);
                composer.f0(phoneSlot);
            }
            K.MutableState phoneState = (K.MutableState) phoneSlot;
            Object emailSlot = B.b0_2.a(composer, false, -452990146);
            if (emailSlot == empty) {
                emailSlot = K.d_2.L("", policy);
                composer.f0(emailSlot);
            }
            K.MutableState emailState = (K.MutableState) emailSlot;
            Object flagSlot = B.b0_2.a(composer, false, -452988543);
            if (flagSlot == empty) {
                flagSlot = K.d_2.L(Boolean.FALSE, policy);
                composer.f0(flagSlot);
            }
            K.MutableState flagState = (K.MutableState) flagSlot;
            composer.q(false);
            // the contacts are loaded again whenever the reload counter changes
            Integer reloadKey = ((Number) reloadState.getValue()).intValue();
            composer.V(-452986350);
            boolean loaderChanged = composer.i(appController);
            Object loaderSlot = composer.L();
            // The loader lambda is rebuilt only when the controller key changes or the slot is
            // new. It writes its result into contactsState and any failure into errorState.
            if (loaderChanged || loaderSlot == empty) {
                loaderSlot = (n3.Function2) (scope, c) -> TrustedContactsLoaderKt.trustedContactsLoader(appController, contactsState, errorState, (kotlin.coroutines.Continuation) c);
                composer.f0(loaderSlot);
            }
            n3.Function2 loader = (n3.Function2) loaderSlot;
            composer.q(false);
            // reloadKey is the key here, so incrementing reloadState restarts the loader; writing
            // the same number again does not.
            K.d_2.e(composer, reloadKey, loader);
            composer.V(-452976587);
            boolean submitChanged = composer.i(appController);
            Object submitSlot = composer.L();
            if (submitChanged || submitSlot == empty) {
                // The add task holds the same name, phone, e-mail, flag and reload states the form
                // edits, so it reads what the user typed at the moment it runs.
                FormSubmitTask submit = new FormSubmitTask(appController, nameState, phoneState, emailState, flagState, reloadState, null);
                composer.f0(submit);
                submitSlot = submit;
            }
            n3.Function1 submitBlock = (n3.Function1) submitSlot;
            composer.q(false);
            SafetyReportViewModel addAction = ComponentsKt.rememberAsyncState(submitBlock, composer);
            composer.V(-452967255);
            Object removalSlot = composer.L();
            if (removalSlot == empty) {
                removalSlot = K.d_2.L(null, policy);
                composer.f0(removalSlot);
            }
            K.MutableState removalState = (K.MutableState) removalSlot;
            composer.q(false);
            composer.V(-452964736);
            boolean removeChanged = composer.i(appController);
            Object removeSlot = composer.L();
            if (removeChanged || removeSlot == empty) {
                // The remove task shares removalState with the modal, along with reloadState, and
                // is rebuilt only when the controller key changes.
                removeSlot = new ContactsMutationTask(appController, removalState, reloadState, null, 2);
                composer.f0(removeSlot);
            }
            n3.Function1 removeBlock = (n3.Function1) removeSlot;
            composer.q(false);
            SafetyReportViewModel removeAction = ComponentsKt.rememberAsyncState(removeBlock, composer);
            // a contact needs a name and at least a phone number or an e-mail
            boolean canAdd = !w3.j_2.m0((String) nameState.getValue())
                    && (!w3.j_2.m0((String) phoneState.getValue()) || !w3.j_2.m0((String) emailState.getValue()));
            // canAdd is recomputed from the live field values on every pass and given to the modal
            // instead of being stored. The third argument is null here.
            ComponentsKt.ModalScreen(OfferUiUtils.localizedString("safety.contacts"), onBack, null,
                    S.f_2.b(-630874042, new SafetyContactsModal(removeAction, addAction, canAdd, contactsState, errorState, removalState, flagState, nameState, phoneState, emailState), composer), composer, 3120, 4);
        }
        // The restart object captures onBack and the caller's original changed value, not any
        // derived flags.
        K.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenWrapper(onBack, changed, 6);
        }
    }

    /**
     * Shows a warning banner when number is empty, otherwise a phone action button whose localized
     * label has number filled in for the "number" placeholder.
     */
    public static final void EmergencyCallButton(String number, n3.Function0 onCall, K.p_2 composer, int changed) {
        composer.X(437698056);
        // Bit 4 or 2 records the number check and bit 32 or 16 the onCall check. If both report
        // unchanged and changed adds nothing, dirty & 19 is 2 | 16 = 18, and the body is skipped
        // only if composer.C() also returns true.
        int dirty = (composer.g(number) ? 4 : 2) | changed | (composer.i(onCall) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.C()) {
            // An empty string is the one case that shows the banner; any non-empty number, even
            // whitespace, gets the button.
            if (number.length() == 0) {
                composer.V(-961541980);
                ComponentsKt.Banner(OfferUiUtils.localizedString("safety.emergencyLocal"), LogLevel.WARN, null, null, composer, 48, 12);
                composer.q(false);
            } else {
                composer.V(-961476229);
                // dirty & 0x70 keeps only the onCall bits (32 or 16) and passes them in the slot
                // of ActionButton's second parameter, which is onCall.
                ComponentsKt.ActionButton(OfferUiUtils.localizedString("safety.emergency", new a3.Pair("number", number)), onCall, null, null, "phone", false, false, true, composer, dirty & 0x70 | 0xc06000, 108);
                composer.q(false);
            }
        } else {
            composer.Q();
        }
        K.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            BoundAction boundAction = new BoundAction(number, n3.a_2.of(onCall), changed, 1);
            scope.d = boundAction;
        }
    }

    /**
     * Trip report form. reasonState starts null, detailsState empty and sentState false. These
     * states are shared between the submit task and the two modal slots, so the header content and
     * the body see the same selection and sent flag.
     */
    public static final void ReportScreen(JsonObject trip, JsonObject location, n3.Function0 onBack, K.p_2 composer, int changed) {
        int dirty;
        composer.X(881462518);
        // Each parameter is only re-checked when the caller left its two flag bits at zero. For
        // example, trip is checked only if changed & 6 == 0, and then contributes 4 if it changed
        // or 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.i(trip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(location) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onBack) ? 256 : 128;
        }
        // 147 covers the three parameter slots plus bits 1 and 2. The value 146 means all three
        // are unchanged (2 | 16 | 128).
        if ((dirty & 147) != 146 || !composer.C()) {
            AppController appController = AppController.instance;
            if (appController == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            composer.V(-2085462422);
            Object reasonSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            K.U_2 policy = K.U_2.i;
            if (reasonSlot == empty) {
                reasonSlot = K.d_2.L(null, policy);
                composer.f0(reasonSlot);
            }
            K.MutableState reasonState = (K.MutableState) reasonSlot;
            Object detailsSlot = B.b0_2.a(composer, false, -2085460545);
            if (detailsSlot == empty) {
                detailsSlot = K.d_2.L("", policy);
                composer.f0(detailsSlot);
            }
            K.MutableState detailsState = (K.MutableState) detailsSlot;
            Object sentSlot = B.b0_2.a(composer, false, -2085459006);
            if (sentSlot == empty) {
                sentSlot = K.d_2.L(Boolean.FALSE, policy);
                composer.f0(sentSlot);
            }
            K.MutableState sentState = (K.MutableState) sentSlot;
            composer.q(false);
            composer.V(-2085456703);
            // The submit task captures trip and location by value, so it is rebuilt whenever
            // either one, or the controller, changes identity.
            boolean keysChanged = composer.i(appController) | composer.i(trip) | composer.i(location);
            Object submitSlot = composer.L();
            if (keysChanged || submitSlot == empty) {
                submitSlot = new FormSubmitTask(appController, trip, location, reasonState, detailsState, sentState, null, 2);
                composer.f0(submitSlot);
            }
            n3.Function1 submitBlock = (n3.Function1) submitSlot;
            composer.q(false);
            SafetyReportViewModel submitAction = ComponentsKt.rememberAsyncState(submitBlock, composer);
            // dirty >> 3 & 0x70 moves onBack's bits (256 or 128) down to 32 or 16, which is the
            // flag slot of ModalScreen's second argument, onBack. For example, 256 >> 3 = 32.
            ComponentsKt.ModalScreen(OfferUiUtils.localizedString("safety.report"), onBack,
                    S.f_2.b(-469706426, new RowAndModalContent(onBack, submitAction, sentState, reasonState, 1), composer),
                    S.f_2.b(-410485689, new ScreenLambda(appController, submitAction, sentState, reasonState, detailsState, 3), composer),
                    composer, dirty >> 3 & 0x70 | 0xd80, 0);
        } else {
            composer.Q();
        }
        K.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            // The restart object keeps trip, location, onBack and the raw changed value.
            DispatchLambda dispatchLambda = new DispatchLambda(trip, location, n3.a_2.of(onBack), changed, 3);
            scope.d = dispatchLambda;
        }
    }

    /**
     * Full-width card row with a tinted icon, secondary-colour text and, only when onDismiss is
     * non-null, a 44-unit clickable close box. Only the text parameter is folded into dirty.
     */
    public static final void SafetyNoticeCard(String icon, String text, n3.Function0 onDismiss, K.Composer composer, int changed) {
        composer.X(-1342811488);
        int dirty = changed | (composer.g(text) ? 32 : 16);
        if ((dirty & 147) != 146 || !composer.C()) {
            W.l_2 modifierCompanion = W.l_2.a;
            // The card fills the full width (1.0F), uses the theme's cardBackground and
            // ComponentsKt.contentPadding, and is then given the semantics function below.
            W.Modifier cardModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0F), AppTheme.colors(composer).cardBackground, d0.N_2.a), ComponentsKt.contentPadding, 6);
            composer.V(-1447454000);
            Object semanticsSlot = composer.L();
            // Created once with no key, so every card at this call site keeps the same
            // SemanticsHandler for its lifetime.
            if (semanticsSlot == K.l_2.a) {
                semanticsSlot = new SemanticsHandler(20);
                composer.f0(semanticsSlot);
            }
            n3.Function1 semantics = (n3.Function1) semanticsSlot;
            composer.q(false);
            W.Modifier rowModifier = C0.l_2.a(cardModifier, false, semantics);
            W.f_2 verticalAlignment = W.b_2.n;
            v.J_2 arrangement = v.i_2.a;
            // Children are spaced by ComponentsKt.itemSpacing; the flag 54 is passed unchanged.
            v.Y_2 rowPolicy = v.X_2.b(v.i_2.g(ComponentsKt.itemSpacing), verticalAlignment, composer, 54);
            int compositeKey = composer.P;
            K.CompositionLocalMap localMap = composer.n();
            W.Modifier materialized = W.a_2.c(composer, rowModifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.Z();
            // The same emit sequence (node factory or reuse, then measure policy, locals,
            // composite key and modifier in that order) is repeated for the close box below with
            // the same setter objects.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.V(composer, rowPolicy, setMeasurePolicy);
            v0.h_2 setLocalMap = v0.j_2.e;
            K.d_2.V(composer, localMap, setLocalMap);
            v0.h_2 setCompositeKey = v0.j_2.g;
            if (composer.O || !o3.Intrinsics.areEqual(composer.L(), compositeKey)) {
                o3.i_2.h(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.V(composer, materialized, setModifier);
            long iconTint = AppTheme.colors(composer).iconTint;
            float iconSize = 18;
            ComponentsKt.AppIcon(icon, null, iconSize, iconTint, null, composer, 438, 16);
            // dirty >> 3 & 0xe shifts text's bits 32 or 16 down to 4 or 2, the first-parameter
            // slot of the text call.
            H.T0_2.b(text, v.Z_2.a(), AppTheme.colors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe, 0, 131064);
            composer.V(-2131013099);
            // onDismiss becomes the click action of the close box. With null there is no box and
            // no close icon, but the V/q pair around this check still balances.
            if (onDismiss != null) {
                W.Modifier closeModifier = androidx.compose.foundation.a_2.d(q3.a_2.C(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 44),
                        A.e_2.a), false, null, null, onDismiss, 7);
                t0.MeasurePolicy boxPolicy = v.n_2.e(W.b_2.h, false);
                int closeKey = composer.P;
                K.CompositionLocalMap closeLocalMap = composer.n();
                W.Modifier closeMaterialized = W.a_2.c(composer, closeModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                K.d_2.V(composer, boxPolicy, setMeasurePolicy);
                K.d_2.V(composer, closeLocalMap, setLocalMap);
                if (composer.O || !o3.Intrinsics.areEqual(composer.L(), closeKey)) {
                    o3.i_2.h(closeKey, composer, closeKey, setCompositeKey);
                }
                K.d_2.V(composer, closeMaterialized, setModifier);
                // The close icon has a localized content description, while the leading icon above
                // is given null.
                ComponentsKt.AppIcon("x", OfferUiUtils.localizedString("common.close"), iconSize, 0L, null, composer, 390, 24);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        K.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            DispatchAction dispatchAction = new DispatchAction(icon, text, onDismiss, changed, 3);
            scope.d = dispatchAction;
        }
    }

    /**
     * Round 52-unit (44 + 8) button on the theme's buttonBackground with a "shield" icon that
     * calls onOpen when clicked.
     */
    public static final void SafetyOpenButton(n3.Function0 onOpen, W.Modifier modifier, K.Composer composer, int changed) {
        int dirty;
        o3.Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        composer.X(-418031579);
        if ((changed & 6) == 0) {
            dirty = composer.i(onOpen) ? 4 : 2;
        } else {
            dirty = changed;
        }
        // 48 is always ORed in for the modifier slot, so the skip test depends only on onOpen's
        // bits and changed.
        dirty = changed | dirty | 48;

        W.Modifier usedModifier;
        // On the skip path the caller's modifier is kept as usedModifier. When the body runs,
        // usedModifier is W.l_2.a, and that value is what the restart object receives.
        if ((dirty & 19) == 18 && composer.C()) {
            composer.Q();
            usedModifier = modifier;
        } else {
            usedModifier = W.l_2.a;
            W.Modifier buttonModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(q3.a_2.C(androidx.compose.foundation.layout.c_2.k(usedModifier,
                    (float) 44 + 8), A.e_2.a), AppTheme.colors(composer).buttonBackground, d0.N_2.a), false, null, null, onOpen, 7);
            t0.MeasurePolicy boxPolicy = v.n_2.e(W.b_2.h, false);
            int compositeKey = composer.P;
            K.CompositionLocalMap localMap = composer.n();
            W.Modifier materialized = W.a_2.c(composer, buttonModifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, boxPolicy, v0.j_2.f);
            K.d_2.V(composer, localMap, v0.j_2.e);
            v0.h_2 setCompositeKey = v0.j_2.g;
            if (composer.O || !o3.Intrinsics.areEqual(composer.L(), compositeKey)) {
                o3.i_2.h(compositeKey, composer, compositeKey, setCompositeKey);
            }
            K.d_2.V(composer, materialized, v0.j_2.d);
            ComponentsKt.AppIcon("shield", OfferUiUtils.localizedString("safety.open"), 26, AppTheme.colors(composer).accent, null, composer, 390, 16);
            composer.q(true);
        }
        K.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            ErrorRenderAction errorRenderAction = new ErrorRenderAction(changed, 2, onOpen, usedModifier);
            scope.d = errorRenderAction;
        }
    }

    /**
     * Safety hub. screenState selects which screen is composed. It also resolves the emergency
     * number, converts location to a lat/lng JSON object, and prepares SOS, trip-share and ride
     * async actions that the home modal and the SOS screen share.
     */
    public static final void SafetyPanel(JsonObject trip, LngLat location, kotlin.jvm.functions.Function0 onClose, S.a_2 content, K.p_2 composer, int changed) {
        o3.Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.X(353167355);
        // 1171 adds bit 1024 to the usual 147 mask. Only trip (4/2) and location (32/16) are
        // checked here, so onClose and content are never compared.
        int dirty = changed | (composer.i(trip) ? 4 : 2) | (composer.g(location) ? 32 : 16);
        screens:
        if ((dirty & 1171) != 1170 || !composer.C()) {
            AppController appController = AppController.instance;
            if (appController == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            // The Android context comes from the LocalContext composition local and is passed to
            // the SOS and home content.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            SessionState loadState = (SessionState) K.d_2.v(appController.getSessionFlow(), composer).getValue();
            // Any session state other than LoadedState yields null, so the country-based emergency
            // number lookup below gets no country until loading finishes.
            JsonObject session = loadState instanceof LoadedState ? ((LoadedState) loadState).data : null;
            composer.V(-444517546);
            Object screenSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            K.U_2 policy = K.U_2.i;
            if (screenSlot == empty) {
                // The panel always opens on "home"; any value that matches none of the switch
                // cases also renders the home modal.
                screenSlot = K.d_2.L("home", policy);
                composer.f0(screenSlot);
            }
            K.MutableState screenState = (K.MutableState) screenSlot;
            Object emergencySlot = B.b0_2.a(composer, false, -444515903);
            if (emergencySlot == empty) {
                emergencySlot = K.d_2.L(null, policy);
                composer.f0(emergencySlot);
            }
            K.MutableState emergencyInfoState = (K.MutableState) emergencySlot;
            Object resultSlot = B.b0_2.a(composer, false, -444513855);
            if (resultSlot == empty) {
                resultSlot = K.d_2.L(null, policy);
                composer.f0(resultSlot);
            }
            K.MutableState resultState = (K.MutableState) resultSlot;
            Object enabledSlot = B.b0_2.a(composer, false, -444511788);
            if (enabledSlot == empty) {
                // enabledState starts true and is shared by the trip-share task and the home
                // content.
                enabledSlot = K.d_2.L(Boolean.TRUE, policy);
                composer.f0(enabledSlot);
            }
            K.MutableState enabledState = (K.MutableState) enabledSlot;
            composer.q(false);
            // A trip counts as active only if it is non-null and TrafficFormatter accepts its
            // "state" string.
            boolean activeTrip = trip != null && TrafficFormatter.isActiveState(JsonValuesKt.getString(trip, "state"));
            // the number reported for the current place wins over the one of the user's country
            String emergencyNumber = JsonValuesKt.getString((JsonObject) emergencyInfoState.getValue(), "emergency_number");
            // A null or m0-rejected value from emergencyInfoState is discarded so the session
            // country's number is tried next.
            if (emergencyNumber == null || w3.j_2.m0(emergencyNumber)) {
                emergencyNumber = null;
            }
            if (emergencyNumber == null) {
                emergencyNumber = JsonValuesKt.getString(JsonValuesKt.getObject(session, "country"), "emergency_number");
                if (emergencyNumber == null || w3.j_2.m0(emergencyNumber)) {
                    emergencyNumber = null;
                }
                if (emergencyNumber == null) {
                    // The result is never null: if neither source gives a number it is the empty
                    // string.
                    emergencyNumber = "";
                }
            }
            // locationJson is null when location is null. Otherwise it holds only the "lat" and
            // "lng" keys and is rebuilt on every pass, so the SOS key check below sees a new
            // object each time.
            JsonObject locationJson = location != null ? JsonValuesKt.buildObject(new a3.Pair("lat", location.lat), new a3.Pair("lng", location.lng)) : null;
            composer.V(-444495083);
            // The SOS lambda is rebuilt when any of its captured inputs changes. It receives
            // emergencyInfoState and screenState, so it can record the returned emergency data and
            // move the panel between screens.
            boolean sosKeysChanged = composer.i(appController) | composer.h(activeTrip) | composer.i(trip) | composer.i(locationJson);
            Object sosSlot = composer.L();
            if (sosKeysChanged || sosSlot == empty) {
                sosSlot = (n3.Function1) c -> SosTriggerKt.sosTrigger(appController, activeTrip, trip, locationJson, (androidx.compose.runtime.MutableState) emergencyInfoState, (androidx.compose.runtime.MutableState) screenState, (kotlin.coroutines.Continuation) c);
                composer.f0(sosSlot);
            }
            n3.Function1 sosBlock = (n3.Function1) sosSlot;
            composer.q(false);
            SafetyReportViewModel sosAction = ComponentsKt.rememberAsyncState(sosBlock, composer);
            composer.V(-444487662);
            boolean clearKeysChanged = composer.i(trip) | composer.i(appController);
            Object clearSlot = composer.L();
            if (clearKeysChanged || clearSlot == empty) {
                // The trip-share task writes into enabledState and resultState, the same states
                // the home modal displays.
                clearSlot = new TripShareTask(trip, appController, enabledState, resultState, null);
                composer.f0(clearSlot);
            }
            n3.Function1 clearBlock = (n3.Function1) clearSlot;
            composer.q(false);
            SafetyReportViewModel clearAction = ComponentsKt.rememberAsyncState(clearBlock, composer);
            composer.V(-444479418);
            boolean rideKeysChanged = composer.i(trip) | composer.i(appController);
            Object rideSlot = composer.L();
            if (rideKeysChanged || rideSlot == empty) {
                // The ride task also reports through resultState, so its output and the trip-share
                // output share one slot.
                rideSlot = new RideActionTask(trip, appController, resultState, null, 3);
                composer.f0(rideSlot);
            }
            n3.Function1 rideBlock = (n3.Function1) rideSlot;
            composer.q(false);
            SafetyReportViewModel rideAction = ComponentsKt.rememberAsyncState(rideBlock, composer);
            String screen = (String) screenState.getValue();
            // A hash match alone never selects a screen: the equals check must also pass, and a
            // non-matching string breaks out of the switch to the home modal.
            switch (screen.hashCode()) {
                case -934521548:
                    if (screen.equals("report")) {
                        composer.V(-444461227);
                        composer.V(-444460700);
                        Object backSlot = composer.L();
                        if (backSlot == empty) {
                            backSlot = new FlagSetter(screenState, 6);
                            composer.f0(backSlot);
                        }
                        n3.Function0 backToHome = (n3.Function0) backSlot;
                        composer.q(false);
                        // dirty & 14 forwards trip's check bits; 384 marks onBack as already
                        // known. location's slot is left at zero, so ReportScreen checks that
                        // argument itself.
                        ReportScreen(trip, locationJson, backToHome, composer, dirty & 14 | 384);
                        composer.q(false);
                        break screens;
                    }
                    break;
                case 114071:
                    if (screen.equals("sos")) {
                        composer.V(-444472380);
                        String sosTitle = OfferUiUtils.localizedString("safety.sos.title");
                        composer.V(-444471772);
                        Object backSlot = composer.L();
                        if (backSlot == empty) {
                            // Each sub-screen gets its own FlagSetter over screenState, created
                            // once with a distinct second argument (6, 5 or 7).
                            backSlot = new FlagSetter(screenState, 5);
                            composer.f0(backSlot);
                        }
                        n3.Function0 backToHome = (n3.Function0) backSlot;
                        composer.q(false);
                        // The SOS modal passes sosAction to both its content slots, and the
                        // emergency number and context to the first, so both slots watch the same
                        // action.
                        ComponentsKt.ModalScreen(sosTitle, backToHome, S.f_2.b(-34384941, new MultiScreenContent(sosAction, emergencyNumber, context, 5, false), composer),
                                S.f_2.b(-928319852, new ScreenContent2(sosAction, 2), composer), composer, 3504, 0);
                        composer.q(false);
                        break screens;
                    }
                    break;
                case -567451565:
                    if (screen.equals("contacts")) {
                        composer.V(-444459411);
                        composer.V(-444459132);
                        Object backSlot = composer.L();
                        if (backSlot == empty) {
                            backSlot = new FlagSetter(screenState, 7);
                            composer.f0(backSlot);
                        }
                        n3.Function0 backToHome = (n3.Function0) backSlot;
                        composer.q(false);
                        // 6 is passed as changed, which makes ContactsScreen's skip test (changed
                        // & 3) == 2 true apart from the composer.C() check.
                        ContactsScreen(backToHome, composer, 6);
                        composer.q(false);
                        break screens;
                    }
                    break;
            }
            // Reached for "home" and for any unmatched screen value; the three matched screens
            // leave through break screens and never get here.
            composer.V(-444455287);
            ComponentsKt.ModalScreen(OfferUiUtils.localizedString("safety.title"), onClose, null,
                    S.f_2.b(1843987819, new SafetyContactsModal(emergencyNumber, context, content, emergencyInfoState, screenState, activeTrip, clearAction, rideAction, resultState, enabledState), composer), composer,
                    3120, 4);
            composer.q(false);
        } else {
            composer.Q();
        }
        K.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            // The restart object keeps all four inputs and the raw changed value.
            PipelineFunction lngLatHolder = new PipelineFunction(trip, location, onClose, content, changed);
            scope.d = lngLatHolder;
        }
    }

    /**
     * Home-screen extras for the current trip. It shows a recording card and a risk-zone card in a
     * column, then optional check-in and help modals. Visibility depends on four SafetyFlows
     * values and on whether the trip is active.
     */
    public static final void SafetyHomeContent(JsonObject trip, n3.Function0 onHelp, K.Composer composer, int changed) {
        o3.Intrinsics.checkNotNullParameter(onHelp, "onHelp");

        composer.X(1279273124);
        int dirty = (composer.i(trip) ? 4 : 2) | changed;
        if ((dirty & 19) != 18 || !composer.C()) {
            AppController appController = AppController.instance;
            if (appController == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            // The local names do not follow the flows. checkInState reads tripFlow,
            // riskZoneFlowState reads chatFlow, helpState reads recordingFlow, and
            // recordingTripState reads noticeFlow.
            K.State checkInState = K.d_2.v(SafetyFlows.tripFlow, composer);
            K.State riskZoneFlowState = K.d_2.v(SafetyFlows.chatFlow, composer);
            K.State helpState = K.d_2.v(SafetyFlows.recordingFlow, composer);
            K.State recordingTripState = K.d_2.v(SafetyFlows.noticeFlow, composer);
            String tripId;
            // tripId is null unless the trip is active, so the cards below, which compare against
            // tripId, stay hidden for inactive or missing trips.
            if (trip != null && TrafficFormatter.isActiveState(JsonValuesKt.getString(trip, "state"))) {
                tripId = JsonValuesKt.getString(trip, "trip_id");
            } else {
                tripId = null;
            }
            composer.V(1655000736);
            boolean tripChanged = composer.g(tripId);
            Object monitorSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (tripChanged || monitorSlot == empty) {
                monitorSlot = new ClearCachedStatesCoroutine(tripId, null);
                composer.f0(monitorSlot);
            }
            n3.Function2 monitor = (n3.Function2) monitorSlot;
            composer.q(false);
            // The ClearCachedStatesCoroutine is keyed on tripId, so it restarts each time the
            // active trip id changes, including a change to or from null.
            K.d_2.e(composer, tripId, monitor);
            composer.V(1655012510);
            Object answerSlot = composer.L();
            if (answerSlot == empty) {
                // The check-in answer defaults to "OK" and is shared between the request lambda
                // and the check-in modal body.
                answerSlot = K.d_2.L("OK", K.U_2.i);
                composer.f0(answerSlot);
            }
            K.MutableState answerState = (K.MutableState) answerSlot;
            composer.q(false);
            composer.V(1655014884);
            boolean checkInChanged = composer.i(appController);
            Object checkInSlot = composer.L();
            if (checkInChanged || checkInSlot == empty) {
                // The check-in request captures onHelp and answerState and is rebuilt only when
                // the controller key changes.
                n3.Function1 checkInRequest = c -> CheckInRequestKt.checkInRequest(appController, (kotlin.jvm.functions.Function0) onHelp, (androidx.compose.runtime.MutableState) answerState, 0, (kotlin.coroutines.Continuation) c);
                composer.f0(checkInRequest);
                checkInSlot = checkInRequest;
            }
            n3.Function1 checkInBlock = (n3.Function1) checkInSlot;
            composer.q(false);
            SafetyReportViewModel checkInAction = ComponentsKt.rememberAsyncState(checkInBlock, composer);
            composer.V(1655025668);
            boolean fetchChanged = composer.i(appController);
            Object fetchSlot = composer.L();
            if (fetchChanged || fetchSlot == empty) {
                fetchSlot = new CoreLoader(7, null, appController);
                composer.f0(fetchSlot);
            }
            n3.Function1 fetchBlock = (n3.Function1) fetchSlot;
            composer.q(false);
            SafetyReportViewModel helpAction = ComponentsKt.rememberAsyncState(fetchBlock, composer);
            W.l_2 modifierCompanion = W.l_2.a;
            v.s_2 columnPolicy = v.q_2.a(v.i_2.b, W.b_2.p, composer, 0);
            int compositeKey = composer.P;
            K.CompositionLocalMap localMap = composer.n();
            W.Modifier materialized = W.a_2.c(composer, modifierCompanion);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, columnPolicy, v0.j_2.f);
            K.d_2.V(composer, localMap, v0.j_2.e);
            v0.h_2 setCompositeKey = v0.j_2.g;
            if (composer.O || !o3.Intrinsics.areEqual(composer.L(), compositeKey)) {
                o3.i_2.h(compositeKey, composer, compositeKey, setCompositeKey);
            }
            K.d_2.V(composer, materialized, v0.j_2.d);
            composer.V(821912806);
            // The recording card needs a non-null value equal to tripId. A null tripId with a null
            // value does not match because of the explicit null test.
            if ((String) recordingTripState.getValue() != null && o3.Intrinsics.areEqual((String) recordingTripState.getValue(), tripId)) {
                SafetyNoticeCard("audio-recording", OfferUiUtils.localizedString("safety.recording"), null, composer, 390);
            }
            composer.q(false);
            RiskZoneState riskZoneState = (RiskZoneState) riskZoneFlowState.getValue();
            composer.V(821917222);
            // String.equals(null) is false, so an inactive trip never shows a zone card even when
            // a zone state exists.
            if (riskZoneState != null && riskZoneState.tripId.equals(tripId)) {
                String zoneName = riskZoneState.zoneName;
                String zoneText = OfferUiUtils.localizedString("safety.zone", new a3.Pair("zone", zoneName));
                String note = riskZoneState.note;
                // The note is appended after an em dash only when it is non-null. For example,
                // zone text "Zone A" with note "busy" becomes "Zone A — busy".
                String noteText = note != null ? " \u2014 ".concat(note) : "";
                String noticeText = zoneText + noteText;
                composer.V(821921469);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    // Created once with no key, so the dismiss action is the same ValueSupplier
                    // for every zone shown here.
                    dismissSlot = new ValueSupplier(12);
                    composer.f0(dismissSlot);
                }
                n3.Function0 onDismiss = (n3.Function0) dismissSlot;
                composer.q(false);
                SafetyNoticeCard("risk-zone", noticeText, onDismiss, composer, 390);
            }
            composer.q(false);
            // The two modal checks below come after this call, outside the block begun by
            // composer.Z() for the column.
            composer.q(true);
            IdPair idPair = (IdPair) checkInState.getValue();
            composer.V(1655050881);
            // The check-in modal has no back action (null). Its two slots share checkInAction, and
            // the body also gets the IdPair.
            if (idPair != null) {
                ComponentsKt.ModalScreen(OfferUiUtils.localizedString("safety.checkin.title"), null, S.f_2.b(-1068922183, new ScreenBlock(checkInAction, 3, answerState), composer),
                        S.f_2.b(-1892603654, new ScreenBlock(idPair, 4, checkInAction), composer), composer, 3504, 0);
            }
            composer.q(false);
            // The help modal appears whenever recordingFlow holds a non-null value. Its body uses
            // helpAction together with onHelp.
            if ((RecordingNotice) helpState.getValue() != null) {
                ComponentsKt.ModalScreen(OfferUiUtils.localizedString("safety.open"), null, S.f_2.b(-455846430, new ScreenBlock(helpAction, onHelp), composer), ConfirmComposableHolder.content, composer, 3504,
                        0);
            }
        } else {
            composer.Q();
        }

        // The restart object keeps trip, onHelp and the raw changed value.
        K.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            PanelWrapper panelWrapper = new PanelWrapper(trip, onHelp, changed, 5);
            scope.d = panelWrapper;
        }
    }

    /**
     * Opens the dialer with the number pre-filled rather than placing a call. If the activity
     * cannot start, or number is null so concat throws, it shows the number as a warning message
     * instead.
     */
    public static final void dialNumber(Context context, String number) {
        try {
            // The URI is "tel:" followed by number as given, so "112" becomes "tel:112". The added
            // flag is applied before startActivity.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(number))).addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            // Catches every Exception, so a failure here never reaches the caller; the user only
            // sees the number in a message.
            AppComposables.showMessage(number, LogLevel.WARN);
        }
    }
}
