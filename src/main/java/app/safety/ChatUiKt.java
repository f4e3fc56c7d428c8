/*
 * Renders a trip chat in Compose and runs its attach flow. chatScreen merges server messages from
 * a ChatStore with local OutgoingMessage entries into ChatItem rows, drawn by renderMessage, which
 * calls attachmentPreview for photos and videos. Around the list sit the input area (quick
 * replies, draft field, send and attach buttons) and three overlays: the attach sheet, the preview
 * dialog and the media viewer. The pick, photo, video and permission launchers share the
 * capturePath, preparing and preview state. launchMediaCapture writes a capture target into the
 * cache directory, and onMediaCaptured raises preparing before a PrepareMediaTask starts.
 * chatScreen, attachmentPreview, mediaViewer and rememberChatSession throw IllegalStateException
 * while AppController.instance is null; the drawing functions end by handing a lambda holding
 * their own arguments to the restart scope.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import app.actions.ActionRunner;
import app.actions.BoundAction;
import app.api.UserRole;
import app.auth.AppController;
import app.auth.LoadedState;
import app.i18n.LocaleFormatter;
import json.values.JsonValuesKt;
import app.map.FunctionWrapper;
import app.map.BrandThemeKt;
import app.map.LayoutLambda;
import app.map.ComponentsKt;
import app.map.DispatchAction;
import app.map.LogLevel;
import app.map.MultiActionLambda;
import app.actions.ValueSupplier;
import app.map.SemanticsHandler;
import app.map.TitleSemantics;
import app.widgets.QuickReplyItems;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Static holder for the chat composables and helpers; its only state is the quickReplyOptions
 * table, built once in the static block.
 */
public abstract class ChatUiKt {
    // Quick reply keys offered per role.
    public static final Object quickReplyOptions;

    static {
        // Only RIDER and DRIVER get entries, and the strings are keys, not display text:
        // renderMessage turns a quick_reply value into text through LocaleFormatter.label under
        // the "quick" group.
        a3.j_2[] pairs = new a3.j_2[2];
        UserRole rider = UserRole.RIDER;
        // OK and THANKS appear in both lists; the others differ by role, e.g. a rider can send
        // WAITING_OUTSIDE while a driver sends ARRIVED or CANT_FIND_YOU.
        List riderReplies = b3.m_2.i0(new String[]{"COMING_OUT", "WHERE_ARE_YOU", "WAITING_OUTSIDE", "RUNNING_LATE_2",
                "WRONG_PICKUP", "OK", "THANKS"});
        pairs[0] = new a3.j_2(rider, riderReplies);
        UserRole driver = UserRole.DRIVER;
        List driverReplies = b3.m_2.i0(new String[]{"ON_MY_WAY", "ARRIVED", "CANT_FIND_YOU", "RUNNING_LATE_5",
                "TRAFFIC_DELAY", "OK", "THANKS"});
        pairs[1] = new a3.j_2(driver, driverReplies);
        // chatScreen later casts this value to Map and looks up the signed-in role's list in it,
        // so the pairs must keep UserRole keys and List values.
        quickReplyOptions = b3.A_2.C0(pairs);
    }

    /**
     * Draws one ChatItem as a bubble holding an optional media preview, the text, an upload bar, a
     * meta row with time and (for own messages) delivery state, and retry/delete links for local
     * sends. When item.message is present its fields come first; kind and createdAt fall back to
     * item.outgoing only when the server field is missing.
     */
    public static final void renderMessage(ChatStore chat, ChatItem item, n3.c_2 onOpenAttachment, K.p_2 composer,
            int changed) {
        composer.X(-731538817);
        // 0x93 keeps the flag bits of chat and item plus bit 0. If both report no change their
        // bits give 2 | 16 = 18, and the total equals 146 only when changed also carries 128 and
        // not 1; then, if composer.C() holds too, composer.Q() runs and nothing below is drawn.
        if (((changed | (composer.i(chat) ? 4 : 2) | (composer.i(item) ? 32 : 16)) & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            JsonObject message = item.message;
            W.l_2 base = W.l_2.a;
            W.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            boolean mine = item.mine;
            // The alignment argument depends on mine, so own and peer bubbles take different
            // alignments inside the full-width box.
            t0.H_2 boxPolicy = v.n_2.e(mine ? W.b_2.i : W.b_2.g, false);
            int boxKey = composer.P;
            K.m0_2 boxLocals = composer.n();
            W.o_2 boxNode = W.a_2.c(composer, fillWidth);
            v0.k_2.c.getClass();
            v0.i_2 constructor = v0.j_2.b;
            // Each layout in this file repeats this sequence: start the node, create it or reuse
            // it, then set the measure policy, locals, key hash and modifier. The key hash is
            // rewritten only when composer.O is set or the stored value differs from boxKey.
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.V(composer, boxPolicy, setMeasurePolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.V(composer, boxLocals, setLocals);
            v0.h_2 setKeyHash = v0.j_2.g;
            if (composer.O || !o3.k_2.a(composer.L(), boxKey)) {
                o3.i_2.h(boxKey, composer, boxKey, setKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.V(composer, boxNode, setModifier);
            W.o_2 bubbleClip = q3.a_2.C(androidx.compose.foundation.layout.c_2.o(300), A.e_2.a(14));
            long bubbleColor;
            // Own bubbles take bubbleMine and peer bubbles take surface; the colour is picked
            // before the background modifier is built on bubbleClip.
            if (mine) {
                composer.V(948848800);
                bubbleColor = BrandThemeKt.colors(composer).bubbleMine;
            } else {
                composer.V(948849503);
                bubbleColor = BrandThemeKt.colors(composer).surface;
            }
            composer.q(false);
            W.o_2 bubbleBackground = androidx.compose.foundation.a_2.a(bubbleClip, bubbleColor, d0.N_2.a);
            // The value 12 is passed here alongside 8 and is reused further down as the size of
            // the delivery-state icon.
            float smallSize = 12;
            W.o_2 bubbleModifier = androidx.compose.foundation.layout.a_2.g(bubbleBackground, smallSize, 8);
            v.s_2 columnPolicy = v.q_2.a(v.i_2.g(4), W.b_2.p, composer, 6);
            int columnKey = composer.P;
            K.m0_2 columnLocals = composer.n();
            W.o_2 columnNode = W.a_2.c(composer, bubbleModifier);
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
            K.d_2.V(composer, columnNode, setModifier);
            OutgoingMessage outgoing = item.outgoing;
            String kind;
            // With neither a server "kind" nor an outgoing message, kind stays null and no preview
            // is drawn.
            if (message == null || (kind = JsonValuesKt.getString(message, "kind")) == null) {
                if (outgoing != null) {
                    kind = outgoing.kind;
                } else {
                    kind = null;
                }
            }
            JsonObject attachment;
            // Only a server message can supply an attachment object. A purely local item passes
            // null, and attachmentPreview then takes its first image from the pending attachment's
            // bitmap.
            if (message != null) {
                attachment = JsonValuesKt.getObject(message, "attachment");
            } else {
                attachment = null;
            }
            composer.V(701317565);
            boolean isPhoto = o3.k_2.a(kind, "PHOTO");
            K.U_2 empty = K.l_2.a;
            // Only PHOTO and VIDEO get a preview; any other kind, or null, skips straight to the
            // text.
            if (isPhoto || o3.k_2.a(kind, "VIDEO")) {
                PendingAttachment pending;
                if (outgoing != null) {
                    pending = outgoing.attachment;
                } else {
                    pending = null;
                }
                boolean isVideo = o3.k_2.a(kind, "VIDEO");
                composer.V(701320899);
                boolean attachmentChanged = composer.i(attachment);
                Object openSlot = composer.L();
                // The open callback is rebuilt when the attachment changed or nothing is stored
                // yet. BoundAction mode 4 holds the attachment together with onOpenAttachment.
                if (attachmentChanged || openSlot == empty) {
                    openSlot = new BoundAction(attachment, 4, onOpenAttachment);
                    composer.f0(openSlot);
                }
                n3.a_2 onOpen = (n3.a_2) openSlot;
                composer.q(false);
                attachmentPreview(attachment, pending, isVideo, onOpen, composer, 0);
            }
            composer.q(false);
            String text;
            // A server quick_reply key becomes a localized label, and the body is used when that
            // lookup returns null. A local item does the same with outgoing.quickReply and
            // outgoing.body, so a quick reply whose key has no label shows its body text instead.
            if (message != null) {
                String quickReply = JsonValuesKt.getString(message, "quick_reply");
                if (quickReply != null) {
                    text = LocaleFormatter.label("quick", quickReply, null, 8);
                    if (text == null) {
                        text = JsonValuesKt.getString(message, "body");
                    }
                } else {
                    text = JsonValuesKt.getString(message, "body");
                }
            } else {
                String outgoingQuickReply;
                if (outgoing == null || (outgoingQuickReply = outgoing.quickReply) == null
                        || (text = LocaleFormatter.label("quick", outgoingQuickReply, null, 8)) == null) {
                    if (outgoing != null) {
                        text = outgoing.body;
                    } else {
                        text = null;
                    }
                }
            }
            composer.V(701329181);
            // Null or empty text draws nothing, so a media-only message shows just its preview.
            if (text != null && text.length() != 0) {
                H.T0_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            composer.q(false);
            composer.V(701330951);
            // The upload bar appears only for a local send that is still SENDING and carries an
            // attachment. Its lambda, MiscAction mode 1 over outgoing, is rebuilt when outgoing
            // changes.
            if (outgoing != null && outgoing.state() == DeliveryState.SENDING && outgoing.attachment != null) {
                composer.V(701333508);
                boolean outgoingChanged = composer.i(outgoing);
                Object progressSlot = composer.L();
                if (outgoingChanged || progressSlot == empty) {
                    progressSlot = n3.a_2.of(new MiscAction(outgoing, 1));
                    composer.f0(progressSlot);
                }
                n3.a_2 progress = (n3.a_2) progressSlot;
                composer.q(false);
                H.d0_2.b(progress, androidx.compose.foundation.layout.c_2.n(200), BrandThemeKt.colors(composer).accent,
                        0L, 0, 0.0F, null, composer, 48);
            }
            // The meta row's SemanticsHandler(15) has no inputs, so it is created once, when its
            // slot is empty, and then kept.
            Object semanticsSlot = B.b0_2.a(composer, false, 701337436);
            if (semanticsSlot == empty) {
                semanticsSlot = n3.c_2.of(new SemanticsHandler(15));
                composer.f0(semanticsSlot);
            }
            n3.c_2 mergeSemantics = (n3.c_2) semanticsSlot;
            composer.q(false);
            W.o_2 metaModifier = C0.l_2.a(base, true, mergeSemantics);
            W.f_2 centerVertically = W.b_2.n;
            v.Y_2 rowPolicy = v.X_2.b(v.i_2.g(ComponentsKt.spacing), centerVertically, composer, 54);
            int rowKey = composer.P;
            K.m0_2 rowLocals = composer.n();
            W.o_2 rowNode = W.a_2.c(composer, metaModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, rowPolicy, setMeasurePolicy);
            K.d_2.V(composer, rowLocals, setLocals);
            if (composer.O || !o3.k_2.a(composer.L(), rowKey)) {
                o3.i_2.h(rowKey, composer, rowKey, setKeyHash);
            }
            K.d_2.V(composer, rowNode, setModifier);
            LocaleFormatter formatter = LocaleFormatter.INSTANCE;
            String createdAt;
            // createdAt follows the same fallback as kind; with neither source, formatTime
            // receives null.
            if (message == null || (createdAt = JsonValuesKt.getString(message, "created_at")) == null) {
                if (outgoing != null) {
                    createdAt = outgoing.createdAt;
                } else {
                    createdAt = null;
                }
            }
            H.T0_2.b(LocaleFormatter.formatTime(createdAt), null, BrandThemeKt.colors(composer).textMuted,
                    u2.b_2.J(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.V(-1954396221);
            // Delivery state is shown only on the user's own bubbles.
            if (mine) {
                DeliveryState state;
                // For server messages the timestamps decide, and read_at wins over delivered_at: a
                // message with delivered_at but no read_at shows DELIVERED, and one with neither
                // shows SENT. Local items take outgoing.state() instead.
                if (message != null) {
                    if (JsonValuesKt.getString(message, "read_at") != null) {
                        state = DeliveryState.READ;
                    } else if (JsonValuesKt.getString(message, "delivered_at") != null) {
                        state = DeliveryState.DELIVERED;
                    } else {
                        state = DeliveryState.SENT;
                    }
                } else {
                    o3.k_2.b(outgoing);
                    state = outgoing.state();
                }
                // The nested tests map ordinals 0 to 5 to an icon and a localized label (clock,
                // upload, check, check-circle twice, alert-circle). An ordinal above 5 throws
                // NoWhenBranchMatchedException, so every DeliveryState value needs a branch here.
                int ordinal = state.ordinal();
                a3.j_2 iconAndLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    String label = X3.d_2.Z("chat.state.ERROR");
                                    iconAndLabel = new a3.j_2("alert-circle", label);
                                } else {
                                    String label = X3.d_2.Z("chat.state.READ");
                                    iconAndLabel = new a3.j_2("check-circle", label);
                                }
                            } else {
                                String label = X3.d_2.Z("chat.state.DELIVERED");
                                iconAndLabel = new a3.j_2("check-circle", label);
                            }
                        } else {
                            String label = X3.d_2.Z("chat.state.SENT");
                            iconAndLabel = new a3.j_2("check", label);
                        }
                    } else {
                        // For SENDING, a percentage is appended only when the outgoing message has
                        // an attachment. The progress value is multiplied by 100 and truncated by
                        // the int cast, so 0.456 gives 45; without an attachment the suffix is "".
                        String label = B.b0_2.e(X3.d_2.Z("chat.state.SENDING"),
                                (outgoing != null ? outgoing.attachment : null) != null
                                        ? B.b0_2.d((int) (outgoing.progress.g() * 100), " ", " %") : "");
                        iconAndLabel = new a3.j_2("upload", label);
                    }
                } else {
                    String label = X3.d_2.Z("chat.state.PENDING");
                    iconAndLabel = new a3.j_2("clock", label);
                }
                String iconName = (String) iconAndLabel.d;
                String stateLabel = (String) iconAndLabel.e;
                DeliveryState error = DeliveryState.ERROR;
                long iconColor;
                // ERROR tints both the icon and its label with the error colour; every other state
                // uses textMuted for both.
                if (state == error) {
                    composer.V(-1954372517);
                    iconColor = BrandThemeKt.colors(composer).error;
                } else {
                    composer.V(-1954371910);
                    iconColor = BrandThemeKt.colors(composer).textMuted;
                }
                composer.q(false);
                ComponentsKt.icon(iconName, null, smallSize, iconColor, null, composer, 432, 16);
                long labelColor;
                if (state == error) {
                    composer.V(-1954369445);
                    labelColor = BrandThemeKt.colors(composer).error;
                } else {
                    composer.V(-1954368838);
                    labelColor = BrandThemeKt.colors(composer).textMuted;
                }
                composer.q(false);
                H.T0_2.b(stateLabel, null, labelColor, u2.b_2.J(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058);
            }
            composer.q(false);
            composer.q(true);
            composer.V(701378313);
            // Retry and delete links appear under a local item in ERROR or PENDING. The failure
            // text shows only for ERROR with a recorded failure, so a PENDING item gets the links
            // without an error line.
            if (outgoing != null) {
                DeliveryState currentState = outgoing.state();
                DeliveryState error = DeliveryState.ERROR;
                if (currentState == error || outgoing.state() == DeliveryState.PENDING) {
                    Throwable failure = (Throwable) outgoing.failure.getValue();
                    if (failure == null || outgoing.state() != error) {
                        failure = null;
                    }
                    composer.V(701381737);
                    if (failure != null) {
                        H.T0_2.b(ComponentsKt.errorText(failure), null, BrandThemeKt.colors(composer).error,
                                u2.b_2.J(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                                131058);
                    }
                    composer.q(false);
                    v.Y_2 actionsPolicy = v.X_2.b(v.i_2.g(ComponentsKt.spacingSmall), W.b_2.m, composer, 6);
                    int actionsKey = composer.P;
                    K.m0_2 actionsLocals = composer.n();
                    W.o_2 actionsNode = W.a_2.c(composer, base);
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    K.d_2.V(composer, actionsPolicy, setMeasurePolicy);
                    K.d_2.V(composer, actionsLocals, setLocals);
                    if (composer.O || !o3.k_2.a(composer.L(), actionsKey)) {
                        o3.i_2.h(actionsKey, composer, actionsKey, setKeyHash);
                    }
                    K.d_2.V(composer, actionsNode, setModifier);
                    String retryLabel = X3.d_2.Z("common.retry");
                    C0.g_2 retryRole = new C0.g_2(0);
                    composer.V(-1954354298);
                    // Both link lambdas are rebuilt when chat or outgoing changes. OutgoingAction
                    // mode 0 is bound to the retry text and mode 1 to the delete text, so swapping
                    // the modes would swap what the two links do.
                    boolean retryChanged = composer.i(chat) | composer.i(outgoing);
                    Object retrySlot = composer.L();
                    if (retryChanged || retrySlot == empty) {
                        retrySlot = new OutgoingAction(chat, outgoing, 0);
                        composer.f0(retrySlot);
                    }
                    n3.a_2 onRetry = (n3.a_2) retrySlot;
                    composer.q(false);
                    W.o_2 retryClickable = androidx.compose.foundation.a_2.d(base, false, null, retryRole, onRetry, 3);
                    float verticalPadding = 6;
                    W.o_2 retryModifier = androidx.compose.foundation.layout.a_2.h(retryClickable, 0.0F,
                            verticalPadding, 1);
                    long retryColor = BrandThemeKt.colors(composer).link;
                    J0.k_2 fontWeight = J0.k_2.h;
                    // Retry is drawn in the link colour with an explicit fontWeight; delete uses
                    // textSecondary and passes no weight.
                    H.T0_2.b(retryLabel, retryModifier, retryColor, u2.b_2.J(13), fontWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 199680, 0, 131024);
                    String deleteLabel = X3.d_2.Z("common.delete");
                    C0.g_2 deleteRole = new C0.g_2(0);
                    composer.V(-1954347192);
                    boolean deleteChanged = composer.i(chat) | composer.i(outgoing);
                    Object deleteSlot = composer.L();
                    if (deleteChanged || deleteSlot == empty) {
                        deleteSlot = new OutgoingAction(chat, outgoing, 1);
                        composer.f0(deleteSlot);
                    }
                    n3.a_2 onDelete = (n3.a_2) deleteSlot;
                    composer.q(false);
                    H.T0_2.b(deleteLabel,
                            androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.d(base, false,
                            null, deleteRole, onDelete, 3), 0.0F, verticalPadding, 1),
                            BrandThemeKt.colors(composer).textSecondary, u2.b_2.J(13), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131056);
                    composer.q(true);
                }
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        // When a restart scope exists, it gets DispatchAction mode 2 holding the same four
        // arguments, so renderMessage can be recomposed alone.
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new DispatchAction(chat, item, onOpenAttachment, changed, 2);
        }
    }

    /**
     * Draws the button that opens the chat. Its label is chat.open plus the unread count in
     * parentheses when that count is above zero: 3 unread gives the label followed by " (3)", and
     * 0 adds nothing. The boolean "chat" flag from chatInfo is forwarded to actionButton.
     */
    public static final void openChatButton(ChatStore chat, JsonObject chatInfo, n3.a_2 onOpen, W.o_2 modifier,
            K.p_2 composer, int changed) {
        o3.k_2.e(chat, "chat");
        o3.k_2.e(onOpen, "onOpen");
        composer.X(-1303798397);
        // dirty collects flags for chat (4/2), chatInfo (32/16) and modifier (2048/1024). onOpen
        // is not tested, so its bits come only from changed.
        int dirty = changed | (composer.i(chat) ? 4 : 2) | (composer.i(chatInfo) ? 32 : 16)
                | (composer.g(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            String label = X3.d_2.Z("chat.open");
            K.f0_2 unread = chat.unreadCount;
            // dirty >> 3 & 0x380 moves the modifier's flags from 2048/1024 down to 256/128, the
            // third-parameter position in this file's flag layout, and 0x6030 is combined with
            // them.
            ComponentsKt.actionButton(B.b0_2.e(label, unread.g() > 0 ? B.b0_2.d(unread.g(), " (", ")") : ""),
                    onOpen, modifier, null, "chat", false, JsonValuesKt.getBoolean(chatInfo, "chat"), false,
                    composer, 0x6030 | dirty >> 3 & 0x380, 168);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // PipelineFunction holds the same arguments for recomposition; it calls the
            // Function0-typed openChatButton overload further down.
            restartScope.d = new PipelineFunction(chat, chatInfo, onOpen, modifier, changed);
        }
    }

    /**
     * Hands the chat content, LayoutLambda mode 2 over the same four arguments, to k.a_2.b
     * together with onClose. Only chat, chatInfo and peerName feed the skip test; onClose's bits
     * come from changed alone.
     */
    public static final void chatDialogFrame(ChatStore chat, JsonObject chatInfo, String peerName, n3.a_2 onClose,
            K.p_2 composer, int changed) {
        o3.k_2.e(onClose, "onClose");
        composer.X(1401137371);
        if (((changed | (composer.i(chat) ? 4 : 2) | (composer.i(chatInfo) ? 32 : 16)
                | (composer.g(peerName) ? 256 : 128)) & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            k.a_2.b(onClose, false, 0L, false,
                    S.f_2.b(1046937367, new LayoutLambda(chat, chatInfo, peerName, onClose, 2), composer),
                    composer, 24582, 14);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // ChatScreenRestart mode 1 restarts this frame; mode 0 is used by chatScreen.
            restartScope.d = new ChatScreenRestart(chat, chatInfo, peerName, onClose, changed, 1);
        }
    }

    /**
     * Full chat screen: a top bar (back button, title, privacy note), a divider, the call status
     * card, the message list, then either the input area or a closed banner. It also hosts the
     * attach sheet, the media preview dialog and the media viewer, each shown from its own state
     * value.
     */
    public static final void chatScreen(ChatStore chat, JsonObject chatInfo, String peerName, n3.a_2 onClose,
            K.p_2 composer, int changed) {
        o3.k_2.e(onClose, "onClose");
        composer.X(-949116337);
        int dirty = changed | (composer.i(chat) ? 4 : 2) | (composer.i(chatInfo) ? 32 : 16)
                | (composer.g(peerName) ? 256 : 128) | (composer.i(onClose) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            // Throws before anything is drawn when the app core has not been set; the signed-in
            // role read from it picks the quick replies.
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            // The scope in the K.x_2 holder is created only when the slot is empty and is then
            // reused, so every attach handler below gets the same scope on each run.
            Object scopeSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (scopeSlot == empty) {
                E3.c_2 coroutineScope = K.d_2.y(composer);
                K.x_2 holder = new K.x_2(coroutineScope);
                composer.f0(holder);
                scopeSlot = holder;
            }
            E3.c_2 scope = ((K.x_2) scopeSlot).d;
            composer.V(1688372028);
            boolean chatChanged = composer.i(chat);
            Object effectSlot = composer.L();
            // LifecycleEffectHandler mode 1 is rebuilt only when chat changes and is passed to
            // K.d_2.d with chat as its key.
            if (chatChanged || effectSlot == empty) {
                effectSlot = new LifecycleEffectHandler(chat, 1);
                composer.f0(effectSlot);
            }
            n3.c_2 chatEffect = (n3.c_2) effectSlot;
            composer.q(false);
            K.d_2.d(chat, chatEffect, composer);
            boolean chatOpen = JsonValuesKt.getBoolean(chatInfo, "chat");
            // settings is read on every run of this body. The pick, photo, video and permission
            // handlers list it among their inputs, so a settings change rebuilds them.
            JsonObject settings = chat.settings.getValue();
            // Attachments are allowed while the per-trip limit (0 = unlimited) is not used up.
            int canAttach;
            // Worked cases: per_trip_max 3 with used 3 gives 0, and with used 2 gives 1; a missing
            // used counts as 0. A closed chat or settings without "enabled" always gives 0,
            // whatever the limits say.
            if (chatOpen && JsonValuesKt.getBoolean(settings, "enabled")) {
                Integer perTripMax = JsonValuesKt.getInt(settings, "per_trip_max");
                int maxAttachments;
                if (perTripMax != null) {
                    maxAttachments = perTripMax;
                } else {
                    maxAttachments = 0;
                }
                if (maxAttachments != 0) {
                    Integer used = JsonValuesKt.getInt(settings, "used");
                    if ((used != null ? used.intValue() : 0) >= maxAttachments) {
                        canAttach = 0;
                    } else {
                        canAttach = 1;
                    }
                } else {
                    canAttach = 1;
                }
            } else {
                canAttach = 0;
            }
            // maxVideoSeconds falls back to 10 when the setting is missing or not positive, so 30
            // stays 30 while 0 or -5 become 10. The same value feeds the capture handlers, the
            // attach sheet and the preview dialog's MediaInfoContent.
            Integer maxVideo = JsonValuesKt.getInt(settings, "max_video_seconds");
            int maxVideoSeconds;
            if (maxVideo != null) {
                if (maxVideo.intValue() <= 0) {
                    maxVideo = null;
                }
                if (maxVideo != null) {
                    maxVideoSeconds = maxVideo;
                } else {
                    maxVideoSeconds = 10;
                }
            } else {
                maxVideoSeconds = 10;
            }
            Object[] draftInputs = new Object[0];
            composer.V(1688384390);
            Object draftInit = composer.L();
            if (draftInit == empty) {
                // The draft's factory, ValueSupplier(8), is created once with no inputs and handed
                // to u2.b_2.S together with an empty input array.
                draftInit = n3.a_2.of(new ValueSupplier(8));
                composer.f0(draftInit);
            }
            n3.a_2 draftFactory = (n3.a_2) draftInit;
            composer.q(false);
            K.a0_2 draft = (K.a0_2) u2.b_2.S(draftInputs, null, draftFactory, composer, 3072, 6);
            composer.V(1688385714);
            Object sheetSlot = composer.L();
            K.U_2 policy = K.U_2.i;
            if (sheetSlot == empty) {
                // The sheet and preparing flags start false, and preview and openedAttachment
                // start null. All four are created only when their slots are empty, so redraws
                // keep their values.
                sheetSlot = K.d_2.L(Boolean.FALSE, policy);
                composer.f0(sheetSlot);
            }
            K.a0_2 showAttachSheet = (K.a0_2) sheetSlot;
            Object preparingSlot = B.b0_2.a(composer, false, 1688387506);
            if (preparingSlot == empty) {
                preparingSlot = K.d_2.L(Boolean.FALSE, policy);
                composer.f0(preparingSlot);
            }
            K.a0_2 preparing = (K.a0_2) preparingSlot;
            Object previewSlot = B.b0_2.a(composer, false, 1688389276);
            if (previewSlot == empty) {
                previewSlot = K.d_2.L(null, policy);
                composer.f0(previewSlot);
            }
            K.a0_2 preview = (K.a0_2) previewSlot;
            Object viewerSlot = B.b0_2.a(composer, false, 1688391326);
            if (viewerSlot == empty) {
                viewerSlot = K.d_2.L(null, policy);
                composer.f0(viewerSlot);
            }
            K.a0_2 openedAttachment = (K.a0_2) viewerSlot;
            composer.q(false);
            // Client ids found on server messages are gathered first, so the local outgoing list
            // below can drop messages the server already holds.
            Iterable messageList = chat.messages();
            ArrayList clientIds = new ArrayList<>();
            for (JsonObject message : (Iterable<JsonObject>) messageList) {
                String clientId = JsonValuesKt.getString(message, "client_msg_id");
                if (clientId != null) {
                    clientIds.add(clientId);
                }
            }
            HashSet deliveredIds = b3.l_2.F0(clientIds);
            Iterable messageList2 = chat.messages();
            int capacity = b3.n_2.l0(messageList2, 10);
            ArrayList serverItems = new ArrayList<>(capacity);
            for (JsonObject message : (Iterable<JsonObject>) messageList2) {
                String messageId = JsonValuesKt.getString(message, "message_id");
                if (messageId == null) {
                    // A message without message_id gets the key "m:". The "m:" and "o:" prefixes
                    // keep server and local keys apart even when the id strings match, e.g. "m:42"
                    // and "o:42".
                    messageId = "";
                }
                String key = "m:".concat(messageId);
                o3.k_2.e(message, "m");
                // mine is decided by comparing the message's sender_id with chat.userId; own and
                // peer bubbles then differ in alignment, colour and delivery state.
                boolean mine = o3.k_2.a(JsonValuesKt.getString(message, "sender_id"), chat.userId);
                serverItems.add(new ChatItem(key, message, null, mine));
            }
            // Outgoing messages already echoed by the server are not shown twice.
            Iterable outgoingList = chat.outgoing();
            ArrayList unsent = new ArrayList<>();
            for (Object candidate : outgoingList) {
                // For example, with server client ids {a, b} and outgoing messages a and c, only c
                // stays.
                if (!deliveredIds.contains(((OutgoingMessage) candidate).clientMsgId)) {
                    unsent.add(candidate);
                }
            }
            int unsentCapacity = b3.n_2.l0(unsent, 10);
            ArrayList pendingItems = new ArrayList<>(unsentCapacity);
            int size = unsent.size();
            int index = 0;
            while (index < size) {
                Object entry = unsent.get(index);
                index++;
                OutgoingMessage outgoing = (OutgoingMessage) entry;
                String key = "o:".concat(outgoing.clientMsgId);
                // Local items are always marked mine and carry no server message, which is what
                // makes renderMessage fall back to the outgoing fields.
                pendingItems.add(new ChatItem(key, null, outgoing, true));
            }
            // items joins the server rows and the still-unsent local rows. Its size, not the list
            // itself, is the value passed with ScrollToLatest below, and that lambda is rebuilt
            // only when listState changes.
            ArrayList items = b3.l_2.z0(serverItems, pendingItems);
            w.w_2 listState = w.z_2.a(composer);
            Integer itemCount = items.size();
            composer.V(1688399085);
            boolean listStateChanged = composer.g(listState);
            Object scrollSlot = composer.L();
            if (listStateChanged || scrollSlot == empty) {
                scrollSlot = new ScrollToLatest(listState, null);
                composer.f0(scrollSlot);
            }
            n3.e_2 scrollToLatest = (n3.e_2) scrollSlot;
            composer.q(false);
            K.d_2.e(composer, itemCount, scrollToLatest);
            g.a_2 pickContract = new g.a_2(1);
            composer.V(1688445351);
            // The pick handler is rebuilt when scope, context, maxVideoSeconds or settings change.
            // Unlike the capture handlers it receives no capturePath, only preparing and preview.
            boolean pickChanged = composer.i(scope) | composer.i(context) | composer.e(maxVideoSeconds)
                    | composer.i(settings);
            Object pickSlot = composer.L();
            if (pickChanged || pickSlot == empty) {
                pickSlot = new MediaPicker(context, scope, (runtime.MutableState) preparing, maxVideoSeconds, settings, (runtime.MutableState) preview);
                composer.f0(pickSlot);
            }
            n3.c_2 onPicked = (n3.c_2) pickSlot;
            composer.q(false);
            d.g_2 pickLauncher = a.a_2.h0(pickContract, onPicked, composer, 0);
            Object[] pathInputs = new Object[0];
            composer.V(1688450161);
            Object pathInit = composer.L();
            if (pathInit == empty) {
                pathInit = n3.a_2.of(new ValueSupplier(9));
                composer.f0(pathInit);
            }
            n3.a_2 pathFactory = (n3.a_2) pathInit;
            composer.q(false);
            // capturePath holds the absolute path that launchMediaCapture stores before a capture
            // starts. The photo, video and permission handlers all receive it, so each can reach
            // the file being written.
            K.a0_2 capturePath = (K.a0_2) u2.b_2.S(pathInputs, null, pathFactory, composer, 3072, 6);
            g.a_2 photoContract = new g.a_2(6);
            composer.V(1688454230);
            // The photo handler is rebuilt when capturePath, scope, context, maxVideoSeconds or
            // settings change; the video handler below tests the same inputs in a different order.
            boolean photoChanged = composer.g(capturePath) | composer.i(scope) | composer.i(context)
                    | composer.e(maxVideoSeconds) | composer.i(settings);
            Object photoSlot = composer.L();
            if (photoChanged || photoSlot == empty) {
                photoSlot = new DocumentResultHandler(capturePath, scope, preparing, context, maxVideoSeconds, settings,
                        preview);
                composer.f0(photoSlot);
            }
            n3.c_2 onPhotoTaken = n3.c_2.of((kotlin.jvm.functions.Function1) photoSlot);
            composer.q(false);
            d.g_2 photoLauncher = a.a_2.h0(photoContract, onPhotoTaken, composer, 0);
            g.a_2 videoContract = new g.a_2(4);
            composer.V(1688463290);
            boolean videoChanged = composer.g(capturePath) | composer.i(context) | composer.i(scope)
                    | composer.e(maxVideoSeconds) | composer.i(settings);
            Object videoSlot = composer.L();
            K.W0_2 preparingFlag;
            if (!videoChanged && videoSlot != empty) {
                preparingFlag = preparing;
            } else {
                // Both capture handlers are DocumentResultHandler, built with argument orders that
                // differ in where context, scope and preparing sit. preparingFlag is the same
                // object as preparing on either branch.
                videoSlot = new DocumentResultHandler(capturePath, context, scope, preparing, maxVideoSeconds, settings,
                        preview);
                preparingFlag = preparing;
                composer.f0(videoSlot);
            }
            n3.c_2 onVideoRecorded = n3.c_2.of((kotlin.jvm.functions.Function1) videoSlot);
            composer.q(false);
            d.g_2 videoLauncher = a.a_2.h0(videoContract, onVideoRecorded, composer, 0);
            composer.V(1688485202);
            Object videoRequestSlot = composer.L();
            if (videoRequestSlot == empty) {
                // videoRequested starts false and is shared between the permission handler and the
                // attach sheet.
                videoRequestSlot = K.d_2.L(Boolean.FALSE, policy);
                composer.f0(videoRequestSlot);
            }
            K.a0_2 videoRequested = (K.a0_2) videoRequestSlot;
            composer.q(false);
            g.a_2 permissionContract = new g.a_2(3);
            composer.V(1688523348);
            boolean permissionChanged = composer.i(context) | composer.g(capturePath) | composer.i(videoLauncher)
                    | composer.e(maxVideoSeconds) | composer.i(settings) | composer.i(photoLauncher);
            Object permissionSlot = composer.L();
            if (permissionChanged || permissionSlot == empty) {
                // The permission handler gets videoRequested, context, both capture launchers,
                // maxVideoSeconds, settings and capturePath. These are the inputs
                // launchMediaCapture takes, so it holds what a capture needs once the answer
                // arrives.
                permissionSlot = new DocumentResultHandler(videoRequested, context, videoLauncher, maxVideoSeconds,
                        settings, photoLauncher, capturePath);
                composer.f0(permissionSlot);
            }
            n3.c_2 onPermission = n3.c_2.of((kotlin.jvm.functions.Function1) permissionSlot);
            composer.t();
            d.g_2 permissionLauncher = a.a_2.h0(permissionContract, onPermission, composer, 0);
            W.l_2 base = W.l_2.a;
            W.o_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(base),
                    BrandThemeKt.colors(composer).background);
            composer.V(1688536163);
            // This holds when peerName's bits read 256 rather than 128; in that case the screen's
            // TitleSemantics(peerName, 1) is rebuilt for the new name.
            int nameChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object screenSemanticsSlot = composer.L();
            if (nameChanged != 0 || screenSemanticsSlot == empty) {
                screenSemanticsSlot = new TitleSemantics(peerName, 1);
                composer.f0(screenSemanticsSlot);
            }
            n3.c_2 screenSemantics = (n3.c_2) screenSemanticsSlot;
            composer.t();
            W.o_2 screenModifier = C0.l_2.b(background, screenSemantics);
            v.c_2 top = v.i_2.b;
            W.e_2 start = W.b_2.p;
            v.s_2 screenPolicy = v.q_2.a(top, start, composer, 0);
            int screenKey = K.d_2.E(composer);
            K.m0_2 screenLocals = composer.y();
            W.o_2 screenNode = W.a_2.c(composer, screenModifier);
            v0.k_2.c.getClass();
            v0.i_2 screenConstructor = v0.j_2.a();
            composer.Z();
            if (composer.B()) {
                composer.m(screenConstructor);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, screenPolicy, v0.j_2.c());
            K.d_2.V(composer, screenLocals, v0.j_2.e());
            v0.h_2 screenKeyHash = v0.j_2.b();
            if (composer.B() || !o3.k_2.a(composer.L(), screenKey)) {
                o3.i_2.h(screenKey, composer, screenKey, screenKeyHash);
            }
            K.d_2.V(composer, screenNode, v0.j_2.d());
            W.o_2 barBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(base),
                    BrandThemeKt.colors(composer).surface());
            WeakHashMap insetsHolders = v.g0_2.v_3;
            v.c0_2 systemBars = v.J_2.e(composer).k;
            int horizontalSides = v.b_2.h;
            // The top bar is 56 tall and padded for systemBars on the sides chosen by 0x10
            // combined with horizontalSides. The input area further down uses 0x20 in the same
            // place, so the two bars pick different sides.
            W.o_2 barModifier = androidx.compose.foundation.layout.c_2.g(v.i0_2.a(barBackground,
                    new v.Q_2(systemBars, 0x10 | horizontalSides)), 56, 0.0F, 2);
            float spacing = ComponentsKt.spacing;
            W.o_2 barPadded = androidx.compose.foundation.layout.a_2.h(barModifier, spacing, 0.0F, 2);
            W.f_2 centerVertically = W.b_2.n;
            v.Y_2 barPolicy = v.X_2.b(v.i_2.g(spacing), centerVertically, composer, 54);
            int barKey = K.d_2.E(composer);
            K.m0_2 barLocals = composer.y();
            W.o_2 barNode = W.a_2.c(composer, barPadded);
            v0.i_2 barConstructor = v0.j_2.a();
            composer.Z();
            if (composer.B()) {
                composer.m(barConstructor);
            } else {
                composer.i0();
            }
            v0.h_2 barKeyHash = B.b0_2.m(composer, barPolicy, composer, barLocals);
            if (composer.B() || !o3.k_2.a(composer.L(), barKey)) {
                o3.i_2.h(barKey, composer, barKey, barKeyHash);
            }
            K.d_2.V(composer, barNode, v0.j_2.d());
            // defaults 12 sets both the 4 and 8 bits, so iconButton uses enabled = true and
            // primary = false whatever is passed. dirty << 3 & 0xe000 moves onClose's flags from
            // 2048/1024 up to 16384/8192, iconButton's onClick position.
            iconButton("chevron-left", X3.d_2.Z("common.back"), false, false, onClose, composer,
                    0xe000 & dirty << 3 | 6, 12);
            W.o_2 titleWeight = v.Z_2.a();
            v.s_2 titlePolicy = v.q_2.a(top, start, composer, 0);
            int titleKey = K.d_2.E(composer);
            K.m0_2 titleLocals = composer.y();
            W.o_2 titleNode = W.a_2.c(composer, titleWeight);
            v0.i_2 titleConstructor = v0.j_2.a();
            composer.Z();
            if (composer.B()) {
                composer.m(titleConstructor);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, titlePolicy, v0.j_2.c());
            K.d_2.V(composer, titleLocals, v0.j_2.e());
            v0.h_2 titleKeyHash = v0.j_2.b();
            if (composer.B() || !o3.k_2.a(composer.L(), titleKey)) {
                o3.i_2.h(titleKey, composer, titleKey, titleKeyHash);
            }
            K.d_2.V(composer, titleNode, v0.j_2.d());
            // The title inserts peerName under the "name" key of the chat.title text; its heading
            // semantics, SemanticsHandler(11), is created only once.
            String title = X3.d_2.Z("chat.title", k.a_2.L("name", peerName));
            composer.V(2103826906);
            Object headingSlot = composer.L();
            if (headingSlot == empty) {
                headingSlot = n3.c_2.of(new SemanticsHandler(11));
                composer.f0(headingSlot);
            }
            n3.c_2 heading = (n3.c_2) headingSlot;
            composer.t();
            W.o_2 titleModifier = C0.l_2.b(base, heading);
            J0.k_2 fontWeight = J0.k_2.e;
            H.T0_2.b(title, titleModifier, 0L, 0L, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                    196608, 3120, 120796);
            String privateNote = X3.d_2.Z("chat.private");
            // With closes_at present the note becomes a space plus the chat.closes text holding
            // the formatted time, appended after chat.private. Without closes_at, only
            // chat.private is shown.
            String closesAt = JsonValuesKt.getString(chatInfo, "closes_at");
            String closesNote;
            if (closesAt == null || (closesNote = B.b0_2.q(" ", X3.d_2.Z("chat.closes",
                    k.a_2.L("time", LocaleFormatter.formatTime(closesAt))))) == null) {
                closesNote = "";
            }
            H.T0_2.b(B.b0_2.e(privateNote, closesNote), null, BrandThemeKt.colors(composer).secondary(),
                    u2.b_2.J(12), null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 3072, 3120, 120818);
            composer.s();
            composer.s();
            v.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(base), 1), BrandThemeKt.colors(composer).secondary),
                    composer, 0);
            app.offer.ui.OfferUiUtils.CallStatusCard(0, composer);
            W.o_2 listArea = androidx.compose.foundation.layout.c_2.d(v.t_2.a());
            W.g_2 topStart = W.b_2.d;
            t0.H_2 listBoxPolicy = v.n_2.e(topStart, false);
            int listBoxKey = K.d_2.E(composer);
            K.m0_2 listBoxLocals = composer.y();
            W.o_2 listBoxNode = W.a_2.c(composer, listArea);
            v0.i_2 listBoxConstructor = v0.j_2.a();
            composer.Z();
            if (composer.B()) {
                composer.m(listBoxConstructor);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, listBoxPolicy, v0.j_2.c());
            K.d_2.V(composer, listBoxLocals, v0.j_2.e());
            v0.h_2 listBoxKeyHash = v0.j_2.b();
            if (composer.B() || !o3.k_2.a(composer.L(), listBoxKey)) {
                o3.i_2.h(listBoxKey, composer, listBoxKey, listBoxKeyHash);
            }
            K.d_2.V(composer, listBoxNode, v0.j_2.d());
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            boolean loaded = chat.loaded.getValue();
            W.g_2 center = W.b_2.h;
            // Before loaded turns true a centred spinner shows; once loaded, an empty items list
            // shows chat.empty. The list itself is drawn in all three cases.
            if (!loaded) {
                composer.V(-2096699049);
                ComponentsKt.loadingIndicator(boxScope.a(center), composer, 0, 0);
                composer.t();
            } else if (items.isEmpty()) {
                composer.V(-2096696533);
                H.T0_2.b(X3.d_2.Z("chat.empty"), androidx.compose.foundation.layout.a_2.f(boxScope.a(center),
                        ComponentsKt.spacingLarge), BrandThemeKt.colors(composer).secondary(), 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
                composer.t();
            } else {
                composer.V(-572979820);
                composer.t();
            }
            W.o_2 listModifier = androidx.compose.foundation.layout.c_2.b(base);
            float horizontal = ComponentsKt.paddingHorizontal;
            float small = ComponentsKt.spacingSmall;
            v.T_2 contentPadding = new v.T_2(horizontal, small, horizontal, small);
            v.f_2 arrangement = v.i_2.g(small);
            composer.V(-2096680919);
            // The list content, MultiActionLambda mode 1 over items, chat and openedAttachment, is
            // rebuilt when items or chat change. openedAttachment is the same state object on
            // every run, so it needs no test.
            boolean itemsChanged = composer.i(items) | composer.i(chat);
            Object contentSlot = composer.L();
            if (itemsChanged || contentSlot == empty) {
                contentSlot = new MultiActionLambda(items, chat, openedAttachment, 1);
                composer.f0(contentSlot);
            }
            n3.c_2 listContent = (n3.c_2) contentSlot;
            composer.t();
            X3.d_2.h(listModifier, listState, contentPadding, true, arrangement, null, null, false, listContent,
                    composer, 28038);
            composer.s();
            W.o_2 inputBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(base),
                    BrandThemeKt.colors(composer).surface());
            v.c0_2 bottomBars = v.J_2.e(composer).k;
            W.o_2 inputModifier = androidx.compose.foundation.layout.a_2.h(v.i0_2.a(inputBackground,
                    new v.Q_2(bottomBars, 0x20 | horizontalSides)), 0.0F, small, 1);
            v.s_2 inputPolicy = v.q_2.a(v.i_2.g(small), start, composer, 6);
            int inputKey = K.d_2.E(composer);
            K.m0_2 inputLocals = composer.y();
            W.o_2 inputNode = W.a_2.c(composer, inputModifier);
            v0.i_2 inputConstructor = v0.j_2.a();
            composer.Z();
            if (composer.B()) {
                composer.m(inputConstructor);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, inputPolicy, v0.j_2.c());
            K.d_2.V(composer, inputLocals, v0.j_2.e());
            v0.h_2 inputKeyHash = v0.j_2.b();
            if (composer.B() || !o3.k_2.a(composer.L(), inputKey)) {
                o3.i_2.h(inputKey, composer, inputKey, inputKeyHash);
            }
            K.d_2.V(composer, inputNode, v0.j_2.d());
            // The input area exists only while chatInfo's "chat" flag is true; otherwise the
            // closed banner takes its place.
            if (chatOpen) {
                composer.V(-571993152);
                Object options = ChatUiKt.quickReplyOptions;
                // The row shows the reply list for the signed-in user's role.
                List replies = (List) b3.A_2.z0(core.role, (Map) options);
                composer.V(-2096660987);
                boolean quickReplyChanged = composer.i(chat);
                Object quickReplySlot = composer.L();
                if (quickReplyChanged || quickReplySlot == empty) {
                    quickReplySlot = new LifecycleEffectHandler(chat, 2);
                    composer.f0(quickReplySlot);
                }
                n3.c_2 onQuickReply = (n3.c_2) quickReplySlot;
                composer.t();
                quickReplyRow(replies, onQuickReply, composer, 0);
                W.o_2 composeRowModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.d(base), small, 0.0F, 2);
                v.Y_2 composeRowPolicy = v.X_2.b(v.i_2.g(spacing), centerVertically, composer, 54);
                int composeRowKey = K.d_2.E(composer);
                K.m0_2 composeRowLocals = composer.y();
                W.o_2 composeRowNode = W.a_2.c(composer, composeRowModifier);
                v0.i_2 composeRowConstructor = v0.j_2.a();
                composer.Z();
                if (composer.B()) {
                    composer.m(composeRowConstructor);
                } else {
                    composer.i0();
                }
                v0.h_2 composeRowKeyHash = B.b0_2.m(composer, composeRowPolicy, composer, composeRowLocals);
                if (composer.B() || !o3.k_2.a(composer.L(), composeRowKey)) {
                    o3.i_2.h(composeRowKey, composer, composeRowKey, composeRowKeyHash);
                }
                K.d_2.V(composer, composeRowNode, v0.j_2.d());
                composer.V(2103895813);
                // The attach button is absent when canAttach is 0 and disabled while preparing is
                // true, so no new attachment can start while one is being prepared. Its click,
                // DispatchAction mode 8 over showAttachSheet, is created once.
                if (canAttach != 0) {
                    String attachLabel = X3.d_2.Z("chat.attach");
                    boolean attachEnabled = !(Boolean) preparingFlag.getValue();
                    composer.V(2103898014);
                    Object attachSlot = composer.L();
                    if (attachSlot == empty) {
                        attachSlot = new DispatchAction(showAttachSheet, 8);
                        composer.f0(attachSlot);
                    }
                    n3.a_2 onAttach = (n3.a_2) attachSlot;
                    composer.t();
                    // 24582 is 0x6000 | 6, marking icon and onClick as given; defaults 8 makes
                    // iconButton use primary = false.
                    iconButton("plus", attachLabel, attachEnabled, false, onAttach, composer, 24582, 8);
                }
                composer.t();
                String draftText = (String) draft.getValue();
                W.o_2 fieldModifier = v.Z_2.a();
                B.l0_2 keyboardOptions = new B.l0_2(0, 126);
                A.d_2 fieldShape = A.e_2.a(14);
                H.H_2 fieldDefaults = H.H_2.a;
                long fieldColor = BrandThemeKt.colors(composer).primary();
                H.P0_2 fieldColors = H.H_2.c(BrandThemeKt.colors(composer).primary(), fieldColor, 0L, composer,
                        2147481343);
                composer.V(2103902353);
                boolean draftChanged = composer.g(draft);
                Object draftChangeSlot = composer.L();
                if (draftChanged || draftChangeSlot == empty) {
                    // StateSetter mode 0 over draft receives the field's changes and is rebuilt
                    // only when the draft state object changes.
                    draftChangeSlot = new StateSetter(draft, 0);
                    composer.f0(draftChangeSlot);
                }
                n3.c_2 onDraftChange = (n3.c_2) draftChangeSlot;
                composer.t();
                S.a_2 placeholder = ChatPlaceholderHolder.chatPlaceholderComposable;
                K.W0_2 draftState = draft;
                H.O_2.a(draftText, onDraftChange, fieldModifier, false, null, null, placeholder, null, false, null,
                        keyboardOptions, null, false, 4, 0, fieldShape, fieldColors, composer, 12582912, 100859904,
                        1802104);
                String sendLabel = X3.d_2.Z("common.send");
                // Send is enabled when w3.j_2.m0 is false for the current draft. Its lambda,
                // BoundAction mode 5 over chat and draftState, is rebuilt when either changes.
                boolean canSend = !w3.j_2.m0((String) draftState.getValue());
                composer.V(2103922907);
                boolean sendChanged = composer.i(chat) | composer.g(draftState);
                Object sendSlot = composer.L();
                if (sendChanged || sendSlot == empty) {
                    sendSlot = new BoundAction(chat, 5, draftState);
                    composer.f0(sendSlot);
                }
                n3.a_2 onSend = (n3.a_2) sendSlot;
                composer.t();
                // primary is true with defaults 0, so when canSend holds the button takes the
                // accent background and onAccent tint. 3078 is 0xc00 | 6, marking icon and primary
                // as given.
                iconButton("arrow-up", sendLabel, canSend, true, onSend, composer, 3078, 0);
                composer.s();
                // While preparing is true a spinner row with chat.media.preparing sits under the
                // input row; it disappears once the flag is cleared.
                if ((Boolean) preparingFlag.getValue()) {
                    W.o_2 preparingModifier = androidx.compose.foundation.layout.a_2.h(base,
                            ComponentsKt.spacingLarge, 0.0F, 2);
                    v.Y_2 preparingPolicy = v.X_2.b(v.i_2.g(small), centerVertically, composer, 54);
                    int preparingKey = K.d_2.E(composer);
                    K.m0_2 preparingLocals = composer.y();
                    W.o_2 preparingNode = W.a_2.c(composer, preparingModifier);
                    v0.i_2 preparingConstructor = v0.j_2.a();
                    composer.Z();
                    if (composer.B()) {
                        composer.m(preparingConstructor);
                    } else {
                        composer.i0();
                    }
                    v0.h_2 preparingKeyHash = B.b0_2.m(composer, preparingPolicy, composer, preparingLocals);
                    if (composer.B() || !o3.k_2.a(composer.L(), preparingKey)) {
                        o3.i_2.h(preparingKey, composer, preparingKey, preparingKeyHash);
                    }
                    K.d_2.V(composer, preparingNode, v0.j_2.d());
                    H.d0_2.c(v.Z_2.a(), BrandThemeKt.colors(composer).primary(), 0L, 0, 0.0F, composer, 0);
                    H.T0_2.b(X3.d_2.Z("chat.media.preparing"), null, BrandThemeKt.colors(composer).placeholder(),
                            u2.b_2.J(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.s();
                }
                composer.t();
            } else {
                composer.V(-570332823);
                W.o_2 closedModifier = androidx.compose.foundation.layout.a_2.h(base, horizontal, 0.0F, 2);
                t0.H_2 closedPolicy = v.n_2.e(topStart, false);
                int closedKey = K.d_2.E(composer);
                K.m0_2 closedLocals = composer.y();
                W.o_2 closedNode = W.a_2.c(composer, closedModifier);
                v0.i_2 closedConstructor = v0.j_2.a();
                composer.Z();
                if (composer.B()) {
                    composer.m(closedConstructor);
                } else {
                    composer.i0();
                }
                K.d_2.V(composer, closedPolicy, v0.j_2.c());
                K.d_2.V(composer, closedLocals, v0.j_2.e());
                v0.h_2 closedKeyHash = v0.j_2.b();
                if (composer.B() || !o3.k_2.a(composer.L(), closedKey)) {
                    o3.i_2.h(closedKey, composer, closedKey, closedKeyHash);
                }
                K.d_2.V(composer, closedNode, v0.j_2.d());
                LocaleFormatter formatter = LocaleFormatter.INSTANCE;
                // The banner's text comes from LocaleFormatter.label under "chat.closed" for
                // chatInfo's reason, with the translated AFTER_TRIP text passed as its third
                // argument, and is shown at WARN level.
                ComponentsKt.banner(LocaleFormatter.label("chat.closed", JsonValuesKt.getString(chatInfo, "reason"),
                        X3.d_2.Z("chat.closed.AFTER_TRIP"), 8), LogLevel.WARN, null, null, composer, 48, 12);
                composer.s();
                composer.t();
            }
            composer.s();
            composer.s();
            composer.V(1688680956);
            // The attach sheet gets every launcher, capturePath, settings, maxVideoSeconds,
            // videoRequested and showAttachSheet. DispatchAction mode 9 over showAttachSheet is
            // its dismiss action, and mode 8 is the attach button's click.
            if ((Boolean) showAttachSheet.getValue()) {
                String attachTitle = X3.d_2.Z("chat.attach");
                composer.V(1688681858);
                Object dismissSheetSlot = composer.L();
                if (dismissSheetSlot == empty) {
                    dismissSheetSlot = new DispatchAction(showAttachSheet, 9);
                    composer.f0(dismissSheetSlot);
                }
                n3.a_2 onDismissSheet = (n3.a_2) dismissSheetSlot;
                composer.t();
                ComponentsKt.dialog(attachTitle, onDismissSheet, null,
                        S.f_2.b(1222824357, new AttachSheetContent(pickLauncher, context, capturePath, videoLauncher,
                                maxVideoSeconds, settings, photoLauncher, permissionLauncher, showAttachSheet,
                                videoRequested), composer),
                        composer, 3120, 4);
            }
            composer.t();
            PendingAttachment pending = (PendingAttachment) preview.getValue();
            composer.V(1688700958);
            if (pending != null) {
                // The dialog is titled chat.video when pending.kind is VIDEO and chat.photo for
                // any other kind. PreviewDismiss mode 0 over pending and preview is rebuilt when
                // pending changes.
                String previewTitle = o3.k_2.a(pending.kind, "VIDEO") ? X3.d_2.Z("chat.video")
                        : X3.d_2.Z("chat.photo");
                composer.V(2078615540);
                boolean pendingChanged = composer.i(pending);
                Object dismissPreviewSlot = composer.L();
                if (pendingChanged || dismissPreviewSlot == empty) {
                    dismissPreviewSlot = new PreviewDismiss(pending, preview, 0);
                    composer.f0(dismissPreviewSlot);
                }
                n3.a_2 onDismissPreview = (n3.a_2) dismissPreviewSlot;
                composer.t();
                // MultiScreenContent mode 2 gets pending, chat and preview; MediaInfoContent gets
                // pending and maxVideoSeconds.
                ComponentsKt.dialog(previewTitle, onDismissPreview,
                        S.f_2.b(-1919152431, new MultiScreenContent(pending, chat, preview, 2), composer),
                        S.f_2.b(2030899120, new MediaInfoContent(pending, maxVideoSeconds), composer), composer, 3456,
                        0);
            }
            composer.t();
            // A non-null openedAttachment opens the media viewer; DispatchAction mode 7 over that
            // state is passed as its close action and is created once.
            JsonObject viewed = (JsonObject) openedAttachment.getValue();
            if (viewed != null) {
                composer.V(2078655457);
                Object closeViewerSlot = composer.L();
                if (closeViewerSlot == empty) {
                    closeViewerSlot = new DispatchAction(openedAttachment, 7);
                    composer.f0(closeViewerSlot);
                }
                n3.a_2 onCloseViewer = (n3.a_2) closeViewerSlot;
                composer.t();
                mediaViewer(viewed, onCloseViewer, composer, 48);
            }
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // Unlike the other functions, which assign restartScope.d, this one passes
            // ChatScreenRestart mode 0 to restartScope.f.
            restartScope.f(new ChatScreenRestart(chat, chatInfo, peerName, onClose, changed, 0));
        }
    }

    /**
     * Starts a camera capture into a fresh cache file: photoLauncher receives a content Uri, and
     * videoLauncher receives a video-capture Intent carrying duration and size limits. Any
     * exception along the way ends in a generic error message instead of a crash.
     */
    public static final void launchMediaCapture(Context context, d.g_2 videoLauncher, int maxVideoSeconds,
            JsonObject settings, d.g_2 photoLauncher, K.a0_2 capturePath, boolean video) {
        try {
            File dir = new File(context.getCacheDir(), "photos");
            // The result of mkdirs is not checked; an existing directory is fine, and a failure
            // surfaces later as an exception caught below.
            dir.mkdirs();
            // The millisecond timestamp makes names like "photo-<ms>.jpg" or "video-<ms>.mp4", so
            // captures made at different times get different files.
            File file = new File(dir, (video ? "video-" : "photo-") + System.currentTimeMillis()
                    + (video ? ".mp4" : ".jpg"));
            // The path is stored before the camera starts, so the result handlers holding
            // capturePath can find the file once the capture returns.
            capturePath.setValue(file.getAbsolutePath());
            // FileProvider.getUriForFile throws IllegalArgumentException when no provider with the
            // authority packageName + ".files" covers this cache directory; the catch below turns
            // that into the generic error.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
            if (video) {
                // The durationLimit extra takes seconds from maxVideoSeconds, and the sizeLimit
                // extra takes bytes from max_video_bytes, with 26214400 used when that setting is
                // absent.
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE")
                        .putExtra("android.intent.extra.durationLimit", maxVideoSeconds);
                Long maxBytes = JsonValuesKt.getLong(settings, "max_video_bytes");
                Intent captureIntent = intent.putExtra("android.intent.extra.sizeLimit",
                        maxBytes != null ? maxBytes.longValue() : 26214400L).putExtra("output", uri).addFlags(3);
                o3.k_2.d(captureIntent, "addFlags(...)");
                videoLauncher.j0(captureIntent);
                return;
            }
            o3.k_2.b(uri);
            photoLauncher.j0(uri);
            return;
        } catch (Exception e) {
            app.messages.ShowMessageKt.showMessage(X3.d_2.Z("error.generic"), LogLevel.BAD);
            return;
        }
    }

    public static final void setBooleanState(K.a0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Sets preparing to true before starting PrepareMediaTask with the file, kind, Uri, limits,
     * preview and preparing. The early flag disables the attach button and shows the preparing row
     * right away.
     */
    public static final void onMediaCaptured(z3.u_2 scope, K.a0_2 preparing, Context context, int maxVideoSeconds,
            JsonObject settings, K.a0_2 preview, Uri uri, boolean video, File file) {
        setBooleanState(preparing, true);
        z3.w_2.q(scope, null,
                new PrepareMediaTask(file, video, context, uri, maxVideoSeconds, settings, preview, preparing, null),
                3);
    }

    /**
     * Draws a photo or video tile 220 wide with a bounded aspect ratio. The image starts from the
     * pending bitmap or the cache and is then loaded by AttachmentLoadTask; expired, loading and
     * video overlay states are drawn over it.
     */
    public static final void attachmentPreview(JsonObject attachment, PendingAttachment pending, boolean video,
            n3.a_2 onOpen, K.p_2 composer, int changed) {
        composer.X(-675782112);
        boolean attachmentChanged = composer.i(attachment);
        int width = 4;
        // Flags: attachment 4/2, pending 32/16, video 256/128, onOpen 2048/1024; 0x493 == 1170
        // requires all four to read unchanged and changed to carry 128.
        int dirty = changed | (attachmentChanged ? 4 : 2) | (composer.i(pending) ? 32 : 16)
                | (composer.h(video) ? 256 : 128) | (composer.i(onOpen) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            String attachmentId = JsonValuesKt.getString(attachment, "attachment_id");
            boolean expired = JsonValuesKt.getBoolean(attachment, "expired");
            d0.h_2 initialImage;
            // The first image comes from the local pending bitmap; without one, the cache is read
            // by attachment_id, and with no id there is no image.
            if (pending == null || (initialImage = pending.bitmap) == null) {
                if (attachmentId != null) {
                    initialImage = (d0.h_2) ImageCacheHolder.imageCache.get(attachmentId);
                } else {
                    initialImage = null;
                }
            }
            composer.V(-176153092);
            // The loader is rebuilt when the video bit reads 256 or when attachmentId, expired,
            // core or attachment change, since AttachmentLoadTask captures all of them.
            boolean inputsChanged = (dirty & 0x380) == 256 | composer.g(attachmentId) | composer.h(expired)
                    | composer.i(core) | composer.i(attachment);
            Object loaderSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (inputsChanged || loaderSlot == empty) {
                AttachmentLoadTask loader = new AttachmentLoadTask(attachmentId, video, expired, core, attachment,
                        null);
                composer.f0(loader);
                loaderSlot = loader;
            }
            n3.e_2 load = (n3.e_2) loaderSlot;
            composer.q(false);
            K.W0_2 image = K.d_2.N(initialImage, attachmentId, load, composer, 0);
            // Size fallback: JSON width, then the loaded bitmap's width, then 4; height works the
            // same way with 3. An unsized, unloaded tile therefore uses 4 / 3, about 1.33.
            Integer widthValue = JsonValuesKt.getInt(attachment, "width");
            if (widthValue == null) {
                d0.h_2 loaded = (d0.h_2) image.getValue();
                if (loaded != null) {
                    widthValue = loaded.a.getWidth();
                } else {
                    widthValue = null;
                }
                if (widthValue != null) {
                    width = widthValue;
                }
            } else {
                width = widthValue;
            }
            Integer heightValue = JsonValuesKt.getInt(attachment, "height");
            int height;
            if (heightValue == null) {
                d0.h_2 loaded = (d0.h_2) image.getValue();
                if (loaded != null) {
                    heightValue = loaded.a.getHeight();
                } else {
                    heightValue = null;
                }
                if (heightValue == null) {
                    height = 3;
                } else {
                    height = heightValue;
                }
            } else {
                height = heightValue;
            }
            String label;
            if (video) {
                label = X3.d_2.Z("chat.video");
            } else {
                label = X3.d_2.Z("chat.photo");
            }
            W.l_2 base = W.l_2.a;
            // The float ratio width / height is passed with 0.56 and 1.8 to h2.a_2.o, e.g. 1920 by
            // 1080 gives about 1.78; the tile is 220 wide with corner 10.
            W.o_2 frame = androidx.compose.foundation.a_2.a(q3.a_2.C(androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.c_2.n(220), h2.a_2.o((float) width / height, 0.56F, 1.8F)),
                    A.e_2.a(10)), BrandThemeKt.colors(composer).placeholder, d0.N_2.a);
            String openLabel = X3.d_2.Z("chat.media.open");
            C0.g_2 role = new C0.g_2(5);
            // The click reads chat.media.open, uses role C0.g_2(5) and calls onOpen; !expired is
            // passed as its first argument.
            W.o_2 clickable = W.a_2.a(frame, new r.v_2(!expired, openLabel, role, onOpen));
            composer.V(-176127780);
            boolean labelChanged = composer.g(label);
            Object semanticsSlot = composer.L();
            // TitleSemantics mode 2 carries the photo or video label and is rebuilt when that
            // label changes.
            if (labelChanged || semanticsSlot == empty) {
                semanticsSlot = new TitleSemantics(label, 2);
                composer.f0(semanticsSlot);
            }
            n3.c_2 describe = (n3.c_2) semanticsSlot;
            composer.q(false);
            W.o_2 boxModifier = C0.l_2.a(clickable, false, describe);
            t0.H_2 boxPolicy = v.n_2.e(W.b_2.h, false);
            int boxKey = composer.P;
            K.m0_2 boxLocals = composer.n();
            W.o_2 boxNode = W.a_2.c(composer, boxModifier);
            v0.k_2.c.getClass();
            v0.i_2 constructor = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.V(composer, boxPolicy, setMeasurePolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.V(composer, boxLocals, setLocals);
            v0.h_2 setKeyHash = v0.j_2.g;
            if (composer.O || !o3.k_2.a(composer.L(), boxKey)) {
                o3.i_2.h(boxKey, composer, boxKey, setKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.V(composer, boxNode, setModifier);
            d0.h_2 loadedImage = (d0.h_2) image.getValue();
            // Expired media shows chat.media.expired even when an image is loaded. Otherwise a
            // loaded image fills the tile, and a photo still loading shows a spinner. A video
            // still loading draws nothing here, relying on the overlay below.
            if (expired) {
                composer.V(1332819978);
                H.T0_2.b(X3.d_2.Z("chat.media.expired"), androidx.compose.foundation.layout.a_2.f(base,
                        ComponentsKt.spacingSmall), BrandThemeKt.colors(composer).textMuted, u2.b_2.J(13), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                composer.q(false);
            } else if (loadedImage != null) {
                composer.V(-1632119875);
                t0.i_2 contentScale = t0.j_2.a;
                u2.b_2.l(loadedImage, null, androidx.compose.foundation.layout.c_2.c, contentScale, composer, 25008,
                        232);
                composer.q(false);
            } else if (!video) {
                composer.V(1332828262);
                ComponentsKt.loadingIndicator(null, composer, 0, 1);
                composer.q(false);
            } else {
                composer.V(-1631978267);
                composer.q(false);
            }
            composer.V(1332829571);
            // Non-expired videos get a play icon of 40, and a duration line when one is known.
            // Both use d0.w_2.c over a loaded image and theme colours over the placeholder.
            if (video && !expired) {
                W.e_2 centerHorizontally = W.b_2.q;
                v.s_2 overlayPolicy = v.q_2.a(v.i_2.b, centerHorizontally, composer, 48);
                int overlayKey = composer.P;
                K.m0_2 overlayLocals = composer.n();
                W.o_2 overlayNode = W.a_2.c(composer, base);
                composer.Z();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                K.d_2.V(composer, overlayPolicy, setMeasurePolicy);
                K.d_2.V(composer, overlayLocals, setLocals);
                if (composer.O || !o3.k_2.a(composer.L(), overlayKey)) {
                    o3.i_2.h(overlayKey, composer, overlayKey, setKeyHash);
                }
                K.d_2.V(composer, overlayNode, setModifier);
                float playSize = 40;
                composer.V(-972059609);
                long playColor = loadedImage != null ? d0.w_2.c : BrandThemeKt.colors(composer).icon;
                composer.q(false);
                ComponentsKt.icon("play", null, playSize, playColor, null, composer, 438, 16);
                // Duration prefers the server's duration_ms and falls back to the pending
                // attachment's durationMs; with neither, no duration line is drawn.
                Long duration = JsonValuesKt.getLong(attachment, "duration_ms");
                if (duration == null) {
                    if (pending != null) {
                        duration = pending.durationMs;
                    } else {
                        duration = null;
                    }
                }
                composer.V(-972055117);
                if (duration != null) {
                    long durationMs = duration;
                    LocaleFormatter formatter = LocaleFormatter.INSTANCE;
                    // Milliseconds are divided by 1000.0 before formatting with 1 as the second
                    // argument, so 12345 becomes 12.345 ahead of the appended " s".
                    String durationText = LocaleFormatter.formatNumber(durationMs / 1000.0, 1).concat(" s");
                    composer.V(-972053848);
                    long durationColor = loadedImage != null ? d0.w_2.c : BrandThemeKt.colors(composer).textSecondary;
                    composer.q(false);
                    H.T0_2.b(durationText, null, durationColor, u2.b_2.J(13), null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 3072, 0, 131058);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new FunctionWrapper(attachment, pending, video, onOpen, changed);
        }
    }

    /**
     * Opens an attachment full screen: MediaViewerLoadTask fills a state that starts null, and a
     * DisposableEffectFactory tied to the attachment id, context and kind is registered alongside.
     */
    public static final void mediaViewer(JsonObject attachment, n3.a_2 onClose, K.p_2 composer, int changed) {
        composer.X(-2126687215);
        if ((((composer.i(attachment) ? 4 : 2) | changed) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            AppController core = AppController.instance;
            if (core == null) {
                throw new IllegalStateException("Core.init was not called");
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean video = o3.k_2.a(JsonValuesKt.getString(attachment, "kind"), "VIDEO");
            String id = JsonValuesKt.getString(attachment, "attachment_id");
            // A missing attachment_id becomes "", which is then used as the key for both the
            // loaded state and the effect.
            String attachmentId = id == null ? "" : id;
            composer.V(-1568503397);
            // The loader is rebuilt when context, id, video, core or attachment change, since
            // MediaViewerLoadTask captures all five.
            boolean inputsChanged = composer.i(context) | composer.g(attachmentId) | composer.h(video)
                    | composer.i(core) | composer.i(attachment);
            Object loaderSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (inputsChanged || loaderSlot == empty) {
                MediaViewerLoadTask loader = new MediaViewerLoadTask(context, attachmentId, video, core, attachment,
                        null);
                composer.f0(loader);
                loaderSlot = loader;
            }
            n3.e_2 load = (n3.e_2) loaderSlot;
            composer.q(false);
            K.a0_2 content = K.d_2.N(null, attachmentId, load, composer, 6);
            composer.V(-1568487047);
            // The effect factory is rebuilt when context, id or video change, and K.d_2.d receives
            // attachmentId as its key.
            boolean cleanupChanged = composer.i(context) | composer.g(attachmentId) | composer.h(video);
            Object cleanupSlot = composer.L();
            if (cleanupChanged || cleanupSlot == empty) {
                cleanupSlot = new DisposableEffectFactory(context, attachmentId, video);
                composer.f0(cleanupSlot);
            }
            n3.c_2 cleanup = n3.c_2.of((kotlin.jvm.functions.Function1) cleanupSlot);
            composer.q(false);
            K.d_2.d(attachmentId, cleanup, composer);
            // onClose, d0.w_2.b and true go to k.a_2.b, with PhotoPreview holding video, onClose
            // and the loaded content as the body.
            k.a_2.b(onClose, false, d0.w_2.b, true,
                    S.f_2.b(1874316629, new PhotoPreview(video, onClose, content), composer), composer, 28038,
                    2);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PanelWrapper(attachment, onClose, changed, 3);
        }
    }

    /**
     * Draws the quick reply options in a full-width row with horizontal content padding and
     * spacingSmall between items. Each option comes from QuickReplyItems mode 2 over options and
     * onSend.
     */
    public static final void quickReplyRow(List options, n3.c_2 onSend, K.p_2 composer, int changed) {
        o3.k_2.e(options, "options");
        o3.k_2.e(onSend, "onSend");
        composer.X(-1527445208);
        int dirty = (composer.i(options) ? 4 : 2) | changed | (composer.i(onSend) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            W.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(W.l_2.a, 1.0F);
            composer.V(-1843433873);
            Object semanticsSlot = composer.L();
            K.U_2 empty = K.l_2.a;
            if (semanticsSlot == empty) {
                semanticsSlot = n3.c_2.of(new SemanticsHandler(12));
                composer.f0(semanticsSlot);
            }
            n3.c_2 semantics = (n3.c_2) semanticsSlot;
            composer.q(false);
            W.o_2 rowModifier = C0.l_2.a(fillWidth, false, semantics);
            float horizontal = ComponentsKt.paddingHorizontal;
            float vertical = 0;
            v.T_2 contentPadding = new v.T_2(horizontal, vertical, horizontal, vertical);
            v.J_2 startArrangement = v.i_2.a;
            v.f_2 arrangement = v.i_2.g(ComponentsKt.spacingSmall);
            composer.V(-1843427806);
            // (dirty & 0x70) == 32 holds when onSend's bits read 32; together with an options
            // change it rebuilds the row content.
            boolean contentChanged = (dirty & 0x70) == 32 | composer.i(options);
            Object contentSlot = composer.L();
            if (contentChanged || contentSlot == empty) {
                contentSlot = new QuickReplyItems(options, 2, onSend);
                composer.f0(contentSlot);
            }
            n3.c_2 content = (n3.c_2) contentSlot;
            composer.q(false);
            X3.d_2.i(rowModifier, null, contentPadding, arrangement, null, null, false, content, composer, 24960);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // DispatchLambda mode 0 holds changed, options and onSend and calls the
            // Function1-typed overload further down.
            restartScope.d = new DispatchLambda(changed, 0, options, onSend);
        }
    }

    /**
     * Round 48-wide icon button. The accent background appears only when primary and enabled are
     * both true; the tint is muted when disabled, onAccent when primary and icon otherwise. Bits 4
     * and 8 of defaults replace enabled with true and primary with false.
     */
    public static final void iconButton(String icon, String description, boolean enabled, boolean primary,
            n3.a_2 onClick, K.p_2 composer, int changed, int defaults) {
        composer.X(-702256961);
        int dirty;
        // A parameter is checked only when its bits in changed are zero, e.g. changed & 6 == 6
        // means icon is taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        // A defaulted enabled sets 0x180 (both 256 and 128); a defaulted primary sets 0xc00 (both
        // 2048 and 1024), so the skip test's 128 and 1024 bits are filled either way.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        int primaryDefault = defaults & 8;
        if (primaryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(primary) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps the low bit of each parameter's pair; 9362 needs every one of them to read
        // unchanged, plus composer.C(), before composer.Q() replaces the body.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            // The defaults are applied only inside the drawing branch, after the flags are
            // computed from the passed values.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (primaryDefault != 0) {
                primary = false;
            }
            // 44 + 4 gives the 48 size; A.e_2.a is its shape.
            W.o_2 clipped = q3.a_2.C(androidx.compose.foundation.layout.c_2.k(W.l_2.a, (float) 44 + 4), A.e_2.a);
            composer.V(-2084223499);
            // A disabled primary button falls back to d0.w_2.f, the same as a non-primary one, so
            // only the tint shows it is primary.
            long background = primary && enabled ? BrandThemeKt.colors(composer).accent : d0.w_2.f;
            composer.q(false);
            W.o_2 buttonModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(clipped,
                    background, d0.N_2.a), enabled, null, new C0.g_2(0), onClick, 2);
            t0.H_2 boxPolicy = v.n_2.e(W.b_2.h, false);
            int boxKey = composer.P;
            K.m0_2 boxLocals = composer.n();
            W.o_2 boxNode = W.a_2.c(composer, buttonModifier);
            v0.k_2.c.getClass();
            v0.i_2 constructor = v0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, boxPolicy, v0.j_2.f);
            K.d_2.V(composer, boxLocals, v0.j_2.e);
            v0.h_2 setKeyHash = v0.j_2.g;
            if (composer.O || !o3.k_2.a(composer.L(), boxKey)) {
                o3.i_2.h(boxKey, composer, boxKey, setKeyHash);
            }
            K.d_2.V(composer, boxNode, v0.j_2.d);
            float iconSize = 24;
            long tint;
            if (!enabled) {
                composer.V(-1539803521);
                tint = BrandThemeKt.colors(composer).textMuted;
            } else if (primary) {
                composer.V(-1539802559);
                tint = BrandThemeKt.colors(composer).onAccent;
            } else {
                composer.V(-1539801922);
                tint = BrandThemeKt.colors(composer).icon;
            }
            composer.q(false);
            // The icon's flags take description's bits (dirty & 0x70) and icon's bits (dirty &
            // 0xe) as they are, and 0x180 marks the size as given.
            ComponentsKt.icon(icon, description, iconSize, tint, null, composer, dirty & 0x70 | (dirty & 0xe | 0x180),
                    16);
            composer.q(true);
        }
        K.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new FieldRowLambda(icon, description, enabled, primary, onClick, changed, defaults);
        }
    }

    /**
     * Creates one ChatStore per ticketId and keeps it across recompositions. The store is rebuilt
     * only when ticketId changes, so a new event with the same id keeps the old store, which
     * received the earlier event at creation.
     */
    public static final ChatStore rememberChatSession(String ticketId, String event, K.p_2 composer) {
        composer.V(-697359892);
        AppController core = AppController.instance;
        if (core == null) {
            throw new IllegalStateException("Core.init was not called");
        }
        // The scope held in the K.x_2 holder is created on the first call and reused, so a store
        // rebuilt for a new ticketId still gets the same scope.
        Object scopeSlot = composer.L();
        K.U_2 empty = K.l_2.a;
        if (scopeSlot == empty) {
            E3.c_2 coroutineScope = K.d_2.y(composer);
            K.x_2 holder = new K.x_2(coroutineScope);
            composer.f0(holder);
            scopeSlot = holder;
        }
        E3.c_2 scope = ((K.x_2) scopeSlot).d;
        composer.V(1622087470);
        boolean idChanged = composer.g(ticketId);
        Object storeSlot = composer.L();
        if (idChanged || storeSlot == empty) {
            storeSlot = new ChatStore(core, ticketId, event, scope);
            composer.f0(storeSlot);
        }
        ChatStore chat = (ChatStore) storeSlot;
        composer.q(false);
        composer.V(1622090319);
        boolean chatChanged = composer.i(chat);
        Object effectSlot = composer.L();
        if (chatChanged || effectSlot == empty) {
            // LifecycleEffectHandler mode 0 is rebuilt whenever the store changes and is passed to
            // K.d_2.d with chat as its key.
            effectSlot = new LifecycleEffectHandler(chat, 0);
            composer.f0(effectSlot);
        }
        n3.c_2 effect = (n3.c_2) effectSlot;
        composer.q(false);
        K.d_2.d(chat, effect, composer);
        composer.q(false);
        return chat;
    }

    /**
     * Reads user_id from the session user while the session state is a LoadedState. In any other
     * state JsonValuesKt.getString receives null instead of a user object.
     */
    public static final String currentUserId(AppController core) {
        o3.k_2.e(core, "<this>");
        Object value = core.getSessionState().getValue();
        boolean signedIn = value instanceof LoadedState;
        JsonObject none = null;
        LoadedState session;
        if (signedIn) {
            session = (LoadedState) value;
        } else {
            session = null;
        }
        return JsonValuesKt.getString(session != null ? session.user : none, "user_id");
    }

    // The names the restart lambdas shared with other screens call these composables by (FieldRowLambda,
    // PanelWrapper, FunctionWrapper, DispatchLambda); each hands on to the one above.

    /** iconButton, as FieldRowLambda recomposes it. */
    public static final void actionButton(String icon, String description, boolean enabled, boolean primary,
            kotlin.jvm.functions.Function0 onClick, K.p_2 composer, int changed, int defaults) {
        // The cast requires the Function0 passed in to also be an n3.a_2; any other Function0
        // fails with ClassCastException.
        iconButton(icon, description, enabled, primary, (n3.a_2) onClick, composer, changed, defaults);
    }

    /** mediaViewer, as PanelWrapper recomposes it. */
    public static final void ChatMessage(JsonObject attachment, kotlin.jvm.functions.Function0 onClose,
            K.p_2 composer, int changed) {
        // Same cast rule as actionButton: onClose must also be an n3.a_2.
        mediaViewer(attachment, (n3.a_2) onClose, composer, changed);
    }

    /** attachmentPreview, as FunctionWrapper recomposes it. */
    public static final void attachmentItem(JsonObject attachment, PendingAttachment pending, boolean video,
            n3.a_2 onOpen, K.p_2 composer, int changed) {
        // Passes every argument through in the same order, so the flag bits in changed keep their
        // meaning.
        attachmentPreview(attachment, pending, video, onOpen, composer, changed);
    }

    /** quickReplyRow, as DispatchLambda recomposes it (its onSend typed as a plain Function1). */
    public static final void quickReplyRow(List options, kotlin.jvm.functions.Function1 onSend, K.p_2 composer,
            int changed) {
        // onSend must also be an n3.c_2 for the cast to succeed.
        quickReplyRow(options, (n3.c_2) onSend, composer, changed);
    }

    /** openChatButton, as PipelineFunction recomposes it (its onOpen typed as a plain Function0). */
    public static final void openChatButton(ChatStore chat, JsonObject chatInfo, kotlin.jvm.functions.Function0 onOpen,
            W.o_2 modifier, K.p_2 composer, int changed) {
        // onOpen must also be an n3.a_2; the other arguments pass through unchanged.
        openChatButton(chat, chatInfo, (n3.a_2) onOpen, modifier, composer, changed);
    }

    /** launchMediaCapture, as CameraAttachAction calls it. */
    public static final void captureMedia(Context context, d.g_2 videoLauncher, int maxVideoSeconds, JsonObject settings,
            d.g_2 photoLauncher, K.a0_2 capturePath, boolean video) {
        // Passes the same arguments in the same order, so the video flag still decides between the
        // video Intent and the photo Uri.
        launchMediaCapture(context, videoLauncher, maxVideoSeconds, settings, photoLauncher, capturePath, video);
    }
}
