/*
 * Collects server events for an AppController, with kind picking the handler. Kind 0 turns
 * "Notification" events into user-visible output. Before the app has started, it posts a system
 * notification through NotificationHelper along with a flattened data map. Once started, it shows
 * an in-app message instead, unless the template is in NotificationEvents.trackedEventTypes or the
 * "window" check below suppresses it. Any other kind restarts bootstrap on an "AccountChanged"
 * event that carries a reason. emit never suspends.
 */
package app.safety;

import android.content.Context;
import app.auth.AppController;
import app.map.LogLevel;
import app.recorder.compose.TraversalBase;
import app.session.ServerEvent;
import app.ui.AppComposables;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import json.values.JsonValuesKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import app.actions.NotificationHelper;
import util.RememberKt;

public final class NotificationEventHandler implements FlowCollector {
    public final int kind;
    public final AppController app;

    public NotificationEventHandler(AppController app, int i) {
        this.kind = i;
        this.app = app;
    }

    @Override
    public final Object emit(Object event, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ServerEvent event3 = (ServerEvent) event;
                boolean zEquals2 = event3.type.equals("Notification");
                Unit unit2 = Unit.INSTANCE;
                if (zEquals2) {
                    JsonObject jsonObject = event3.payload;
                    String title = JsonValuesKt.getString(jsonObject, "title");
                    // Events without a title or without a template are ignored entirely.
                    if (title != null) {
                        String template = JsonValuesKt.getString(jsonObject, "template");
                        if (template != null) {
                            String body = JsonValuesKt.getString(jsonObject, "body");
                            Integer intOrNull = JsonValuesKt.getInt(jsonObject, "priority");
                            // Priority defaults to 4 when missing. In the in-app branch, 1 or
                            // lower later selects WARN.
                            int level = intOrNull != null ? intOrNull.intValue() : 4;

                            // Not started: post a system notification unless "ring" is "false"
                            if (!this.app.started) {
                                // Only the exact string "false" suppresses the notification; a
                                // missing "ring" field still posts.
                                if (!Intrinsics.areEqual(JsonValuesKt.getString(jsonObject, "ring"), "false")) {
                                    JsonObject object = JsonValuesKt.getObject(jsonObject, "data");
                                    Pair noPair = null;
                                    Map mapD;
                                    if (object != null) {
                                        mapD = new LinkedHashMap<>(MapsKt.mapCapacity(object.size()));
                                        // Flattens "data" to strings. Primitives use their
                                        // content, so a JSON string loses its quotes, while
                                        // objects and arrays use their JSON text. Example:
                                        // {"a":"x","b":{"c":1}} gives a=x and b={"c":1}.
                                        for (Map.Entry entry : (Set<Map.Entry>) (Set) object.entrySet()) {
                                            Object key = entry.getKey();
                                            Object value = entry.getValue();
                                            JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                                            String a2;
                                            if (primitive == null || (a2 = primitive.getContent()) == null) {
                                                a2 = ((JsonElement) entry.getValue()).toString();
                                            }
                                            mapD.put(key, a2);
                                        }
                                    } else {
                                        mapD = MapsKt.emptyMap();
                                    }
                                    Pair templatePair = new Pair("template", template);
                                    String stringOrNull3 = JsonValuesKt.getString(jsonObject, "notification_id");
                                    // filterNotNull drops the notification_id pair when it is
                                    // absent, leaving only the template pair.
                                    ArrayList listV0 = (ArrayList) ArraysKt.filterNotNull(new Pair[]{templatePair,
                                            stringOrNull3 != null ? new Pair("notification_id", stringOrNull3) : noPair});
                                    Map map2;
                                    // The template and notification_id pairs are added last, so
                                    // they override same-named keys from data. Example: data
                                    // {"template":"x"} ends up with the event's own template.
                                    if (mapD.isEmpty()) {
                                        map2 = MapsKt.toMap(listV0);
                                    } else {
                                        LinkedHashMap linkedHashMap = new LinkedHashMap<>(mapD);
                                        MapsKt.putAll(linkedHashMap, listV0);
                                        map2 = linkedHashMap;
                                    }
                                    NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
                                    Context context = this.app.context;
                                    String stringOrNull4 = JsonValuesKt.getString(jsonObject, "notification_id");
                                    // The first argument falls back to the title when there is no
                                    // notification_id, and a missing body becomes an empty string.
                                    notificationHelper.showNotification(context, stringOrNull4 == null ? title : stringOrNull4, title, body == null ? "" : body, level, map2);
                                }
                            } else if (!NotificationEvents.trackedEventTypes.contains(template)) {
                                // The message is skipped only when data.window is "true" and the
                                // shared PermissionFlowAction exists and returns true.
                                if (Intrinsics.areEqual(JsonValuesKt.getString(JsonValuesKt.getObject(jsonObject, "data"), "window"), "true")) {
                                    PermissionFlowAction permissionFlowAction = (PermissionFlowAction) TraversalBase.sharedState;
                                    if (permissionFlowAction != null && ((Boolean) permissionFlowAction.invoke()).booleanValue()) {
                                        return unit2;
                                    }
                                }
                                // The text is "title. body", or just the title when there is no
                                // body. A priority of 1 or lower, negatives included, maps to
                                // WARN; the default 4 maps to OK.
                                AppComposables.showMessage(body != null ? RememberKt.concat(title, ". ", body) : title, level <= 1 ? LogLevel.WARN : LogLevel.OK);
                            }
                        }
                    }
                }
                return unit2;
            }
            default: {
                ServerEvent event2 = (ServerEvent) event;
                // Any non-null reason, even an empty one, triggers the restart. A missing reason
                // does nothing.
                if (Intrinsics.areEqual(event2.type, "AccountChanged") && JsonValuesKt.getString(event2.payload, "reason") != null) {
                    this.app.startBootstrap();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
