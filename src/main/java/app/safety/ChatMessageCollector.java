/*
 * Handles emissions for one ChatStore, picked by the kind given at construction. Kind 0 reruns
 * refresh for each value. Kind 1 takes a Boolean and, when true, dispatches every PENDING item.
 * Any other kind reads ServerEvent objects for this chat's trip. A payload with a receipt stamps
 * times on the user's own messages. Any other payload goes through upsertMessage and may lead to a
 * mark-read job, or to an unread count, a sound and an in-app message.
 */
package app.safety;

import app.actions.WakeLockHelper;
import app.actions.SoundKind;
import app.async.CoroutineLauncher;
import app.compose.Counter;
import app.session.ServerEvent;
import app.i18n.LocaleFormatter;
import app.offer.ui.OfferUiUtils;
import json.values.JsonValuesKt;
import app.ui.AppComposables;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import stdlib.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.JsonObject;

public final class ChatMessageCollector implements FlowCollector {
    public final int kind;
    public final ChatStore chat;

    public ChatMessageCollector(ChatStore chat, int kind) {
        this.kind = kind;
        this.chat = chat;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ChatStore chat = this.chat;
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Object refresh = ChatStore.refresh(chat, continuation);
                // Passing the suspended marker back lets the collecting flow suspend until refresh
                // resumes; otherwise the emission ends with Unit.
                return refresh == CoroutineSingletons.COROUTINE_SUSPENDED ? refresh : unit;
            case 1:
                // The value must be a Boolean or the cast throws; false leaves every item
                // untouched.
                if (((Boolean) value).booleanValue()) {
                    Iterable<OutgoingMessage> items = chat.getItems();
                    // Pending items are gathered into a separate list first, so the dispatch loop
                    // walks this copy rather than the list from getItems.
                    ArrayList pending = new ArrayList();
                    for (Object item : items) {
                        if (((OutgoingMessage) item).getStatus() == DeliveryState.PENDING) {
                            pending.add(item);
                        }
                    }
                    Iterator it = pending.iterator();
                    while (it.hasNext()) {
                        chat.dispatch((OutgoingMessage) it.next());
                    }
                }
                return unit;
            default:
                ServerEvent serverEvent = (ServerEvent) value;
                if (serverEvent.type.equals("ChatMessage")) {
                    JsonObject payload = serverEvent.payload;
                    // Null-safe comparison: events for another trip are ignored, and a payload
                    // without trip_id matches only when chat.tripId is null too.
                    if (Intrinsics.areEqual(JsonValuesKt.getString(payload, "trip_id"), chat.tripId)) {
                        String receipt = JsonValuesKt.getString(payload, "receipt");
                        String myUserId = chat.myUserId;
                        if (receipt != null) {
                            // One timestamp is taken per event and used for every message stamped
                            // in this pass.
                            String now = Instant.now().toString();
                            Intrinsics.checkNotNullExpressionValue(now, "toString(...)");
                            Iterable messages = chat.getMessages();
                            // The new list is presized to the message count when messages is a
                            // Collection, otherwise to 10.
                            ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
                            Iterator messageIterator = messages.iterator();
                            while (messageIterator.hasNext()) {
                                JsonObject message = (JsonObject) messageIterator.next();
                                // Only messages whose sender_id equals myUserId change; all others
                                // go into the new list as they are.
                                if (Intrinsics.areEqual(JsonValuesKt.getString(message, "sender_id"), myUserId)) {
                                    String deliveredAt = JsonValuesKt.getString(message, "delivered_at");
                                    // An existing delivered_at is kept; only a missing one is set
                                    // to now.
                                    if (deliveredAt == null) {
                                        deliveredAt = now;
                                    }
                                    Pair pair = new Pair("delivered_at", deliveredAt);
                                    // Worked cases: with receipt READ and no stored read_at, the
                                    // payload's read_at is used if present, else now. With any
                                    // other receipt, or a read_at already stored, the stored
                                    // value, possibly null, passes on unchanged.
                                    String readAt = JsonValuesKt.getString(message, "read_at");
                                    // only a READ receipt fills in a missing read time
                                    if (receipt.equals("READ") && readAt == null && (readAt = JsonValuesKt.getString(payload, "read_at")) == null) {
                                        readAt = now;
                                    }
                                    message = JsonValuesKt.merge(message, pair, new Pair("read_at", readAt));
                                }
                                updated.add(message);
                            }
                            chat.messagesState.setValue(updated);
                        } else if (ChatStore.upsertMessage(chat, payload) && !Intrinsics.areEqual(JsonValuesKt.getString(payload, "sender_id"), myUserId)) {
                            // Reached only when upsertMessage returns true and the sender is not
                            // myUserId, so the user's own messages never notify. While sending is
                            // true the chat is marked read in the background, with no count, sound
                            // or popup.
                            if (chat.sending) {
                                CoroutineLauncher.launch(chat.scope, null, new MarkChatRead(chat, null), 3);
                            } else {
                                Counter counter = chat.unreadCount;
                                counter.set(counter.get() + 1);
                                WakeLockHelper.play(chat.core.context, SoundKind.CHAT, JsonValuesKt.getString(payload, "message_id"), 8);
                                String title = OfferUiUtils.localizedString("chat.new", new Pair("name", chat.sessionKey));
                                String messageKind = JsonValuesKt.getString(payload, "kind");
                                String preview;
                                // Preview order: PHOTO and VIDEO use fixed labels; otherwise a
                                // quick_reply is translated, and when there is none or translation
                                // returns null the body is used.
                                if (Intrinsics.areEqual(messageKind, "PHOTO")) {
                                    preview = OfferUiUtils.localizedString("chat.photo");
                                } else if (Intrinsics.areEqual(messageKind, "VIDEO")) {
                                    preview = OfferUiUtils.localizedString("chat.video");
                                } else {
                                    String quickReply = JsonValuesKt.getString(payload, "quick_reply");
                                    preview = quickReply != null ? LocaleFormatter.translateOrHumanize("quick", quickReply, null, 8) : null;
                                    if (preview == null) {
                                        String body = JsonValuesKt.getString(payload, "body");
                                        // A missing body gives an empty preview, so the message
                                        // reads as the title followed by a colon and a space.
                                        preview = body != null ? StringsKt.take(80, body) : "";
                                    }
                                }
                                AppComposables.showSuccessMessage(title + ": " + preview);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
