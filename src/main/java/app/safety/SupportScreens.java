/*
 * Builds the account, support-ticket, inbox, trip-history and receipt screens as composable
 * functions, plus plain helpers for ticket tone, JSON object lists, language choice and photo
 * compression. SupportRouter keeps a string page state and, by its value, shows SupportScreen,
 * AccountScreen, InboxScreen, TripsScreen, the licenses or settings screen, a matching MenuEntry's
 * content, or the main menu. SupportScreen and AccountScreen in turn keep their own page or
 * selection state and swap in TicketScreen, NewTicketScreen, NameEditScreen, PasswordScreen or
 * DeleteAccountScreen. Screens that show server data fetch it through rememberLoader, which hands
 * back the current LoadState and a reload callback. Most screens read the shared
 * AppController.instance and throw if it is still null, so it must be set before any of them is
 * composed.
 */
package app.safety;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import components.ActionState;
import app.map.ComponentsKt;
import app.map.CounterIncrementAction;
import components.ResetStateAction;
import components.ThemeKt;
import components.Tone;
import app.auth.AppController;
import app.auth.LoadedState;
import app.i18n.LocaleFormatter;
import json.values.JsonValuesKt;
import app.api.UserRole;
import app.offer.ui.OfferUiUtils;
import app.offer.ui.ToneController;
import shared.IntRestart;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members; because it is abstract, it cannot be created directly with new.
 */
public abstract class SupportScreens {
    /**
     * Pairs each UserRole with its ordered topic keys: twelve for RIDER and nine for DRIVER. Only
     * the rider list has FARE_DISPUTE, CHARGED_TWICE, WRONG_ROUTE and DRIVER_LATE. Only the driver
     * list has DRIVER_EARNINGS, which it puts first.
     */
    public static final Object topicsByRole = b3.A_2.C0(new a3.j_2[]{
            new a3.j_2(UserRole.RIDER, b3.m_2.i0(new String[]{"PAYMENT_ISSUE", "FARE_DISPUTE", "CHARGED_TWICE", "CANCELLATION_FEE", "LOST_ITEM", "WRONG_ROUTE", "DRIVER_LATE", "RATING_DISPUTE", "ACCOUNT", "APP_PROBLEM", "SAFETY", "OTHER"})),
            new a3.j_2(UserRole.DRIVER, b3.m_2.i0(new String[]{"DRIVER_EARNINGS", "PAYMENT_ISSUE", "CANCELLATION_FEE", "LOST_ITEM", "RATING_DISPUTE", "ACCOUNT", "APP_PROBLEM", "SAFETY", "OTHER"}))});
    /**
     * Ten topic keys taken from the two role lists above. ACCOUNT, APP_PROBLEM and OTHER appear in
     * the role lists but not here; every other key from either list is included.
     */
    public static final Set supportTopicKeys = a.a_2.m0(new String[]{"PAYMENT_ISSUE", "FARE_DISPUTE", "CHARGED_TWICE", "CANCELLATION_FEE", "LOST_ITEM", "WRONG_ROUTE", "DRIVER_LATE", "RATING_DISPUTE", "DRIVER_EARNINGS", "SAFETY"});

    /**
     * Account hub with sub-pages chosen by a page state that starts at "main". The values "name",
     * "password" and "delete" each replace the whole screen with NameEditScreen, PasswordScreen or
     * DeleteAccountScreen and return early. Any other value renders the main account Screen. Three
     * loads run through rememberLoader using CoreLoader kinds 0, 1 and 2; the first one's data is
     * read as the profile JSON. A photo picker callback shares the busy flag, the error state and
     * a reload counter with the content lambda.
     */
    public static final void AccountScreen(n3.a_2 onClose, K.p_2 composer, int changed) {
        composer.X(-1562542586);
        int dirty;
        // Only onClose is compared here. If the caller already set bits in changed & 6, those bits
        // are kept. Otherwise dirty gets 4 when composer.i(onClose) is true and 2 when it is
        // false. Example: changed 0 with an unchanged onClose gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping requires dirty & 3 to equal exactly 2, and composer.C() must also hold. With
        // changed 1, dirty becomes 2 | 1 = 3, so the body always runs.
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // Every branch below uses the shared AppController. Composing before it is set throws
            // IllegalStateException and renders nothing.
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            // The coroutine scope is created only on the first pass, while the stored slot still
            // equals empty. Later passes read the same holder back and take the scope from its d
            // field.
            Object scopeSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (scopeSlot == empty) {
                E3.c_2 createdScope = K.d_2.y(composer);
                K.x_2 effect = new K.x_2(createdScope);
                composer.f0(effect);
                scopeSlot = effect;
            }
            E3.c_2 scope = ((K.x_2) scopeSlot).d;
            composer.V(-1707180188);
            // The page state starts at "main", and its string value picks the branch further down.
            // The page holder itself is handed to the back callbacks and to the content lambda.
            Object pageSlot = composer.L();
            K.U_2 policy = K.U_2.i;
            if (pageSlot == empty) {
                pageSlot = K.d_2.L("main", policy);
                composer.f0(pageSlot);
            }
            K.a0_2 page = (K.a0_2) pageSlot;
            // An integer counter starting at 0. Its current value is the only key of the first
            // load, so any change to it makes rememberLoader run that load again. The counter is
            // also given to the photo picker callback and to the content lambda.
            Object counterSlot = B.b0_2.a(composer, false, -1707178494);
            if (counterSlot == empty) {
                counterSlot = K.d_2.J(0);
                composer.f0(counterSlot);
            }
            Object[] profileKeys = new Object[1];
            K.f0_2 counter = (K.f0_2) counterSlot;
            composer.q(false);
            profileKeys[0] = counter.g();
            composer.V(-1707175625);
            // The load object is rebuilt on the first pass or when composer.i(core) reports a
            // different core. Otherwise the stored object is reused, so rememberLoader keeps
            // seeing the same load.
            boolean profileLoadChanged = composer.i(core);
            Object profileLoadSlot = composer.L();
            if (profileLoadChanged || profileLoadSlot == empty) {
                profileLoadSlot = new CoreLoader(0, null, core);
                composer.f0(profileLoadSlot);
            }
            n3.c_2 profileLoad = (n3.c_2) profileLoadSlot;
            composer.q(false);
            // rememberLoader returns a pair: d holds the current LoadState and e the reload
            // callback. Only the first load keeps its reload, and the name page's back callback is
            // built from it.
            a3.j_2 rememberLoader = rememberLoader(profileKeys, profileLoad, composer);
            LoadState profileResult = (LoadState) rememberLoader.d;
            n3.a_2 reloadProfile = (n3.a_2) rememberLoader.e;
            // These two loads have empty key arrays and their reload callbacks are dropped, since
            // only d is read. So they run on the first pass and nothing in this method triggers
            // them again.
            Object[] tripsKeys = new Object[0];
            composer.V(-1707172746);
            boolean tripsLoadChanged = composer.i(core);
            Object tripsLoadSlot = composer.L();
            if (tripsLoadChanged || tripsLoadSlot == empty) {
                tripsLoadSlot = new CoreLoader(1, null, core);
                composer.f0(tripsLoadSlot);
            }
            n3.c_2 tripsLoad = (n3.c_2) tripsLoadSlot;
            composer.q(false);
            LoadState tripsResult = (LoadState) rememberLoader(tripsKeys, tripsLoad, composer).d;
            Object[] supportKeys = new Object[0];
            composer.V(-1707169931);
            boolean supportLoadChanged = composer.i(core);
            Object supportLoadSlot = composer.L();
            if (supportLoadChanged || supportLoadSlot == empty) {
                supportLoadSlot = new CoreLoader(2, null, core);
                composer.f0(supportLoadSlot);
            }
            n3.c_2 supportLoad = (n3.c_2) supportLoadSlot;
            composer.q(false);
            LoadState supportResult = (LoadState) rememberLoader(supportKeys, supportLoad, composer).d;
            composer.V(-1707167538);
            // Two states shared with the photo picker callback: an error that starts as null and a
            // busy flag that starts as false. Both are also passed to the content lambda.
            Object photoErrorSlot = composer.L();
            if (photoErrorSlot == empty) {
                photoErrorSlot = K.d_2.L(null, policy);
                composer.f0(photoErrorSlot);
            }
            K.a0_2 photoError = (K.a0_2) photoErrorSlot;
            Object photoBusySlot = B.b0_2.a(composer, false, -1707165405);
            if (photoBusySlot == empty) {
                photoBusySlot = K.d_2.L(Boolean.FALSE, policy);
                composer.f0(photoBusySlot);
            }
            K.a0_2 photoBusy = (K.a0_2) photoBusySlot;
            composer.q(false);
            g.a_2 contract = new g.a_2(1);
            composer.V(-1707160650);
            // The picker callback is rebuilt when the scope, the context or core changes. It
            // receives the scope, core, both photo states, the context and the counter.
            boolean pickerChanged = composer.i(scope) | composer.i(context) | composer.i(core);
            Object accountPhotoPicker = composer.L();
            if (pickerChanged || accountPhotoPicker == empty) {
                UriLaunchHandler callback = new UriLaunchHandler(scope, core, photoBusy, photoError, context, counter);
                composer.f0(callback);
                accountPhotoPicker = callback;
            }
            kotlin.jvm.functions.Function1 onPhotoPicked = (kotlin.jvm.functions.Function1) accountPhotoPicker;
            composer.q(false);
            // The contract and the callback are bound together here. The result is handed to the
            // content lambda as photoPicker.
            d.g_2 photoPicker = a.a_2.h0(contract, onPhotoPicked, composer, 0);
            composer.V(-1707137912);
            // The "name" page shows NameEditScreen with the profile data, which is still null
            // before the first load delivers. Its back object is built from reloadProfile and
            // page, and is rebuilt whenever reloadProfile changes.
            if (o3.k_2.a((String) page.getValue(), "name")) {
                JsonObject profile = (JsonObject) profileResult.data;
                composer.V(-1707136362);
                boolean reloadChanged = composer.g(reloadProfile);
                Object backSlot = composer.L();
                if (reloadChanged || backSlot == empty) {
                    backSlot = new ReloadAndBack(reloadProfile, page, 0);
                    composer.f0(backSlot);
                }
                n3.a_2 back = (n3.a_2) backSlot;
                composer.q(false);
                NameEditScreen(profile, back, composer, 0);
                composer.q(false);
                K.r0_2 restartScope = composer.u();
                if (restartScope != null) {
                    restartScope.d = new RenderBlockLambda(onClose, changed, 0);
                    return;
                }
                return;
            }
            composer.q(false);
            composer.V(-1707134498);
            if (o3.k_2.a((String) page.getValue(), "password")) {
                composer.V(-1707133134);
                Object backSlot = composer.L();
                if (backSlot == empty) {
                    backSlot = new ResetStateAction(page, 10);
                    composer.f0(backSlot);
                }
                n3.a_2 back = (n3.a_2) backSlot;
                composer.q(false);
                // Passing 6 means PasswordScreen computes 6 & 3 = 2 and may skip when composer.C()
                // holds. The back object depends only on page, so it is built once.
                PasswordScreen(back, composer, 6);
                composer.q(false);
                K.r0_2 restartScope = composer.u();
                if (restartScope != null) {
                    restartScope.d = new RenderBlockLambda(onClose, changed, 1);
                    return;
                }
                return;
            }
            composer.q(false);
            composer.V(-1707132387);
            if (o3.k_2.a((String) page.getValue(), "delete")) {
                composer.V(-1707131054);
                Object backSlot = composer.L();
                if (backSlot == empty) {
                    backSlot = new ResetStateAction(page, 11);
                    composer.f0(backSlot);
                }
                n3.a_2 back = (n3.a_2) backSlot;
                composer.q(false);
                // Follows the password page: the argument is 6 and the back object is built once
                // from page alone.
                DeleteAccountScreen(back, composer, 6);
                composer.q(false);
                K.r0_2 restartScope = composer.u();
                if (restartScope != null) {
                    restartScope.d = new RenderBlockLambda(onClose, changed, 2);
                    return;
                }
                return;
            }
            composer.q(false);
            // Main page. The profile may still be null. The session user is taken only when the
            // session state's value is a LoadedState; in every other case it is null.
            JsonObject profile = (JsonObject) profileResult.data;
            Object sessionValue = core.getSessionState().getValue();
            LoadedState loadedState;
            if (sessionValue instanceof LoadedState) {
                loadedState = (LoadedState) sessionValue;
            } else {
                loadedState = null;
            }
            JsonObject session;
            if (loadedState != null) {
                session = loadedState.user;
            } else {
                session = null;
            }
            // The displayed name falls back in this order: profile first_name, profile
            // display_name, session username, then the empty string. Example: a profile with no
            // first_name but display_name "Sam" gives "Sam", whatever the session holds.
            String name = JsonValuesKt.getString(profile, "first_name");
            if (name == null) {
                name = JsonValuesKt.getString(profile, "display_name");
                if (name == null) {
                    name = JsonValuesKt.getString(session, "username");
                    if (name == null) {
                        name = "";
                    }
                }
            }
            // dirty << 3 & 0x70 moves onClose's bits into the position Screen uses for its second
            // argument, which is onClose: 4 becomes 32 and 2 becomes 16. The content lambda
            // receives every load result and state built above.
            ComponentsKt.Screen(OfferUiUtils.translate("menu.account"), onClose, null, null,
                    S.f_2.b(-40874797, new AccountScreen(profileResult, profile, photoPicker, context, supportResult, core, name, counter, session, tripsResult, photoError, photoBusy, page), composer), composer,
                    dirty << 3 & 0x70 | 0x6000);
        }
        // Each exit path stores its own RenderBlockLambda with onClose and the original changed
        // value. Only the last argument differs, 0 to 3.
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new RenderBlockLambda(onClose, changed, 3);
        }
    }

    /**
     * Shows one support ticket whose load is keyed by ticketId, so a new id loads again. A reply
     * draft state and two actions are built from core, ticketId and the loader's reload. They are
     * passed to the content lambda together with the ticket.
     */
    public static final void TicketScreen(String ticketId, n3.a_2 onBack, K.p_2 composer, int changed) {
        composer.X(-1910099367);
        // ticketId contributes 4 or 2 and onBack 32 or 16; both are always compared here, whatever
        // changed holds. Skipping needs dirty & 0x13 to equal 18: both unchanged (2 + 16) and bit
        // 0 clear.
        int dirty = (composer.g(ticketId) ? 4 : 2) | changed | (composer.i(onBack) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            Object[] keys = {ticketId};
            composer.V(-1531279812);
            boolean coreChanged = composer.i(core);
            // idBits == 4 means ticketId was reported changed on this pass. That, or a changed
            // core, forces a new IdLoader even when the slot is already filled.
            int idBits = dirty & 0xe;
            boolean loadChanged = coreChanged | idBits == 4;
            Object loadSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (loadChanged || loadSlot == empty) {
                loadSlot = new IdLoader(core, ticketId, null, 0);
                composer.f0(loadSlot);
            }
            n3.c_2 load = (n3.c_2) loadSlot;
            composer.q(false);
            a3.j_2 loader = rememberLoader(keys, load, composer);
            LoadState ticketResult = (LoadState) loader.d;
            n3.a_2 reload = (n3.a_2) loader.e;
            composer.V(-1531276416);
            // The reply text starts empty and is stored only once. It keeps its value across
            // passes and is not reset when ticketId changes.
            Object replySlot = composer.L();
            if (replySlot == empty) {
                replySlot = K.d_2.L("", K.U_2.i);
                composer.f0(replySlot);
            }
            K.a0_2 reply = (K.a0_2) replySlot;
            composer.q(false);
            composer.V(-1531274260);
            // Rebuilt when core, ticketId or reload changes, so the stored send action holds the
            // current values. SubmitAction also receives the reply state.
            boolean sendChanged = composer.i(core) | idBits == 4 | composer.g(reload);
            Object sendSlot = composer.L();
            if (sendChanged || sendSlot == empty) {
                SubmitAction submit = new SubmitAction(core, ticketId, reload, reply, null);
                composer.f0(submit);
                sendSlot = submit;
            }
            n3.c_2 send = (n3.c_2) sendSlot;
            composer.q(false);
            // rememberAction wraps the action in an ActionState. It is cast to
            // SafetyReportViewModel when handed to the content lambda, so the returned object must
            // be of that type at run time or the cast throws.
            ActionState sendAction = ComponentsKt.rememberAction(send, composer);
            composer.V(-1531267707);
            boolean ticketActionChanged = composer.i(core) | idBits == 4 | composer.g(reload);
            Object ticketActionSlot = composer.L();
            if (ticketActionChanged || ticketActionSlot == empty) {
                // Built from the same three values as the send action, but without the reply
                // state.
                ticketActionSlot = new TicketAction(core, ticketId, reload, null);
                composer.f0(ticketActionSlot);
            }
            n3.c_2 ticketActionLoad = (n3.c_2) ticketActionSlot;
            composer.q(false);
            ActionState ticketAction = ComponentsKt.rememberAction(ticketActionLoad, composer);
            // The ticket is taken from the "case" object of the loaded data. When there is no such
            // object, the data itself is used.
            JsonObject ticket = JsonValuesKt.getObject((JsonObject) ticketResult.data, "case");
            if (ticket == null) {
                ticket = (JsonObject) ticketResult.data;
            }
            // The title is the topic label when a ticket is known, and the generic support title
            // otherwise. dirty & 0x70 passes onBack's 32 or 16 unchanged, because it already sits
            // in Screen's second position.
            ComponentsKt.Screen(ticket != null ? LocaleFormatter.label("support.topic", JsonValuesKt.getString(ticket, "topic"), null, 8) : OfferUiUtils.translate("support.title"),
                    onBack, null, null, S.f_2.b(-487070682, new ScreenLambda(ticketResult, ticket, (app.map.SafetyReportViewModel) sendAction, ticketAction, reply, 0), composer), composer, dirty & 0x70 | 0x6000);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new BoundAction(ticketId, onBack, changed, 0);
        }
    }

    /**
     * Account deletion screen. It loads a ticket list with CoreLoader kind 3 and looks for an open
     * deletion request in it. That request, a confirmation flag and a request action are handed to
     * the content lambda.
     */
    public static final void DeleteAccountScreen(n3.a_2 onClose, K.p_2 composer, int changed) {
        composer.X(-935497701);
        // onClose is never compared here. The method can skip only when the caller passed changed
        // & 3 == 2, as AccountScreen does by passing 6.
        if ((changed & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] keys = new Object[0];
            composer.V(1233456778);
            boolean coreChanged = composer.i(core);
            Object loadSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (coreChanged || loadSlot == empty) {
                loadSlot = new CoreLoader(3, null, core);
                composer.f0(loadSlot);
            }
            n3.c_2 load = (n3.c_2) loadSlot;
            composer.q(false);
            a3.j_2 loader = rememberLoader(keys, load, composer);
            LoadState ticketsResult = (LoadState) loader.d;
            n3.a_2 reload = (n3.a_2) loader.e;
            // The loaded data is read as a list of JsonObject and is null until a load delivers.
            Iterable tickets = (List) ticketsResult.data;
            // The first account deletion request that is neither resolved nor closed
            JsonObject openRequest;
            // Trace: given a closed ACCOUNT_DELETION ticket followed by an OPEN one, the first is
            // skipped by continue and the second becomes openRequest. When the iterator runs out,
            // candidate is set to null and the loop breaks with no match.
            if (tickets != null) {
                Iterator iterator = tickets.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        JsonObject ticket = (JsonObject) candidate;
                        if (!o3.k_2.a(JsonValuesKt.getString(ticket, "topic"), "ACCOUNT_DELETION")
                                || o3.k_2.a(JsonValuesKt.getString(ticket, "status"), "RESOLVED")
                                || o3.k_2.a(JsonValuesKt.getString(ticket, "status"), "CLOSED")) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    openRequest = (JsonObject) candidate;
                    break;
                }
            } else {
                openRequest = null;
            }
            composer.V(1233463800);
            // The confirmation flag starts false and keeps its value across passes.
            Object confirmedSlot = composer.L();
            if (confirmedSlot == empty) {
                confirmedSlot = K.d_2.L(Boolean.FALSE, K.U_2.i);
                composer.f0(confirmedSlot);
            }
            K.a0_2 confirmed = (K.a0_2) confirmedSlot;
            composer.q(false);
            composer.V(1233465935);
            // The request action is rebuilt when core or reload changes, and DeleteRequestAction
            // receives reload.
            boolean requestChanged = composer.i(core) | composer.g(reload);
            Object requestSlot = composer.L();
            if (requestChanged || requestSlot == empty) {
                requestSlot = new DeleteRequestAction(core, reload, null, 0);
                composer.f0(requestSlot);
            }
            n3.c_2 request = (n3.c_2) requestSlot;
            composer.q(false);
            ActionState requestAction = ComponentsKt.rememberAction(request, composer);
            // The content lambda receives the ticket result, the open request (null when there is
            // none), the request action cast to SafetyReportViewModel, the context and the
            // confirmation flag.
            ComponentsKt.Screen(OfferUiUtils.translate("account.delete"), onClose, null, null,
                    S.f_2.b(1971007784, new ScreenLambda(ticketsResult, openRequest, (app.map.SafetyReportViewModel) requestAction, context, confirmed, 1), composer), composer, 24624);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenWrapper(onClose, changed, 2);
        }
    }

    /**
     * One fare line in a row: a label for code drawn in the secondary text colour, followed by the
     * amount formatted with currency.
     */
    public static final void FareRow(String code, Long amount, String currency, boolean included, K.p_2 composer, int changed) {
        composer.X(166766243);
        // Each argument is compared and its bit ORed in: code 4/2, amount 32/16, currency 256/128,
        // included 2048/1024. Mask 0x493 compared with 1170 (0x492) needs the four unchanged bits
        // 2, 16, 128 and 1024 plus bit 0 clear. ReceiptView passes 0, so a row skips only when all
        // four values are unchanged.
        if (((changed | (composer.g(code) ? 4 : 2) | (composer.g(amount) ? 32 : 16) | (composer.g(currency) ? 256 : 128) | (composer.h(included) ? 2048 : 1024)) & 0x493)
                == 1170 && composer.C()) {
            composer.Q();
        } else {
            W.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(W.l_2.a, 1.0F);
            v.Y_2 rowPolicy = v.X_2.b(v.i_2.a, W.b_2.m, composer, 0);
            int keyHash = composer.P;
            K.m0_2 locals = composer.n();
            W.o_2 modifier = W.a_2.c(composer, rowModifier);
            v0.i_2 constructor = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, rowPolicy, v0.j_2.f);
            K.d_2.V(composer, locals, v0.j_2.e);
            v0.h_2 setKeyHash = v0.j_2.g;
            // The key hash is written only when composer.O holds or the value read back differs
            // from keyHash.
            if (composer.O || !o3.k_2.a(composer.L(), keyHash)) {
                o3.i_2.h(keyHash, composer, keyHash, setKeyHash);
            }
            K.d_2.V(composer, modifier, v0.j_2.d);
            LocaleFormatter formatter = LocaleFormatter.INSTANCE;
            // The label is the fare label for code. When included is true, the translated
            // fare.included text is appended between " (" and ")"; otherwise nothing is appended.
            H.T0_2.b(B.b0_2.e(LocaleFormatter.label("fare", code, null, 12), included ? o3.i_2.d(" (", OfferUiUtils.translate("fare.included"), ")") : ""),
                    v.Z_2.a(), ThemeKt.colors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
            // amount comes in as a nullable Long and is passed to formatMoney as is, together with
            // the currency.
            H.T0_2.b(formatter.formatMoney(amount, currency), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.q(true);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new app.map.FunctionWrapper(code, amount, currency, included, changed);
        }
    }

    /**
     * Inbox screen with one load (CoreLoader kind 4) that has no keys, plus a side effect tied to
     * the loaded messages.
     */
    public static final void InboxScreen(n3.a_2 onClose, K.p_2 composer, int changed) {
        composer.X(552329631);
        int dirty = (composer.i(onClose) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            Object[] keys = new Object[0];
            composer.V(-1990792372);
            boolean coreChanged = composer.i(core);
            Object loadSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (coreChanged || loadSlot == empty) {
                loadSlot = new CoreLoader(4, null, core);
                composer.f0(loadSlot);
            }
            n3.c_2 load = (n3.c_2) loadSlot;
            composer.q(false);
            LoadState inboxResult = (LoadState) rememberLoader(keys, load, composer).d;
            Object messages = inboxResult.data;
            composer.V(-1990787238);
            // InboxEffect is rebuilt when the LoadState object or core differs. It is passed with
            // the message data to K.d_2.e.
            boolean effectChanged = composer.i(inboxResult) | composer.i(core);
            Object effectSlot = composer.L();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new InboxEffect(inboxResult, core, null);
                composer.f0(effectSlot);
            }
            n3.e_2 effect = (n3.e_2) effectSlot;
            composer.q(false);
            K.d_2.e(composer, messages, effect);
            // The content lambda receives only inboxResult. onClose's bits move into Screen's
            // second position, as in AccountScreen.
            ComponentsKt.Screen(OfferUiUtils.translate("menu.inbox"), onClose, null, null, S.f_2.b(598605740, new ScreenContent2(inboxResult, 0), composer), composer,
                    dirty << 3 & 0x70 | 0x6000);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenWrapper(onClose, changed, 1);
        }
    }

    /**
     * Lite-mode row: a column with a title and a subtitle, followed by a toggle bound to a local
     * copy of core.liteMode.
     */
    public static final void LiteModeRow(int changed, K.p_2 composer) {
        composer.X(-1699861905);
        // This method has no parameter except changed, so it skips only when changed is 0 and
        // composer.C() holds.
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            composer.V(-1012563910);
            Object liteSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (liteSlot == empty) {
                // The local flag takes core.liteMode's value once, on the first pass. Later passes
                // keep the stored state and never read core.liteMode again, so the toggle shows
                // this local copy.
                liteSlot = K.d_2.L(core.liteMode.getValue(), K.U_2.i);
                composer.f0(liteSlot);
            }
            K.a0_2 liteEnabled = (K.a0_2) liteSlot;
            composer.q(false);
            W.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(W.l_2.a, 1.0F);
            W.f_2 verticalAlignment = W.b_2.n;
            v.J_2 start = v.i_2.a;
            // The row spaces its children by ComponentsKt.spacing.
            v.Y_2 rowPolicy = v.X_2.b(v.i_2.g(ComponentsKt.spacing), verticalAlignment, composer, 54);
            int rowKeyHash = composer.P;
            K.m0_2 rowLocals = composer.n();
            W.o_2 rowComposed = W.a_2.c(composer, rowModifier);
            v0.i_2 constructor = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            v0.h_2 setPolicy = v0.j_2.f;
            K.d_2.V(composer, rowPolicy, setPolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.V(composer, rowLocals, setLocals);
            v0.h_2 setKeyHash = v0.j_2.g;
            if (composer.O || !o3.k_2.a(composer.L(), rowKeyHash)) {
                o3.i_2.h(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.V(composer, rowComposed, setModifier);
            W.o_2 columnModifier = v.Z_2.a();
            v.s_2 columnPolicy = v.q_2.a(v.i_2.b, W.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            K.m0_2 columnLocals = composer.n();
            W.o_2 columnComposed = W.a_2.c(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, columnPolicy, setPolicy);
            K.d_2.V(composer, columnLocals, setLocals);
            if (composer.O || !o3.k_2.a(composer.L(), columnKeyHash)) {
                o3.i_2.h(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            K.d_2.V(composer, columnComposed, setModifier);
            H.T0_2.b(OfferUiUtils.translate("native.lite"), null, 0L, 0L, J0.k_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    196608, 0, 131038);
            // The subtitle is drawn in the theme's muted text colour at size u2.b_2.J(13).
            H.T0_2.b(OfferUiUtils.translate("native.lite.sub"), null, ThemeKt.colors(composer).textMuted, u2.b_2.J(13), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131058);
            composer.q(true);
            // The toggle reads the local state. LiteToggle is rebuilt when core changes and
            // receives both core and that state.
            boolean checked = (Boolean) liteEnabled.getValue();
            composer.V(-454289591);
            boolean coreChanged = composer.i(core);
            Object toggleSlot = composer.L();
            if (coreChanged || toggleSlot == empty) {
                toggleSlot = new LiteToggle(core, liteEnabled, 3);
                composer.f0(toggleSlot);
            }
            n3.c_2 onToggle = (n3.c_2) toggleSlot;
            composer.q(false);
            androidx.compose.material3.a_2.a(checked, onToggle, null, false, null, composer, 0);
            composer.q(true);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new IntRestart(changed, 7, false);
        }
    }

    /**
     * Top-level menu router. page starts at startPage, or at "menu" when startPage is null. Fixed
     * names route to the built-in screens; any other value is looked up in topics by
     * MenuEntry.route. If nothing matches, the main menu Screen is shown with the loaded profile
     * and the derived name. Every sub-screen receives openRoute as its close callback.
     */
    public static final void SupportRouter(n3.a_2 onClose, n3.a_2 onSafety, List topics, String startPage, K.p_2 composer, int changed, int defaults) {
        composer.X(-189485);
        int dirty;
        // defaults is a bitmask of omitted arguments: 1 for onClose, 2 for onSafety, 4 for topics
        // and 8 for startPage. An omitted argument is not compared; it gets fixed bits (6, 0x30,
        // 0x180, 0xc00) that already contain the bits the skip test below looks for.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.i(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.i(onSafety) ? 32 : 16;
        }
        int topicsDefault = defaults & 4;
        List list;
        if (topicsDefault != 0) {
            dirty |= 0x180;
            list = topics;
        } else if ((changed & 0x180) == 0) {
            list = topics;
            dirty |= composer.i(topics) ? 256 : 128;
        } else {
            list = topics;
        }
        int startDefault = defaults & 8;
        String start;
        if (startDefault != 0) {
            dirty |= 0xc00;
            start = startPage;
        } else if ((changed & 0xc00) == 0) {
            start = startPage;
            dirty |= composer.g(startPage) ? 2048 : 1024;
        } else {
            start = startPage;
        }
        // The body runs unless all four arguments carry their skip bits (dirty & 0x493 equals
        // 1170) and composer.C() holds. The skip path is the else branch at the end.
        if ((dirty & 0x493) != 1170 || !composer.C()) {
            // Defaults are applied only inside the running branch. An omitted topics becomes
            // b3.u_2.d and an omitted startPage becomes null.
            if (topicsDefault != 0) {
                list = b3.u_2.d;
            }
            if (startDefault != 0) {
                start = null;
            }
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            composer.V(-96068361);
            Object pageSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (pageSlot == empty) {
                // The page is stored only once, so a later change to startPage does not move it.
                // Such a change only rebuilds openRoute below.
                pageSlot = K.d_2.L(start == null ? "menu" : start, K.U_2.i);
                composer.f0(pageSlot);
            }
            K.a0_2 page = (K.a0_2) pageSlot;
            composer.q(false);
            Object[] keys = new Object[0];
            composer.V(-96065759);
            boolean coreChanged = composer.i(core);
            Object loadSlot = composer.L();
            if (coreChanged || loadSlot == empty) {
                loadSlot = new CoreLoader(5, null, core);
                composer.f0(loadSlot);
            }
            n3.c_2 load = (n3.c_2) loadSlot;
            composer.q(false);
            LoadState profileResult = (LoadState) rememberLoader(keys, load, composer).d;
            composer.V(-96059913);
            // routeChanged is 1 when startPage was reported changed ((dirty & 0x1c00) == 2048) or
            // onClose was ((dirty & 0xe) == 4). Either case rebuilds the PermissionFlowAction that
            // all sub-screens receive.
            int routeChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object routeSlot = composer.L();
            if (routeChanged != 0 || routeSlot == empty) {
                routeSlot = new PermissionFlowAction(start, onClose, page, 3);
                composer.f0(routeSlot);
            }
            n3.a_2 openRoute = (n3.a_2) routeSlot;
            composer.q(false);
            // Built-in route names take precedence over topics entries with the same route,
            // because this switch runs before the list lookup.
            switch ((String) page.getValue()) {
                case "support":
                    {
                        composer.V(1317340697);
                        // SupportScreen receives openRoute as its onClose, and the caller's
                        // onSafety bits are passed through as dirty & 0x70.
                        SupportScreen(openRoute, onSafety, composer, dirty & 0x70);
                        composer.q(false);
                        K.r0_2 restartScope = composer.u();
                        if (restartScope != null) {
                            restartScope.d = new ItemsBlockLambda(onClose, onSafety, list, start, changed, defaults, 3);
                        }
                        return;
                    }
                case "account":
                    {
                        composer.V(1317298723);
                        AccountScreen(openRoute, composer, 0);
                        composer.q(false);
                        K.r0_2 restartScope = composer.u();
                        if (restartScope != null) {
                            restartScope.d = new ItemsBlockLambda(onClose, onSafety, list, start, changed, defaults, 2);
                            return;
                        }
                        return;
                    }
                case "inbox":
                    {
                        composer.V(1317258981);
                        InboxScreen(openRoute, composer, 0);
                        composer.q(false);
                        K.r0_2 restartScope = composer.u();
                        if (restartScope != null) {
                            restartScope.d = new ItemsBlockLambda(onClose, onSafety, list, start, changed, defaults, 1);
                            return;
                        }
                        return;
                    }
                case "trips":
                    {
                        composer.V(1317221285);
                        TripsScreen(openRoute, composer, 0);
                        composer.q(false);
                        K.r0_2 restartScope = composer.u();
                        if (restartScope != null) {
                            restartScope.d = new ItemsBlockLambda(onClose, onSafety, list, start, changed, defaults, 0);
                            return;
                        }
                        return;
                    }
                case "licenses":
                    {
                        composer.V(1317441602);
                        LicensesScreenKt.LicensesScreen(openRoute, composer, 0);
                        composer.q(false);
                        K.r0_2 restartScope = composer.u();
                        if (restartScope != null) {
                            restartScope.d = new ItemsBlockLambda(onClose, onSafety, list, start, changed, defaults, 5);
                            return;
                        }
                        return;
                    }
                case "settings":
                    {
                        composer.V(1317393149);
                        SoundSettingsScreenKt.SettingsScreen(openRoute, composer, 0);
                        composer.q(false);
                        K.r0_2 restartScope = composer.u();
                        if (restartScope != null) {
                            restartScope.d = new ItemsBlockLambda(onClose, onSafety, list, start, changed, defaults, 4);
                            return;
                        }
                        return;
                    }
                default:
                    break;
            }
            composer.V(1317467735);
            composer.q(false);
            // Finds the first MenuEntry whose route equals the page; an empty list or no match
            // leaves match null. Every element is cast to MenuEntry, so topics must contain only
            // MenuEntry items.
            Iterator iterator = list.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((MenuEntry) match).route.equals((String) page.getValue()));
            MenuEntry details = (MenuEntry) match;
            composer.V(-96046947);
            if (details != null) {
                // The matched entry renders its own content and is given openRoute as its close
                // callback, with changed 0.
                details.content.e(openRoute, composer, 0);
                composer.q(false);
                K.r0_2 restartScope = composer.u();
                if (restartScope != null) {
                    restartScope.d = new ItemsBlockLambda(onClose, onSafety, list, start, changed, defaults, 6);
                    return;
                }
                return;
            }
            composer.q(false);
            // Uses the same name fallback as AccountScreen: first_name, display_name, session
            // username, then "".
            JsonObject profile = (JsonObject) profileResult.data;
            Object sessionValue = core.getSessionState().getValue();
            LoadedState loadedState;
            if (sessionValue instanceof LoadedState) {
                loadedState = (LoadedState) sessionValue;
            } else {
                loadedState = null;
            }
            JsonObject session;
            if (loadedState != null) {
                session = loadedState.user;
            } else {
                session = null;
            }
            String name = JsonValuesKt.getString(profile, "first_name");
            if (name == null) {
                name = JsonValuesKt.getString(profile, "display_name");
                if (name == null) {
                    name = JsonValuesKt.getString(session, "username");
                    if (name == null) {
                        name = "";
                    }
                }
            }
            // MainScreen receives the topics, onSafety, core, the name, the profile, the session
            // and page cast to runtime.MutableState.
            ComponentsKt.Screen(OfferUiUtils.translate("common.menu"), onClose, null, null,
                    S.f_2.b(723793894, new MainScreen(list, onSafety, core, name, profile, session, (runtime.MutableState) page), composer), composer, dirty << 3 & 0x70 | 0x6000);
        } else {
            composer.Q();
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ItemsBlockLambda(onClose, onSafety, list, start, changed, defaults, 7);
            return;
        }
    }

    /**
     * Edits the first and last name. Both fields are filled once from profile on the first pass,
     * with "" when a value is missing, and a later change to profile does not reset them.
     * SaveNameAction receives core, onBack and both field states.
     */
    public static final void NameEditScreen(JsonObject profile, n3.a_2 onBack, K.p_2 composer, int changed) {
        composer.X(832354005);
        // profile (4/2) and onBack (32/16) are always compared. dirty & 0x13 == 18 means both are
        // unchanged and bit 0 is clear.
        int dirty = (composer.i(profile) ? 4 : 2) | changed | (composer.i(onBack) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            composer.V(-1717244905);
            Object firstNameSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            K.U_2 policy = K.U_2.i;
            String fallback = "";
            if (firstNameSlot == empty) {
                String first = JsonValuesKt.getString(profile, "first_name");
                firstNameSlot = K.d_2.L(first == null ? "" : first, policy);
                composer.f0(firstNameSlot);
            }
            K.a0_2 firstName = (K.a0_2) firstNameSlot;
            Object lastNameSlot = B.b0_2.a(composer, false, -1717242538);
            if (lastNameSlot == empty) {
                String last = JsonValuesKt.getString(profile, "last_name");
                lastNameSlot = K.d_2.L(last != null ? last : fallback, policy);
                composer.f0(lastNameSlot);
            }
            K.a0_2 lastName = (K.a0_2) lastNameSlot;
            composer.q(false);
            composer.V(-1717239580);
            boolean coreChanged = composer.i(core);
            int backBits = dirty & 0x70;
            // backBits == 32 means onBack changed; that, or a changed core, rebuilds the save
            // action. backBits is also forwarded to Screen, because onBack is Screen's second
            // argument.
            boolean saveChanged = backBits == 32 | coreChanged;
            Object saveSlot = composer.L();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new SaveNameAction(core, onBack, firstName, lastName, null, 0);
                composer.f0(saveSlot);
            }
            n3.c_2 save = (n3.c_2) saveSlot;
            composer.q(false);
            ActionState saveAction = ComponentsKt.rememberAction(save, composer);
            // The content lambda receives the save action cast to SafetyReportViewModel and both
            // field states.
            ComponentsKt.Screen(OfferUiUtils.translate("account.name.edit"), onBack, null, null,
                    S.f_2.b(2138487330, new ScreenLambda2((app.map.SafetyReportViewModel) saveAction, firstName, lastName, 0), composer), composer, backBits | 0x6000);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PanelWrapper(profile, onBack, changed, 4);
        }
    }

    /**
     * New-ticket form. Topic, trip and message are local states starting at null, null and "". A
     * trip list is loaded with TripsLoader. CreateTicketAction receives core, onCreated and the
     * three form states.
     */
    public static final void NewTicketScreen(n3.a_2 onClose, n3.c_2 onCreated, n3.a_2 onSafety, K.p_2 composer, int changed) {
        composer.X(1930274018);
        int dirty;
        // Each parameter is compared only when its bits in changed are clear: onClose at 6,
        // onCreated at 0x30, onSafety at 0x180.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onCreated) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSafety) ? 256 : 128;
        }
        // dirty & 0x93 == 146 needs the unchanged bits of all three parameters (2, 16, 128) and
        // bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            UserRole role = UserRole.RIDER;
            UserRole loadRole = UserRole.RIDER;
            composer.V(-951101682);
            Object topicSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            K.U_2 policy = K.U_2.i;
            if (topicSlot == empty) {
                topicSlot = K.d_2.L(null, policy);
                composer.f0(topicSlot);
            }
            K.a0_2 selectedTopic = (K.a0_2) topicSlot;
            Object tripSlot = B.b0_2.a(composer, false, -951099730);
            if (tripSlot == empty) {
                tripSlot = K.d_2.L(null, policy);
                composer.f0(tripSlot);
            }
            K.a0_2 selectedTrip = (K.a0_2) tripSlot;
            Object messageSlot = B.b0_2.a(composer, false, -951097853);
            if (messageSlot == empty) {
                messageSlot = K.d_2.L("", policy);
                composer.f0(messageSlot);
            }
            K.a0_2 message = (K.a0_2) messageSlot;
            composer.q(false);
            Object[] keys = new Object[0];
            composer.V(-951095657);
            // The false passed to composer.h here is the same constant that is given to
            // TripsLoader.
            boolean loadChanged = composer.i(core) | composer.h(false);
            Object loadSlot = composer.L();
            if (loadChanged || loadSlot == empty) {
                loadSlot = new TripsLoader(core, false, null, 0);
                composer.f0(loadSlot);
            }
            n3.c_2 load = (n3.c_2) loadSlot;
            composer.q(false);
            LoadState tripsResult = (LoadState) rememberLoader(keys, load, composer).d;
            composer.V(-951090792);
            // Rebuilt when core changes or when onCreated was reported changed ((dirty & 0x70) ==
            // 32).
            boolean createChanged = composer.i(core) | (dirty & 0x70) == 32;
            Object createSlot = composer.L();
            if (createChanged || createSlot == empty) {
                createSlot = new CreateTicketAction(core, onCreated, selectedTopic, selectedTrip, message, null, 1);
                composer.f0(createSlot);
            }
            n3.c_2 create = (n3.c_2) createSlot;
            composer.q(false);
            ActionState createAction = ComponentsKt.rememberAction(create, composer);
            // MainScreen is also used by SupportRouter with other arguments. Here it receives
            // core, the trips result, the create action, onSafety and the three form states cast
            // to runtime.MutableState.
            ComponentsKt.Screen(OfferUiUtils.translate("support.new"), onClose, null, null,
                    S.f_2.b(-1396045009, new MainScreen(core, tripsResult, (app.map.SafetyReportViewModel) createAction, (runtime.MutableState) selectedTopic, onSafety, (runtime.MutableState) selectedTrip, (runtime.MutableState) message), composer), composer, dirty << 3 & 0x70 | 0x6000);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new app.map.DispatchLambda(onClose, onCreated, onSafety, changed, 2);
        }
    }

    /**
     * Password change form. The current and new password fields start empty and a done flag starts
     * false. SubmitAction, rebuilt only when core changes, receives the three states. onBack is
     * given both to Screen and to the content lambda.
     */
    public static final void PasswordScreen(n3.a_2 onBack, K.p_2 composer, int changed) {
        composer.X(-1136395148);
        // As in DeleteAccountScreen, onBack is not compared, so skipping depends only on the
        // changed value the caller passes.
        if ((changed & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            composer.V(1939183914);
            Object currentSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            K.U_2 policy = K.U_2.i;
            if (currentSlot == empty) {
                currentSlot = K.d_2.L("", policy);
                composer.f0(currentSlot);
            }
            K.a0_2 currentPassword = (K.a0_2) currentSlot;
            Object newSlot = B.b0_2.a(composer, false, 1939185450);
            if (newSlot == empty) {
                newSlot = K.d_2.L("", policy);
                composer.f0(newSlot);
            }
            K.a0_2 newPassword = (K.a0_2) newSlot;
            Object doneSlot = B.b0_2.a(composer, false, 1939186989);
            if (doneSlot == empty) {
                doneSlot = K.d_2.L(Boolean.FALSE, policy);
                composer.f0(doneSlot);
            }
            K.a0_2 done = (K.a0_2) doneSlot;
            composer.q(false);
            composer.V(1939189187);
            boolean coreChanged = composer.i(core);
            Object submitSlot = composer.L();
            if (coreChanged || submitSlot == empty) {
                SubmitAction submit = new SubmitAction(core, currentPassword, newPassword, done, null);
                composer.f0(submit);
                submitSlot = submit;
            }
            n3.c_2 submitLoad = (n3.c_2) submitSlot;
            composer.q(false);
            ActionState submitAction = ComponentsKt.rememberAction(submitLoad, composer);
            ComponentsKt.Screen(OfferUiUtils.translate("account.password"), onBack, null, null,
                    S.f_2.b(619931079, new ScreenLambda(onBack, (app.map.SafetyReportViewModel) submitAction, done, currentPassword, newPassword, 2), composer), composer, 24624);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenWrapper(onBack, changed, 5);
        }
    }

    /**
     * Trip receipt keyed by tripId. While there is no receipt object, it shows a loading
     * indicator, or the error with a retry button bound to reload. Once the receipt is present, it
     * lists the route, a summary line, an optional basis banner, one FareRow per component, the
     * total and the payment method.
     */
    public static final void ReceiptView(String tripId, K.p_2 composer, int changed) {
        composer.X(-809694908);
        int dirty = (composer.g(tripId) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            Object[] keys = {tripId};
            composer.V(498529840);
            // A changed tripId ((dirty & 0xe) == 4) or a changed core rebuilds IdLoader. tripId is
            // also the loader key, so rememberLoader resets its state and loads again for a new
            // id.
            boolean loadChanged = (dirty & 0xe) == 4 | composer.i(core);
            Object loadSlot = composer.L();
            if (loadChanged || loadSlot == K.l_2.a) {
                loadSlot = new IdLoader(core, tripId, null, 1);
                composer.f0(loadSlot);
            }
            n3.c_2 load = (n3.c_2) loadSlot;
            composer.q(false);
            a3.j_2 loader = rememberLoader(keys, load, composer);
            LoadState receiptResult = (LoadState) loader.d;
            n3.a_2 reload = (n3.a_2) loader.e;
            JsonObject receipt = (JsonObject) receiptResult.data;
            composer.V(498533807);
            // The loading flag is checked only while data is null. If data is present during a
            // reload, it is still drawn as a receipt.
            if (receipt == null) {
                if (receiptResult.loading) {
                    composer.V(498534935);
                    ComponentsKt.Loading(null, composer, 0, 1);
                } else {
                    composer.V(-1725268961);
                    ComponentsKt.ErrorText(receiptResult.error, null, composer, 0);
                    ComponentsKt.PrimaryButton(OfferUiUtils.translate("common.retry"), reload, null, null, null, false, false, false, composer, 0, 252);
                }
                // These two q(false) calls match the two V calls opened above this early return.
                composer.q(false);
                composer.q(false);
                K.r0_2 restartScope = composer.u();
                if (restartScope != null) {
                    restartScope.d = new ScheduledAction(tripId, changed, 0);
                    return;
                }
                return;
            }
            composer.q(false);
            String currency = JsonValuesKt.getString(receipt, "currency");
            v.J_2 start = v.i_2.a;
            v.f_2 spaced = v.i_2.g(ComponentsKt.spacing);
            W.l_2 base = W.l_2.a;
            v.s_2 columnPolicy = v.q_2.a(spaced, W.b_2.p, composer, 6);
            int columnKeyHash = composer.P;
            K.m0_2 columnLocals = composer.n();
            W.o_2 columnModifier = W.a_2.c(composer, base);
            v0.i_2 columnConstructor = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(columnConstructor);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, columnPolicy, v0.j_2.f);
            K.d_2.V(composer, columnLocals, v0.j_2.e);
            v0.h_2 setColumnKeyHash = v0.j_2.g;
            if (composer.O || !o3.k_2.a(composer.L(), columnKeyHash)) {
                o3.i_2.h(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
            }
            K.d_2.V(composer, columnModifier, v0.j_2.d);
            String pickup = JsonValuesKt.getString(JsonValuesKt.getObject(receipt, "pickup"), "address");
            // The headline is the pickup and dropoff addresses joined by an arrow. A missing
            // address is replaced by the translated rider.pickup or rider.dest text.
            String from = pickup == null ? OfferUiUtils.translate("rider.pickup") : pickup;
            String dropoff = JsonValuesKt.getString(JsonValuesKt.getObject(receipt, "dropoff"), "address");
            H.T0_2.b(B.b0_2.f(from, " \u2192 ", dropoff == null ? OfferUiUtils.translate("rider.dest") : dropoff), null, 0L, 0L, J0.k_2.g, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
            String completedAt = JsonValuesKt.getString(receipt, "completed_at");
            // Date, distance and duration are each null when their field is missing from the
            // receipt.
            String date = completedAt != null ? LocaleFormatter.formatDate(completedAt) : null;
            Number distanceMeters = JsonValuesKt.getDouble(receipt, "distance_m");
            String distance;
            if (distanceMeters != null) {
                double meters = distanceMeters.doubleValue();
                distance = LocaleFormatter.INSTANCE.formatDistance(meters);
            } else {
                distance = null;
            }
            Number durationSeconds = JsonValuesKt.getDouble(receipt, "duration_s");
            String duration;
            if (durationSeconds != null) {
                a3.j_2[] args = new a3.j_2[1];
                double seconds = durationSeconds.doubleValue();
                LocaleFormatter formatter = LocaleFormatter.INSTANCE;
                // The seconds are turned into minutes by LocaleFormatter.toMinutes and fill the
                // "n" argument of common.min.
                Integer minutes = LocaleFormatter.toMinutes(seconds);
                args[0] = new a3.j_2("n", minutes);
                duration = OfferUiUtils.translate("common.min", args);
            } else {
                duration = null;
            }
            // The three parts go through b3.k_2.v0 and are joined with a middle dot surrounded by
            // spaces.
            H.T0_2.b(b3.l_2.v0(b3.k_2.v0(new String[]{date, distance, duration}), " \u00b7 ", null, null, null, 62), null,
                    ThemeKt.colors(composer).textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.V(-292064542);
            // The banner appears only when basis is present and is not "UPFRONT". A basis of
            // "UPFRONT", or no basis, shows nothing.
            if (JsonValuesKt.getString(receipt, "basis") != null && !o3.k_2.a(JsonValuesKt.getString(receipt, "basis"), "UPFRONT")) {
                LocaleFormatter formatter = LocaleFormatter.INSTANCE;
                ComponentsKt.Banner(LocaleFormatter.label("receipt.basis", JsonValuesKt.getString(receipt, "basis"), null, 12), Tone.INFO, null, null, composer, 48,
                        12);
            }
            composer.q(false);
            composer.V(-292060525);
            List components = JsonValuesKt.getArray(receipt, "components");
            // size is read once before the loop. Each element is cast to JsonObject and drawn as a
            // FareRow using the receipt's currency.
            int size = components.size();
            int index = 0;
            while (index < size) {
                Object item = components.get(index);
                index++;
                JsonObject component = (JsonObject) item;
                FareRow(JsonValuesKt.getString(component, "code"), JsonValuesKt.getLong(component, "amount"), currency, JsonValuesKt.getBoolean(component, "included"), composer, 0);
            }
            composer.q(false);
            W.o_2 totalModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            v.J_2 rowStart = v.i_2.a;
            W.f_2 rowAlignment = W.b_2.m;
            v.Y_2 totalPolicy = v.X_2.b(rowStart, rowAlignment, composer, 0);
            int totalKeyHash = composer.P;
            K.m0_2 totalLocals = composer.n();
            W.o_2 totalComposed = W.a_2.c(composer, totalModifier);
            v0.i_2 rowConstructor = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(rowConstructor);
            } else {
                composer.i0();
            }
            v0.h_2 setPolicy = v0.j_2.f;
            K.d_2.V(composer, totalPolicy, setPolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.V(composer, totalLocals, setLocals);
            v0.h_2 setRowKeyHash = v0.j_2.g;
            if (composer.O || !o3.k_2.a(composer.L(), totalKeyHash)) {
                o3.i_2.h(totalKeyHash, composer, totalKeyHash, setRowKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.V(composer, totalComposed, setModifier);
            String totalLabel = OfferUiUtils.translate("quote.total");
            W.o_2 weighted = v.Z_2.a();
            J0.k_2 totalWeight = J0.k_2.i;
            // Total row: the label takes the weighted modifier, both texts use totalWeight, and
            // the amount is the receipt's total in the same currency.
            H.T0_2.b(totalLabel, weighted, 0L, 0L, totalWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131036);
            H.T0_2.b(LocaleFormatter.INSTANCE.formatMoney(JsonValuesKt.getLong(receipt, "total"), currency), null, 0L, 0L, totalWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 196608, 0, 131038);
            composer.q(true);
            W.o_2 payModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            v.Y_2 payPolicy = v.X_2.b(rowStart, rowAlignment, composer, 0);
            int payKeyHash = composer.P;
            K.m0_2 payLocals = composer.n();
            W.o_2 payComposed = W.a_2.c(composer, payModifier);
            composer.Z();
            if (composer.O) {
                composer.m(rowConstructor);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, payPolicy, setPolicy);
            K.d_2.V(composer, payLocals, setLocals);
            if (composer.O || !o3.k_2.a(composer.L(), payKeyHash)) {
                o3.i_2.h(payKeyHash, composer, payKeyHash, setRowKeyHash);
            }
            K.d_2.V(composer, payComposed, setModifier);
            H.T0_2.b(OfferUiUtils.translate("quote.pay"), v.Z_2.a(), ThemeKt.colors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131064);
            // Payment row: the translated quote.pay label, then the label for payment_method_type.
            // The two q(true) calls after it close the payment row and then the outer column.
            H.T0_2.b(LocaleFormatter.label("pay", JsonValuesKt.getString(receipt, "payment_method_type"), null, 8), null, 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.q(true);
            composer.q(true);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScheduledAction(tripId, changed, 1);
        }
    }

    /** SupportScreen under the name its restart lambda ActionRowLambda calls (its callbacks handed on as they are). */
    public static final void SupportHomeScreen(kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onSafety, K.p_2 composer, int changed) {
        // A Function0 that is already an n3.a_2 is passed through unchanged; any other is wrapped
        // in a method reference to its invoke.
        SupportScreen(onClose instanceof n3.a_2 ? (n3.a_2) onClose : onClose::invoke,
                onSafety instanceof n3.a_2 ? (n3.a_2) onSafety : onSafety::invoke, composer, changed);
    }

    /**
     * Support home. An open ticket id shows TicketScreen; otherwise a true creating flag shows
     * NewTicketScreen; otherwise the ticket list loaded with CoreLoader kind 6 is shown.
     * openTicket (starting null) and creating (starting false) are local states shared with the
     * list content and the callbacks.
     */
    public static final void SupportScreen(n3.a_2 onClose, n3.a_2 onSafety, K.p_2 composer, int changed) {
        composer.X(290475124);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onSafety adds 32 or 16 only when the caller left changed & 0x30 clear. Skipping needs
        // dirty & 0x13 == 18.
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onSafety) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            composer.V(100337549);
            Object openTicketSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            K.U_2 policy = K.U_2.i;
            if (openTicketSlot == empty) {
                openTicketSlot = K.d_2.L(null, policy);
                composer.f0(openTicketSlot);
            }
            K.a0_2 openTicket = (K.a0_2) openTicketSlot;
            Object creatingSlot = B.b0_2.a(composer, false, 100339557);
            if (creatingSlot == empty) {
                creatingSlot = K.d_2.L(Boolean.FALSE, policy);
                composer.f0(creatingSlot);
            }
            K.a0_2 creating = (K.a0_2) creatingSlot;
            composer.q(false);
            Object[] keys = new Object[0];
            composer.V(100341911);
            boolean coreChanged = composer.i(core);
            Object loadSlot = composer.L();
            if (coreChanged || loadSlot == empty) {
                loadSlot = new CoreLoader(6, null, core);
                composer.f0(loadSlot);
            }
            n3.c_2 load = (n3.c_2) loadSlot;
            composer.q(false);
            a3.j_2 loader = rememberLoader(keys, load, composer);
            LoadState ticketsResult = (LoadState) loader.d;
            n3.a_2 reload = (n3.a_2) loader.e;
            String ticketId = (String) openTicket.getValue();
            composer.V(100343985);
            if (ticketId != null) {
                composer.V(-646972902);
                boolean reloadChanged = composer.g(reload);
                Object backSlot = composer.L();
                // The back object is rebuilt whenever reload changes and receives reload and
                // openTicket.
                if (reloadChanged || backSlot == empty) {
                    backSlot = new ReloadAndBack(reload, openTicket, 1);
                    composer.f0(backSlot);
                }
                n3.a_2 back = (n3.a_2) backSlot;
                composer.q(false);
                // TicketScreen is given 0, so it compares both of its arguments itself.
                TicketScreen(ticketId, back, composer, 0);
                composer.q(false);
                K.r0_2 restartScope = composer.u();
                if (restartScope != null) {
                    restartScope.d = new ActionRowLambda(onClose, onSafety, changed, 0);
                }
                return;
            }
            composer.q(false);
            composer.V(100347722);
            if ((Boolean) creating.getValue()) {
                composer.V(100348599);
                Object cancelSlot = composer.L();
                if (cancelSlot == empty) {
                    // cancel and created are both built only once: cancel from creating alone, and
                    // created, passed as onCreated, from creating and openTicket.
                    cancelSlot = new ResetStateAction(creating, 12);
                    composer.f0(cancelSlot);
                }
                n3.a_2 cancel = (n3.a_2) cancelSlot;
                Object createdSlot = B.b0_2.a(composer, false, 100349364);
                if (createdSlot == empty) {
                    createdSlot = new TicketCreated(creating, openTicket, 0);
                    composer.f0(createdSlot);
                }
                n3.c_2 created = (n3.c_2) createdSlot;
                composer.q(false);
                // dirty << 3 & 0x380 moves onSafety's 32/16 to 256/128, NewTicketScreen's third
                // position, and 0x36 fills its first two positions so they are not compared there.
                // Example: an unchanged onSafety gives 16 << 3 = 128, and 0x36 | 128 = 0xb6, which
                // passes the 146 test there.
                NewTicketScreen(cancel, created, onSafety, composer, dirty << 3 & 0x380 | 0x36);
                composer.q(false);
                K.r0_2 restartScope = composer.u();
                if (restartScope != null) {
                    restartScope.d = new ActionRowLambda(onClose, onSafety, changed, 1);
                    return;
                }
                return;
            }
            composer.q(false);
            // MultiScreenContent receives the ticket result together with the creating and
            // openTicket states.
            ComponentsKt.Screen(OfferUiUtils.translate("support.title"), onClose, null, null,
                    S.f_2.b(2021441281, new MultiScreenContent(ticketsResult, creating, openTicket, 3, (byte) 0), composer), composer, dirty << 3 & 0x70 | 0x6000);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ActionRowLambda(onClose, onSafety, changed, 2);
            return;
        }
    }

    /**
     * Trip history. The trips are loaded once with TripsLoader. A selected trip id switches to a
     * screen titled receipt.title, whose back object is built once from the selection state.
     */
    public static final void TripsScreen(n3.a_2 onClose, K.p_2 composer, int changed) {
        composer.X(-1262584313);
        int dirty = (composer.i(onClose) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            UserRole role = UserRole.RIDER;
            UserRole loadRole = UserRole.RIDER;
            Object[] keys = new Object[0];
            composer.V(-697235434);
            boolean loadChanged = composer.i(core) | composer.h(false);
            Object loadSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (loadChanged || loadSlot == empty) {
                loadSlot = new TripsLoader(core, false, null, 1);
                composer.f0(loadSlot);
            }
            n3.c_2 load = (n3.c_2) loadSlot;
            composer.q(false);
            a3.j_2 loader = rememberLoader(keys, load, composer);
            LoadState tripsResult = (LoadState) loader.d;
            n3.a_2 reload = (n3.a_2) loader.e;
            composer.V(-697231156);
            Object selectedSlot = composer.L();
            if (selectedSlot == empty) {
                selectedSlot = K.d_2.L(null, K.U_2.i);
                composer.f0(selectedSlot);
            }
            // The selection is local and starts null. HistoryScreenContent receives it together
            // with the trips result and reload.
            K.a0_2 selectedTrip = (K.a0_2) selectedSlot;
            composer.q(false);
            String tripId = (String) selectedTrip.getValue();
            composer.V(-697229299);
            if (tripId != null) {
                String title = OfferUiUtils.translate("receipt.title");
                composer.V(-1310038893);
                Object backSlot = composer.L();
                if (backSlot == empty) {
                    backSlot = new ResetStateAction(selectedTrip, 13);
                    composer.f0(backSlot);
                }
                n3.a_2 back = (n3.a_2) backSlot;
                composer.q(false);
                // NoticeContent receives tripId. This Screen uses back, not onClose, as its close
                // callback.
                ComponentsKt.Screen(title, back, null, null, S.f_2.b(1228616775, new NoticeContent(tripId, 1), composer), composer, 24624);
                composer.q(false);
                K.r0_2 restartScope = composer.u();
                if (restartScope != null) {
                    restartScope.d = new ScreenWrapper(onClose, changed, 3);
                }
                return;
            }
            composer.q(false);
            ComponentsKt.Screen(OfferUiUtils.translate("menu.trips"), onClose, null, null, S.f_2.b(-1216308204, new HistoryScreenContent(tripsResult, reload, false, selectedTrip), composer), composer,
                    dirty << 3 & 0x70 | 0x6000);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenWrapper(onClose, changed, 4);
            return;
        }
    }

    // Banner tone for a support ticket status.
    public static final app.map.LogLevel ticketTone(String status) {
        // Examples: "WAITING_USER" gives WARN, and "CLOSED" gives OK. null, "OPEN" or any other
        // unlisted status gives INFO.
        if (status != null) {
            switch (status) {
                case "WAITING_USER":
                    return Tone.WARN;
                case "RESOLVED":
                    return Tone.OK;
                case "CLOSED":
                    return Tone.OK;
                case "AUTO_RESOLVED":
                    return Tone.OK;
                default:
                    break;
            }
        }
        return Tone.INFO;
    }

    // The JSON objects of an array element; anything else yields an empty list.
    public static final List toObjectList(JsonElement element) {
        Iterable array;
        // Elements that are not JsonObject are dropped and order is kept, so an array of an
        // object, a number and an object gives the two objects. A null or non-array element
        // returns b3.u_2.d instead of a new list.
        if (element instanceof JsonArray) {
            array = (JsonArray) element;
        } else {
            array = null;
        }
        if (array != null) {
            ArrayList out = new ArrayList<>();
            for (JsonElement item : (Iterable<JsonElement>) array) {
                JsonObject object;
                if (item instanceof JsonObject) {
                    object = (JsonObject) item;
                } else {
                    object = null;
                }
                if (object != null) {
                    out.add(object);
                }
            }
            return out;
        }
        return b3.u_2.d;
    }

    // Portuguese falls back to Spanish, every other language to English.
    public static final String currentLanguage() {
        // Only the language part of the locale matters, so pt_BR and es_MX both give "es", and
        // fr_FR gives "en".
        String language = LocaleFormatter.INSTANCE.currentLocale().getLanguage();
        return (o3.k_2.a(language, "es") || o3.k_2.a(language, "pt")) ? "es" : "en";
    }

    // Runs load whenever the keys change or the returned reload callback is invoked; returns the current state and that callback.
    public static final a3.j_2 rememberLoader(Object[] keys, n3.c_2 load, K.p_2 composer) {
        composer.V(1363519479);
        composer.V(1885835296);
        Object counterSlot = composer.L();
        K.U_2 empty = K.l_2.a;
        // The reload counter starts at 0 and belongs to this call site.
        if (counterSlot == empty) {
            counterSlot = K.d_2.J(0);
            composer.f0(counterSlot);
        }
        K.f0_2 counter = (K.f0_2) counterSlot;
        composer.q(false);
        // Each key is compared. Any change builds a new state holding LoadState(null, null, true)
        // and drops the previous data.
        Object[] keyCopy = Arrays.copyOf(keys, keys.length);
        boolean keysChanged = false;
        for (Object key : keyCopy) {
            keysChanged |= composer.g(key);
        }
        Object stateSlot = composer.L();
        if (keysChanged || stateSlot == empty) {
            stateSlot = K.d_2.L(new LoadState(null, null, true), K.U_2.i);
            composer.f0(stateSlot);
        }
        K.a0_2 state = (K.a0_2) stateSlot;
        // allKeys is the keys followed by the counter value. Example: {"t1"} with counter 0 gives
        // {"t1", 0}, and after the counter moves to 1 it gives {"t1", 1}.
        K.n0_2 spread = new K.n0_2(2);
        spread.d(keys);
        spread.b(counter.g());
        ArrayList spreadList = spread.d;
        Object[] allKeys = spreadList.toArray(new Object[spreadList.size()]);
        composer.V(1885840199);
        // The effect object is rebuilt when the state holder or load changes. It is launched only
        // further down, and only when allKeys differ.
        boolean effectChanged = composer.g(state) | composer.i(load);
        Object effectSlot = composer.L();
        if (effectChanged || effectSlot == empty) {
            effectSlot = new LoaderEffect(load, state, null);
            composer.f0(effectSlot);
        }
        n3.e_2 effect = (n3.e_2) effectSlot;
        composer.q(false);
        e3.i_2 coroutineContext = composer.b.h();
        Object[] effectKeys = Arrays.copyOf(allKeys, allKeys.length);
        boolean effectKeysChanged = false;
        for (Object key : effectKeys) {
            effectKeysChanged |= composer.g(key);
        }
        Object launchedSlot = composer.L();
        // A new K.S_2 holding the coroutine context and the effect is stored on the first pass or
        // when one of allKeys changed. A rebuilt effect on its own does not start it.
        if (effectKeysChanged || launchedSlot == empty) {
            composer.f0(new K.S_2(coroutineContext, effect));
        }
        LoadState value = (LoadState) state.getValue();
        composer.V(1885847082);
        Object reloadSlot = composer.L();
        // reload is built once from the counter and never changes identity. Because the counter
        // value is part of allKeys, any change to it relaunches load without replacing the state
        // holder.
        if (reloadSlot == empty) {
            reloadSlot = new CounterIncrementAction(counter, 1);
            composer.f0(reloadSlot);
        }
        n3.a_2 reload = (n3.a_2) reloadSlot;
        composer.q(false);
        // The pair holds the LoadState value read on this pass, not the state holder.
        a3.j_2 pair = new a3.j_2(value, reload);
        composer.q(false);
        return pair;
    }

    // Decodes with a power-of-two sample size, scales the longest side down to maxSize and encodes as JPEG.
    public static final byte[] compressImage(int maxSize, byte[] bytes) {
        BitmapFactory.Options root = new BitmapFactory.Options();
        // This first decode only reads the dimensions, so no pixels are allocated for the
        // full-size image.
        root.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, root);
        int sample = 1;
        while (true) {
            // sample doubles while the longest side divided by twice the sample is still at least
            // maxSize. Example: 4000x3000 with maxSize 1024 stops at sample 2, because 4000 / 4 =
            // 1000 is below 1024, so the image decodes at about 2000x1500.
            int sampledSide = Math.max(root.outWidth, root.outHeight) / (sample * 2);
            if (sampledSide < maxSize) {
                break;
            }
            sample *= 2;
        }
        int byteCount = bytes.length;
        BitmapFactory.Options root2 = new BitmapFactory.Options();
        root2.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, byteCount, root2);
        // If the sampled decode fails, the method returns null instead of bytes.
        if (bitmap == null) {
            return null;
        }
        // The image is only ever shrunk, so the longest side ends at maxSize with the result
        // truncated. Example: 2000x1500 with maxSize 1024 gives a scale of 0.512 and a size of
        // 1024x768. An image already within maxSize keeps its decoded size.
        float scale = ((float) maxSize) / ((float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1.0f) {
            int width = (int) (((float) bitmap.getWidth()) * scale);
            int height = (int) (((float) bitmap.getHeight()) * scale);
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 82 into memory and returns the encoded bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 82, out);
        return out.toByteArray();
    }
}
