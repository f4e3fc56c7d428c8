/*
 * Draws the account screen body and wires up its actions, using the composer and flags that arrive
 * through invoke. A loading indicator and an error banner for the profile come first. Next comes a
 * row holding the avatar and a column with the name, the contact and the badge. Below it sit
 * action rows for photo, name edit, password and privacy, an optional card, then sign-out, delete
 * and a footer line. Each callback is stored in a composer slot and rebuilt only when its captured
 * value reports a change, and three ToggleActions share nameState and differ only by id.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import android.content.Context;
import app.auth.AppController;
import app.i18n.Strings;
import app.map.BrandThemeKt;
import app.map.ButtonVariant;
import app.map.ComponentsKt;
import app.map.OpenLinkAction;
import app.map.ToggleAction;
import app.ui.AppComposables;
import json.values.JsonValuesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AccountScreen implements Function3 {
    public final Result badgeHolder;
    public final Result badgeState;
    public final Context context;
    public final d.g_2 authState;
    public final AppController userRef;
    public final Result profile;
    public final String fallbackName;
    /**
     * The value of g() is appended to the photo URL, so a new value makes a new URL.
     */
    public final K.f0_2 launcher;
    public final K.a0_2 errorState;
    public final K.a0_2 loadingState;
    public final K.a0_2 nameState;
    public final JsonObject photoOwner;
    public final JsonObject user;

    /**
     * Arguments do not follow field order: result goes to profile, result2 to badgeHolder and
     * result3 to badgeState, while the three mutable states become errorState, loadingState and
     * nameState in that order.
     */
    public AccountScreen(Result result, JsonObject jsonObject, d.g_2 launcherRef, Context context, Result result2, AppController appController, String str, K.f0_2 counter, JsonObject jsonObject2, Result result3, K.a0_2 mutableState, K.a0_2 mutableState2, K.a0_2 mutableState3) {
        this.profile = result;
        this.user = jsonObject;
        this.authState = launcherRef;
        this.context = context;
        this.badgeHolder = result2;
        this.userRef = appController;
        this.fallbackName = str;
        this.launcher = counter;
        this.photoOwner = jsonObject2;
        this.badgeState = result3;
        this.errorState = mutableState;
        this.loadingState = mutableState2;
        this.nameState = mutableState3;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Object scope = o;
        K.p_2 composer = (K.p_2) o1;
        int changed = ((Number) o2).intValue();
        o3.k_2.e(scope, "$this$Screen");
        // The whole body is skipped through composer.Q() only when the masked flag test gives 16
        // and composer.C() returns true; otherwise every element below is emitted again.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            composer.V(-725297237);
            Result profile = this.profile;
            boolean profileLoading = profile.loading;
            JsonObject user = this.user;
            // The indicator appears only while the profile loads and no user object exists yet, so
            // a reload with a user already present shows the old data without it.
            if (profileLoading && user == null) {
                ComponentsKt.LoadingIndicator(null, composer, 0, 1);
            }
            composer.q(false);
            // The profile error banner is emitted whatever the loading state is.
            ComponentsKt.ErrorBanner(profile.error, null, composer, 0);
            W.f_2 verticalAlignment = W.b_2.n;
            v.J_2 defaultArrangement = v.i_2.a;
            v.f_2 horizontalArrangement = v.i_2.g(ComponentsKt.SPACING);
            W.l_2 rowModifier = W.l_2.a;
            // Row setup: the measure policy, locals, hash and modifier are applied in this order,
            // and the column at the same depth below repeats the sequence with its own policy and
            // hash.
            v.Y_2 rowPolicy = v.X_2.b(horizontalArrangement, verticalAlignment, composer, 54);
            int rowHash = composer.P;
            K.m0_2 rowLocals = composer.n();
            W.o_2 rowMaterialized = W.a_2.c(composer, rowModifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.V(composer, rowPolicy, setMeasurePolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.V(composer, rowLocals, setLocals);
            v0.h_2 setHash = v0.j_2.g;
            // The hash setter runs only when composer.O is set or the value read back differs from
            // rowHash.
            if (composer.O || !o3.k_2.a(composer.L(), rowHash)) {
                o3.i_2.h(rowHash, composer, rowHash, setHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.V(composer, rowMaterialized, setModifier);
            // For example, with has_photo true, a current user id of 42 and a counter value of 3,
            // the URL is /v1/users/42/photo?v=3; without has_photo, Avatar gets null.
            boolean hasPhoto = JsonValuesKt.getBoolean(user, "has_photo");
            AppController userRef = this.userRef;
            // the counter value changes the URL so a new photo is fetched again
            String photoUrl = hasPhoto ? "/v1/users/" + ChatUiKt.currentUserId(userRef) + "/photo?v=" + this.launcher.g() : null;
            float avatarSize = 64;
            String fallbackName = this.fallbackName;
            // The avatar is 64 units wide and gets fallbackName as its first argument.
            ComponentsKt.Avatar(fallbackName, photoUrl, avatarSize, false, composer, 384, 8);
            W.o_2 columnModifier = v.Z_2.a();
            v.s_2 columnPolicy = v.q_2.a(v.i_2.b, W.b_2.p, composer, 0);
            int columnHash = composer.P;
            K.m0_2 columnLocals = composer.n();
            W.o_2 columnMaterialized = W.a_2.c(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, columnPolicy, setMeasurePolicy);
            K.d_2.V(composer, columnLocals, setLocals);
            if (composer.O || !o3.k_2.a(composer.L(), columnHash)) {
                o3.i_2.h(columnHash, composer, columnHash, setHash);
            }
            K.d_2.V(composer, columnMaterialized, setModifier);
            String displayName = JsonValuesKt.getString(user, "display_name");
            // An absent display_name shows fallbackName, the same string given to the avatar.
            String shownName = displayName != null ? displayName : fallbackName;
            J0.k_2 fontWeight = J0.k_2.i;
            H.T0_2.b(shownName, null, 0L, u2.b_2.J(20), fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
            JsonObject photoOwner = this.photoOwner;
            // Contact comes from photoOwner, not from user, and falls through phone, then
            // username, then an empty string; with no phone and username sam it shows sam.
            String contact = JsonValuesKt.getString(photoOwner, "phone");
            if (contact == null) {
                contact = JsonValuesKt.getString(photoOwner, "username");
                if (contact == null) {
                    contact = "";
                }
            }
            H.T0_2.b(contact, null, BrandThemeKt.colors(composer).textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // badgeState.data is cast to JsonObject and its badge object is passed on.
            AppComposables.ProfileBadge(JsonValuesKt.getObject((JsonObject) this.badgeState.data, "badge"), composer, 0);
            composer.q(true);
            composer.q(true);
            ComponentsKt.ErrorBanner((Throwable) this.errorState.getValue(), null, composer, 0);
            K.a0_2 loadingState = this.loadingState;
            // While loadingState is true, the photo row shows the loading text in place of its
            // label.
            String photoLabel = ((Boolean) loadingState.getValue()).booleanValue() ? Strings.translate("common.loading")
                    : Strings.translate("account.photo");
            composer.V(-725273270);
            d.g_2 authState = this.authState;
            boolean launcherChanged = composer.i(authState);
            Object photoAction = composer.L();
            K.U_2 empty = K.l_2.a;
            // The photo action is rebuilt when authState changed or the slot held the empty
            // marker, and otherwise the stored instance is reused.
            if (launcherChanged || photoAction == empty) {
                photoAction = new PermissionSettingsAction(authState, loadingState, 2);
                composer.f0(photoAction);
            }
            Function0 onPhoto = (Function0) photoAction;
            composer.q(false);
            ComponentsKt.ActionRow("camera", photoLabel, onPhoto, null, composer, 6, 8);
            String editNameLabel = Strings.translate("account.name.edit");
            composer.V(-725268367);
            Object editNameAction = composer.L();
            K.a0_2 nameState = this.nameState;
            if (editNameAction == empty) {
                // The name, password and delete actions have no change check, so each is built
                // once and keeps the nameState captured on that first pass; ids 14, 15 and 16 tell
                // them apart.
                editNameAction = new ToggleAction(nameState, 14);
                composer.f0(editNameAction);
            }
            Function0 onEditName = (Function0) editNameAction;
            composer.q(false);
            ComponentsKt.ActionRow("edit", editNameLabel, onEditName, null, composer, 390, 8);
            String passwordLabel = Strings.translate("account.password");
            composer.V(-725266283);
            Object passwordAction = composer.L();
            if (passwordAction == empty) {
                passwordAction = new ToggleAction(nameState, 15);
                composer.f0(passwordAction);
            }
            Function0 onPassword = (Function0) passwordAction;
            composer.q(false);
            ComponentsKt.ActionRow("key", passwordLabel, onPassword, null, composer, 390, 8);
            String privacyLabel = Strings.translate("account.privacy");
            composer.V(-725263967);
            Context context = this.context;
            boolean contextChanged = composer.i(context);
            Object privacyAction = composer.L();
            // A new OpenLinkAction is created only if context changed or the slot was empty.
            if (contextChanged || privacyAction == empty) {
                privacyAction = new OpenLinkAction(context, 1);
                composer.f0(privacyAction);
            }
            Function0 onPrivacy = (Function0) privacyAction;
            composer.q(false);
            ComponentsKt.ActionRow("shield", privacyLabel, onPrivacy, null, composer, 6, 8);
            JsonObject cardData = (JsonObject) this.badgeHolder.data;
            composer.V(-725260748);
            // The section card is emitted only when badgeHolder.data is non-null, and ScreenBlock
            // with id 1 gets that data and the context.
            if (cardData != null) {
                ComponentsKt.SectionCard(null, null, null, S.f_2.b(653332142, new ScreenBlock(cardData, 1, context), composer), composer, 3072, 7);
            }
            composer.q(false);
            String signOutLabel = Strings.translate("common.signOut");
            composer.V(-725244142);
            boolean controllerChanged = composer.i(userRef);
            Object signOutAction = composer.L();
            // The sign-out dispatcher with id 1 is rebuilt when userRef reports a change.
            if (controllerChanged || signOutAction == empty) {
                signOutAction = new ActionDispatcher(userRef, 1);
                composer.f0(signOutAction);
            }
            Function0 onSignOut = (Function0) signOutAction;
            composer.q(false);
            // Sign-out is a ghost-variant button with the logout icon.
            ComponentsKt.AppButton(signOutLabel, onSignOut, null, ButtonVariant.GHOST, "logout", false, false, true, composer, 12610560, 100);
            String deleteLabel = Strings.translate("account.delete");
            composer.V(-725236141);
            Object deleteAction = composer.L();
            if (deleteAction == empty) {
                deleteAction = new ToggleAction(nameState, 16);
                composer.f0(deleteAction);
            }
            Function0 onDelete = (Function0) deleteAction;
            composer.q(false);
            // Delete uses the stored ToggleAction with id 16.
            ComponentsKt.DangerLink(deleteLabel, onDelete, null, composer, 48);
            H.T0_2.b("Created by Jordan Vale. All Rights Reserved. Copyright 2020 - 2030", null, BrandThemeKt.colors(composer).textMuted, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        }
        // Both branches return Unit, including the skipped one.
        return Unit.INSTANCE;
    }
}
