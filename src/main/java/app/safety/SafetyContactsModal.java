/*
 * Draws one of two modal bodies into the composer passed to e(), chosen by the constructor used.
 * The first lists contacts from a shared holder: a loading or error state while the list is null,
 * a delete button per contact, and then either an add button or a name, phone and email form with
 * a save button, depending on a Boolean holder. The second shows an SOS result line, SOS and call
 * buttons, optional extra content, a trip-share block that either offers sharing or shows the
 * active session link, a combined error and two navigation rows. Each handler is read back from
 * composer.L() and is built anew and passed to composer.f0 only when that value is empty or a
 * tracked input changed.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import android.content.Context;

import java.util.List;

import app.actions.ActionRunner;
import app.map.BrandThemeKt;
import app.map.ButtonStyle;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.map.SafetyReportViewModel;
import app.offer.ui.OfferUiUtils;
import json.values.JsonValuesKt;

// Variant 0 renders the trusted-contacts modal, variant 1 the SOS / trip-sharing modal.
public final class SafetyContactsModal implements n3.f_2 {
    /**
     * The contact-list constructor sets 0 and the SOS constructor sets 1; e() treats 0 as the list
     * layout and any other value as the SOS layout.
     */
    public final int variant;

    /**
     * In the list layout, its sending flag marks the busy delete button, its error shows under the
     * rows, and each delete action captures it. In the SOS layout, it drives the share button and
     * is the first error source.
     */
    public final SafetyReportViewModel contactState;

    /**
     * In the list layout, it supplies the save action, the form error and the save busy flag. In
     * the SOS layout, it supplies the stop-sharing action and busy flag, and the error shown when
     * contactState has none.
     */
    public final SafetyReportViewModel editState;

    /**
     * The list layout passes it as the seventh argument of the save button. The SOS layout uses it
     * to pick the share subtitle and, while no session exists, to show the share controls.
     */
    public final boolean sharing;

    /**
     * Holds a List of contact JsonObjects in the list layout, null until loaded. In the SOS layout
     * it holds the SOS result JsonObject, null before any result.
     */
    public final K.a0_2 contacts;

    /**
     * The list layout reads a Throwable from it while the list is null. The SOS layout passes it
     * to the SOS, report and contacts FlagSetter actions with codes 9, 11 and 12.
     */
    public final K.a0_2 error;

    /**
     * In the list layout, holds the id compared with each contact_id for the delete busy state. In
     * the SOS layout, holds the share session JsonObject, null when none is active.
     */
    public final K.a0_2 selectedContactId;

    /**
     * Boolean holder. In the list layout it selects the form over the add button, and the add
     * action captures it. In the SOS layout it backs the share-with-contacts toggle.
     */
    public final K.a0_2 editMode;

    /**
     * Typed Object because each layout stores something different here: the name input holder in
     * the list layout, and the phone number String in the SOS layout.
     */
    public final Object nameState;

    /**
     * Holds the phone input holder in the list layout and the Android Context in the SOS layout.
     */
    public final Object phoneState;

    /**
     * Holds the email input holder in the list layout. In the SOS layout it holds an S.a_2 that is
     * drawn after the call button and skipped when null.
     */
    public final Object emailState;

    /**
     * Builds the list layout. The three input holders go into the Object fields that the SOS
     * constructor fills with other types, so e() casts them per branch.
     */
    public SafetyContactsModal(SafetyReportViewModel contactState, SafetyReportViewModel editState, boolean sharing,
            K.a0_2 contacts, K.a0_2 error, K.a0_2 selectedContactId, K.a0_2 editMode, K.a0_2 nameState,
            K.a0_2 phoneState, K.a0_2 emailState) {
        variant = 0;
        this.contactState = contactState;
        this.editState = editState;
        this.sharing = sharing;
        this.contacts = contacts;
        this.error = error;
        this.selectedContactId = selectedContactId;
        this.editMode = editMode;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.emailState = emailState;
    }

    /**
     * Copies the fields into locals, branches on variant, and returns a3.z_2.a from both branches.
     * In every handler block, the value from composer.L() is cast and reused unless it is the same
     * object as empty or a tracked input reports a change.
     */
    @Override
    public final Object e(Object scopeObject, Object composerObject, Object flagsObject) {
        SafetyReportViewModel editState = this.editState;
        K.a0_2 editMode = this.editMode;
        SafetyReportViewModel contactState = this.contactState;
        K.a0_2 selectedContactId = this.selectedContactId;
        Object emailState = this.emailState;
        Object phoneState = this.phoneState;
        K.a0_2 error = this.error;
        K.U_2 empty = K.l_2.a;
        Object nameState = this.nameState;
        K.W0_2 contacts = this.contacts;
        switch (this.variant) {
            case 0:
                {
                    K.W0_2 errorState = error;
                    K.p_2 composer = (K.p_2) composerObject;
                    int changed = ((Number) flagsObject).intValue();
                    // Skips drawing and calls composer.Q() only when bit 0x10 is set, bit 0x01 is
                    // clear and composer.C() returns true. Flags 16 give 16 & 0x11 = 16 and may
                    // skip; flags 17 give 17 and flags 0 give 0, so both always draw.
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        H.T0_2.b(OfferUiUtils.localizedString("safety.contacts.sub"), null,
                                BrandThemeKt.colors(composer).primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131066);
                        // Three cases apply. A null list draws IconBox, or ErrorMessage when the
                        // error holder has a Throwable. An empty list draws the
                        // safety.contacts.none text. A non-empty list adds nothing here, and the
                        // rows follow.
                        List contactList = (List) contacts.getValue();
                        if (contactList == null) {
                            composer.V(638141330);
                            if ((Throwable) errorState.getValue() == null) {
                                composer.V(-117961017);
                                ComponentsKt.IconBox(null, composer, 0, 1);
                            } else {
                                composer.V(-117960526);
                                ComponentsKt.ErrorMessage((Throwable) errorState.getValue(), null, composer, 0);
                            }
                            // Two q(false) calls follow the two nested V calls of this case; the
                            // other cases each open one V and close one, so the counts match on
                            // every path.
                            composer.q(false);
                            composer.q(false);
                        } else if (contactList.isEmpty()) {
                            composer.V(638245335);
                            H.T0_2.b(OfferUiUtils.localizedString("safety.contacts.none"), null,
                                    BrandThemeKt.colors(composer).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composer, 0, 0, 131066);
                            composer.q(false);
                        } else {
                            composer.V(638319332);
                            composer.q(false);
                        }
                        composer.V(-117955367);
                        // A null list iterates over b3.u_2.d instead, so the loading and error
                        // case reaches the loop without a separate null check.
                        for (Object item : contactList == null ? b3.u_2.d : contactList) {
                            JsonObject contact = (JsonObject) item;
                            W.f_2 centerVertically = W.b_2.n;
                            v.J_2 topArrangement = v.i_2.a;
                            v.f_2 spacing = v.i_2.g(ComponentsKt.small);
                            W.l_2 modifier = W.l_2.a;
                            // The row and the column inside it go through the same steps: a
                            // policy, a key from composer.P, locals from composer.n(), a modifier,
                            // then composer.m(constructor) when composer.O is true or
                            // composer.i0() otherwise. Then come the policy, locals and modifier
                            // setters, with setKeyHash applied only when composer.O is true or the
                            // stored value fails the o3.k_2.a check against the key.
                            v.Y_2 rowPolicy = v.X_2.b(spacing, centerVertically, composer, 54);
                            int rowKey = composer.P;
                            K.m0_2 rowLocals = composer.n();
                            W.o_2 rowModifier = W.a_2.c(composer, modifier);
                            v0.i_2 constructor = v0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.i0();
                            }
                            v0.h_2 setMeasurePolicy = v0.j_2.f;
                            K.d_2.V(composer, rowPolicy, setMeasurePolicy);
                            v0.h_2 setLocals = v0.j_2.e;
                            K.d_2.V(composer, rowLocals, setLocals);
                            v0.h_2 setKeyHash = v0.j_2.g;
                            if (composer.O || !o3.k_2.a(composer.L(), rowKey)) {
                                o3.i_2.h(rowKey, composer, rowKey, setKeyHash);
                            }
                            v0.h_2 setModifier = v0.j_2.d;
                            K.d_2.V(composer, rowModifier, setModifier);
                            ComponentsKt.VectorIcon("passenger", null, 22, BrandThemeKt.colors(composer).primary, null,
                                    composer, 438, 16);
                            W.o_2 columnModifierBase = v.Z_2.a();
                            v.s_2 columnPolicy = v.q_2.a(v.i_2.b, W.b_2.p, composer, 0);
                            int columnKey = composer.P;
                            K.m0_2 columnLocals = composer.n();
                            W.o_2 columnModifier = W.a_2.c(composer, columnModifierBase);
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.i0();
                            }
                            K.d_2.V(composer, columnPolicy, setMeasurePolicy);
                            K.d_2.V(composer, columnLocals, setLocals);
                            if (composer.O || !o3.k_2.a(composer.L(), columnKey)) {
                                o3.i_2.h(columnKey, composer, columnKey, setKeyHash);
                            }
                            K.d_2.V(composer, columnModifier, setModifier);
                            String name = JsonValuesKt.getString(contact, "name");
                            // A contact without a name gets an empty string rather than null.
                            String nameText = name == null ? "" : name;
                            H.T0_2.b(nameText, null, 0L, 0L, J0.k_2.g, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 196608, 0, 131038);
                            // The secondary line comes from the phone and email values, in that
                            // order, passed through b3.k_2.v0 and then b3.l_2.v0 with " · " as the
                            // separator argument.
                            H.T0_2.b(b3.l_2.v0(b3.k_2.v0(new String[]{JsonValuesKt.getString(contact, "phone"),
                                    JsonValuesKt.getString(contact, "email")}), " \u00b7 ", null, null, null, 62), null,
                                    BrandThemeKt.colors(composer).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composer, 0, 0, 131066);
                            // Matches the column's composer.Z(); the row's Z() is matched by the
                            // q(true) after the delete button.
                            composer.q(true);
                            String deleteLabel = OfferUiUtils.localizedString("common.delete");
                            composer.V(1240966883);
                            // Bitwise | instead of || makes composer.i run for both contact and
                            // contactState on every pass; a short-circuit would skip the second
                            // call whenever the first returned true.
                            boolean deleteChanged = composer.i(contact) | composer.i(contactState);
                            Object deleteAction = composer.L();
                            K.a0_2 selected;
                            // selected is assigned on both paths, so the busy check below always
                            // reads the selectedContactId holder whether or not the action was
                            // rebuilt.
                            if (!deleteChanged && deleteAction != empty) {
                                selected = selectedContactId;
                            } else {
                                deleteAction = new SelectionAction(contact, contactState, selected = selectedContactId, 0);
                                composer.f0(deleteAction);
                            }
                            n3.a_2 onDelete = (n3.a_2) deleteAction;
                            composer.q(false);
                            // Only the matching row shows as busy: isSending() must be true, and
                            // o3.k_2.a must accept the selected value together with this contact's
                            // contact_id. With selected id "c2" and rows "c1" and "c2" while
                            // sending, only the "c2" button gets true.
                            ComponentsKt.ActionButton(deleteLabel, onDelete, null, ButtonStyle.GHOST, "trash",
                                    contactState.isSending() && o3.k_2.a((String) selected.getValue(),
                                            JsonValuesKt.getString(contact, "contact_id")), false,
                                    false, composer, 27648, 196);
                            composer.q(true);
                            selectedContactId = selected;
                        }
                        composer.q(false);
                        // ErrorMessage receives contactState's error after the rows on every pass,
                        // whether that error is null or not.
                        ComponentsKt.ErrorMessage(contactState.getError(), null, composer, 0);
                        // The cast unboxes the holder value, so a null value throws
                        // NullPointerException. True shows the form; false shows the add button.
                        if ((Boolean) editMode.getValue()) {
                            composer.V(639122418);
                            String nameLabel = OfferUiUtils.localizedString("safety.contacts.name");
                            K.a0_2 nameValue = (K.a0_2) nameState;
                            String nameInput = (String) nameValue.getValue();
                            composer.V(-117929280);
                            Object nameChange = composer.L();
                            // The name, phone and email setters are built only when the slot value
                            // is empty and track no inputs; they pass codes 13, 14 and 15 to
                            // StateSetter with their own holder.
                            if (nameChange == empty) {
                                nameChange = new StateSetter(nameValue, 13);
                                composer.f0(nameChange);
                            }
                            n3.c_2 onNameChange = (n3.c_2) nameChange;
                            composer.q(false);
                            ComponentsKt.TextFieldWithLabel(nameLabel, nameInput, onNameChange, null, null, null, false,
                                    0, false, false, composer, 384, 1016);
                            String phoneLabel = OfferUiUtils.localizedString("safety.contacts.phone");
                            K.a0_2 phoneValue = (K.a0_2) phoneState;
                            String phoneInput = (String) phoneValue.getValue();
                            composer.V(-117926431);
                            Object phoneChange = composer.L();
                            if (phoneChange == empty) {
                                phoneChange = new StateSetter(phoneValue, 14);
                                composer.f0(phoneChange);
                            }
                            n3.c_2 onPhoneChange = (n3.c_2) phoneChange;
                            composer.q(false);
                            // Only the phone field gets the safety.contacts.one string as its
                            // fifth argument. Phone passes 4 and email 6 as the eighth argument.
                            ComponentsKt.TextFieldWithLabel(phoneLabel, phoneInput, onPhoneChange, null,
                                    OfferUiUtils.localizedString("safety.contacts.one"), null, false, 4, false,
                                    false, composer, 12583296, 872);
                            String emailLabel = OfferUiUtils.localizedString("safety.contacts.email");
                            K.a0_2 emailValue = (K.a0_2) emailState;
                            String emailInput = (String) emailValue.getValue();
                            composer.V(-117921502);
                            Object emailChange = composer.L();
                            if (emailChange == empty) {
                                emailChange = new StateSetter(emailValue, 15);
                                composer.f0(emailChange);
                            }
                            n3.c_2 onEmailChange = (n3.c_2) emailChange;
                            composer.q(false);
                            ComponentsKt.TextFieldWithLabel(emailLabel, emailInput, onEmailChange, null, null, null,
                                    false, 6, false, false, composer, 12583296, 888);
                            ComponentsKt.ErrorMessage(editState.getError(), null, composer, 0);
                            String saveLabel = OfferUiUtils.localizedString("common.save");
                            ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
                            boolean isSending = editState.isSending();
                            composer.V(-117917174);
                            boolean saveChanged = composer.i(editState);
                            Object saveAction = composer.L();
                            // Rebuilt when composer.i reports that editState changed or nothing is
                            // stored; the new action captures that editState with code 12.
                            if (saveChanged || saveAction == empty) {
                                saveAction = new DelegateAction(editState, 12);
                                composer.f0(saveAction);
                            }
                            n3.a_2 onSave = (n3.a_2) saveAction;
                            composer.q(false);
                            ComponentsKt.ActionButton(saveLabel, onSave, null, buttonStyle, null, isSending,
                                    this.sharing, true, composer, 12585984, 20);
                            composer.q(false);
                        } else {
                            composer.V(639640831);
                            String addLabel = OfferUiUtils.localizedString("safety.contacts.add");
                            composer.V(-117912433);
                            Object addAction = composer.L();
                            if (addAction == empty) {
                                // The add action captures editMode, the same holder whose value
                                // picks the form branch above, with code 8.
                                addAction = new FlagSetter(editMode, 8);
                                composer.f0(addAction);
                            }
                            n3.a_2 onAdd = (n3.a_2) addAction;
                            composer.q(false);
                            ComponentsKt.ActionButton(addLabel, onAdd, null, null, "plus", false, false, true,
                                    composer, 12607536, 108);
                            composer.q(false);
                        }
                    }
                    return a3.z_2.a;
                }
            default:
                {
                    K.p_2 composer = (K.p_2) composerObject;
                    int changed = ((Number) flagsObject).intValue();
                    // Uses the same skip test as the list layout: drawing is skipped only when
                    // 0x10 is set, 0x01 is clear and composer.C() returns true.
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(-2093244308);
                        // Here contacts holds the SOS result, and no status message is drawn while
                        // it is null. number is the phone number that the SOS constructor stored
                        // in nameState.
                        JsonObject sosResult = (JsonObject) contacts.getValue();
                        String number = (String) nameState;
                        if (sosResult != null) {
                            Integer alerted = JsonValuesKt.getInt((JsonObject) contacts.getValue(), "contacts_alerted");
                            int alertedCount;
                            // A missing contacts_alerted counts as 0, which leaves the contacts
                            // suffix empty.
                            if (alerted != null) {
                                alertedCount = alerted;
                            } else {
                                alertedCount = 0;
                            }
                            // An empty number picks safety.sos.sentLocal with no argument.
                            // Otherwise safety.sos.sent gets the number as its "number" argument;
                            // for example, "555" yields the sent string with number=555.
                            String sentText = number.length() == 0 ? OfferUiUtils.localizedString("safety.sos.sentLocal")
                                    : OfferUiUtils.localizedString("safety.sos.sent", new a3.j_2("number", number));
                            String contactsText;
                            // The suffix is built only for a positive count. With 2 alerted,
                            // safety.sos.contacts gets n=2 and is passed with " " to B.b0_2.q.
                            // With 0 it stays empty before B.b0_2.e combines it with sentText.
                            if (alertedCount > 0) {
                                a3.j_2[] args = new a3.j_2[1];
                                Integer boxedCount = alertedCount;
                                args[0] = new a3.j_2("n", boxedCount);
                                contactsText = B.b0_2.q(" ", OfferUiUtils.localizedString("safety.sos.contacts", args));
                            } else {
                                contactsText = "";
                            }
                            ComponentsKt.StatusMessage(B.b0_2.e(sentText, contactsText), LogLevel.OK, null, null,
                                    composer, 48, 12);
                        }
                        composer.q(false);
                        String sosLabel = OfferUiUtils.localizedString("safety.sos") + " \u00b7 "
                                + OfferUiUtils.localizedString("safety.sos.sub");
                        composer.V(-2093232510);
                        Object sosAction = composer.L();
                        if (sosAction == empty) {
                            // The SOS action captures the error holder with code 9; the report and
                            // contacts rows below pass the same holder with codes 11 and 12.
                            sosAction = new FlagSetter(error, 9);
                            composer.f0(sosAction);
                        }
                        n3.a_2 onSos = (n3.a_2) sosAction;
                        composer.q(false);
                        ComponentsKt.ActionButton(sosLabel, onSos, null, ButtonStyle.SOS, "sos", false, false, true,
                                composer, 12610608, 100);
                        composer.V(-2093229106);
                        Context context = (Context) phoneState;
                        // Bitwise | evaluates both checks on each pass. The call action is rebuilt
                        // when the context or the number changed, with composer.g used for the
                        // String.
                        boolean callChanged = composer.i(context) | composer.g(number);
                        Object callAction = composer.L();
                        if (callChanged || callAction == empty) {
                            callAction = new NotificationAction(4, context, number);
                            composer.f0(callAction);
                        }
                        n3.a_2 onCall = (n3.a_2) callAction;
                        composer.q(false);
                        SafetyScreens.EmergencyCallButton(number, onCall, composer, 0);
                        composer.V(-2093227590);
                        S.a_2 extraContent = (S.a_2) emailState;
                        // Extra content is optional: a null emailState draws nothing between the
                        // call button and the share block.
                        if (extraContent != null) {
                            extraContent.f(composer, 0);
                        }
                        composer.q(false);
                        v.J_2 topArrangement = v.i_2.a;
                        float spacingSmall = ComponentsKt.small;
                        v.f_2 spacing = v.i_2.g(spacingSmall);
                        W.l_2 modifier = W.l_2.a;
                        W.e_2 horizontalAlignment = W.b_2.p;
                        v.s_2 columnPolicy = v.q_2.a(spacing, horizontalAlignment, composer, 6);
                        int columnKey = composer.P;
                        K.m0_2 columnLocals = composer.n();
                        W.o_2 columnModifier = W.a_2.c(composer, modifier);
                        // In this layout selectedContactId holds the share session. It is read
                        // after the header to choose between the share controls and the session
                        // link.
                        K.W0_2 shareSession = selectedContactId;
                        v0.i_2 constructor = v0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.i0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        K.d_2.V(composer, columnPolicy, setMeasurePolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        K.d_2.V(composer, columnLocals, setLocals);
                        v0.h_2 setKeyHash = v0.j_2.g;
                        if (composer.O || !o3.k_2.a(composer.L(), columnKey)) {
                            o3.i_2.h(columnKey, composer, columnKey, setKeyHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        K.d_2.V(composer, columnModifier, setModifier);
                        W.f_2 centerVertically = W.b_2.n;
                        v.Y_2 headerPolicy = v.X_2.b(v.i_2.g(ComponentsKt.medium), centerVertically, composer, 54);
                        int headerKey = composer.P;
                        K.m0_2 headerLocals = composer.n();
                        W.o_2 headerModifier = W.a_2.c(composer, modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.i0();
                        }
                        K.d_2.V(composer, headerPolicy, setMeasurePolicy);
                        K.d_2.V(composer, headerLocals, setLocals);
                        if (composer.O || !o3.k_2.a(composer.L(), headerKey)) {
                            o3.i_2.h(headerKey, composer, headerKey, setKeyHash);
                        }
                        K.d_2.V(composer, headerModifier, setModifier);
                        ComponentsKt.VectorIcon("share", null, 22, BrandThemeKt.colors(composer).primary, null, composer,
                                438, 16);
                        W.o_2 textModifierBase = v.Z_2.a();
                        v.s_2 textPolicy = v.q_2.a(v.i_2.b, horizontalAlignment, composer, 0);
                        int textKey = composer.P;
                        K.m0_2 textLocals = composer.n();
                        W.o_2 textModifier = W.a_2.c(composer, textModifierBase);
                        composer.Z();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.i0();
                        }
                        K.d_2.V(composer, textPolicy, setMeasurePolicy);
                        K.d_2.V(composer, textLocals, setLocals);
                        if (composer.O || !o3.k_2.a(composer.L(), textKey)) {
                            o3.i_2.h(textKey, composer, textKey, setKeyHash);
                        }
                        K.d_2.V(composer, textModifier, setModifier);
                        H.T0_2.b(OfferUiUtils.localizedString("safety.share"), null, 0L, 0L, J0.k_2.g, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                        boolean canShare = this.sharing;
                        H.T0_2.b(canShare ? OfferUiUtils.localizedString("safety.share.sub")
                                : OfferUiUtils.localizedString("safety.share.none"), null,
                                BrandThemeKt.colors(composer).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131066);
                        // These two q(true) calls match the composer.Z() of the text column and of
                        // the header row. The outer column's Z() is matched by the q(true) after
                        // the error message.
                        composer.q(true);
                        composer.q(true);
                        JsonObject session = (JsonObject) shareSession.getValue();
                        composer.V(-1599970033);
                        // Sharing true with no session shows the toggle and share button. Any
                        // session shows the link block instead. Sharing false with no session
                        // shows neither.
                        if (canShare && session == null) {
                            composer.V(-1599968187);
                            Object toggleAction = composer.L();
                            if (toggleAction == empty) {
                                toggleAction = new FlagSetter(editMode, 10);
                                composer.f0(toggleAction);
                            }
                            n3.a_2 onToggle = (n3.a_2) toggleAction;
                            composer.q(false);
                            // onToggle, which captures editMode with code 10, is applied to the
                            // whole row through this modifier, and the current editMode Boolean
                            // goes to H.q_2.a.
                            W.o_2 clickableModifier = androidx.compose.foundation.a_2.d(modifier, false, null, null,
                                    onToggle, 7);
                            v.Y_2 togglePolicy = v.X_2.b(v.i_2.a, centerVertically, composer, 48);
                            int toggleKey = composer.P;
                            K.m0_2 toggleLocals = composer.n();
                            W.o_2 toggleModifier = W.a_2.c(composer, clickableModifier);
                            composer.Z();
                            K.W0_2 shareWithContacts = editMode;
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.i0();
                            }
                            K.d_2.V(composer, togglePolicy, setMeasurePolicy);
                            K.d_2.V(composer, toggleLocals, setLocals);
                            if (composer.O || !o3.k_2.a(composer.L(), toggleKey)) {
                                o3.i_2.h(toggleKey, composer, toggleKey, setKeyHash);
                            }
                            K.d_2.V(composer, toggleModifier, setModifier);
                            H.q_2.a((Boolean) shareWithContacts.getValue(), null, false, null, composer, 48);
                            H.T0_2.b(OfferUiUtils.localizedString("safety.share.contacts"), null, 0L, 0L, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            composer.q(true);
                            String shareLabel = OfferUiUtils.localizedString("safety.share");
                            composer.V(-1599960476);
                            boolean shareChanged = composer.i(contactState);
                            Object shareAction = composer.L();
                            if (shareChanged || shareAction == empty) {
                                // The share action captures contactState with code 15, and the
                                // button's sixth argument is contactState.isSending().
                                shareAction = new DelegateAction(contactState, 15);
                                composer.f0(shareAction);
                            }
                            n3.a_2 onShare = (n3.a_2) shareAction;
                            composer.q(false);
                            ComponentsKt.ActionButton(shareLabel, onShare, null, ButtonStyle.PRIMARY, null,
                                    contactState.isSending(), false, true, composer, 12585984, 84);
                        }
                        composer.q(false);
                        composer.V(-1599955773);
                        if (session != null) {
                            // A session without a url shows an empty string.
                            String url = JsonValuesKt.getString(session, "url");
                            H.T0_2.b(url == null ? "" : url, null, BrandThemeKt.colors(composer).link, 0L, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                            v.Y_2 buttonsPolicy = v.X_2.b(v.i_2.g(spacingSmall), W.b_2.m, composer, 6);
                            int buttonsKey = composer.P;
                            K.m0_2 buttonsLocals = composer.n();
                            W.o_2 buttonsModifier = W.a_2.c(composer, modifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.i0();
                            }
                            K.d_2.V(composer, buttonsPolicy, setMeasurePolicy);
                            K.d_2.V(composer, buttonsLocals, setLocals);
                            if (composer.O || !o3.k_2.a(composer.L(), buttonsKey)) {
                                o3.i_2.h(buttonsKey, composer, buttonsKey, setKeyHash);
                            }
                            K.d_2.V(composer, buttonsModifier, setModifier);
                            String copyLabel = OfferUiUtils.localizedString("safety.share.copy");
                            composer.V(216754035);
                            // The copy action is rebuilt when the session or the context changed;
                            // ActionRunner captures both with code 7.
                            boolean copyChanged = composer.i(session) | composer.i(context);
                            Object copyAction = composer.L();
                            if (copyChanged || copyAction == empty) {
                                copyAction = new ActionRunner(session, 7, context);
                                composer.f0(copyAction);
                            }
                            n3.a_2 onCopy = (n3.a_2) copyAction;
                            composer.q(false);
                            ComponentsKt.ActionButton(copyLabel, onCopy, null, null, "share", false, false, false,
                                    composer, 24576, 236);
                            String stopLabel = OfferUiUtils.localizedString("safety.share.stop");
                            composer.V(216771266);
                            boolean stopChanged = composer.i(editState);
                            Object stopAction = composer.L();
                            if (stopChanged || stopAction == empty) {
                                // The stop action uses editState with code 16, the same view model
                                // whose sending flag is passed to the stop button.
                                stopAction = new DelegateAction(editState, 16);
                                composer.f0(stopAction);
                            }
                            n3.a_2 onStop = (n3.a_2) stopAction;
                            composer.q(false);
                            ComponentsKt.ActionButton(stopLabel, onStop, null, ButtonStyle.GHOST, null,
                                    editState.isSending(), false, false, composer, 3072, 212);
                            composer.q(true);
                        }
                        composer.q(false);
                        // contactState's error takes priority: with both set, only contactState's
                        // is shown, and editState's appears only when contactState has none.
                        Throwable shareError = contactState.getError();
                        ComponentsKt.ErrorMessage(shareError == null ? editState.getError() : shareError, null,
                                composer, 0);
                        composer.q(true);
                        String reportLabel = OfferUiUtils.localizedString("safety.report");
                        composer.V(-2093162299);
                        Object reportAction = composer.L();
                        K.a0_2 panelState;
                        if (reportAction == empty) {
                            // panelState is assigned on both paths, so the contacts action below
                            // captures the same error holder whether or not the report action was
                            // rebuilt.
                            reportAction = new FlagSetter(panelState = error, 11);
                            composer.f0(reportAction);
                        } else {
                            panelState = error;
                        }
                        n3.a_2 onReport = (n3.a_2) reportAction;
                        composer.q(false);
                        ComponentsKt.NavigationRow("warning", reportLabel, onReport,
                                OfferUiUtils.localizedString("safety.report.sub"), composer, 390, 0);
                        String contactsLabel = OfferUiUtils.localizedString("safety.contacts");
                        composer.V(-2093159225);
                        Object contactsAction = composer.L();
                        if (contactsAction == empty) {
                            contactsAction = new FlagSetter(panelState, 12);
                            composer.f0(contactsAction);
                        }
                        n3.a_2 onContacts = (n3.a_2) contactsAction;
                        composer.q(false);
                        ComponentsKt.NavigationRow("users", contactsLabel, onContacts,
                                OfferUiUtils.localizedString("safety.contacts.sub"), composer, 390, 0);
                    }
                    return a3.z_2.a;
                }
        }
    }

    /**
     * Builds the SOS layout. phoneNumber, context and extraContent go into nameState, phoneState
     * and emailState, which e() casts to String, Context and S.a_2.
     */
    public SafetyContactsModal(String phoneNumber, Context context, S.a_2 extraContent, K.a0_2 contacts,
            K.a0_2 error, boolean sharing, SafetyReportViewModel contactState, SafetyReportViewModel editState,
            K.a0_2 selectedContactId, K.a0_2 editMode) {
        variant = 1;
        nameState = phoneNumber;
        phoneState = context;
        emailState = extraContent;
        this.contacts = contacts;
        this.error = error;
        this.sharing = sharing;
        this.contactState = contactState;
        this.editState = editState;
        this.selectedContactId = selectedContactId;
        this.editMode = editMode;
    }
}
