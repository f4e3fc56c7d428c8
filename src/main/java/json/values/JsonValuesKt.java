package json.values;

import G2.f_2;

import M3.c_2;
import kotlinx.serialization.json.JsonArray;
import M3.h_2;
import M3.i_2;
import M3.o_2;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import a3.j_2;

import b3.A_2;
import b3.n_2;
import b3.u_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o3.k_2;

import w3.p_2;

public abstract class JsonValuesKt {
    public static final o_2 defaultJson;

    /**
     * Missing or non-array values fall back to u_2.d rather than null.
     */
    public static final List getArray(JsonObject jsonObject, String key) {
        JsonElement element = getElement(jsonObject, key);
        JsonArray array = element instanceof JsonArray ? (JsonArray) element : null;
        return array != null ? array : u_2.d;
    }

    /**
     * Missing or non-primitive values give false; if getBooleanOrNull yields null, only content exactly
     * "true" counts as true.
     */
    public static final boolean getBoolean(JsonObject jsonObject, String key) {
        JsonElement element = getElement(jsonObject, key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive == null) return false;
        Boolean asBooleanOrNull = JsonElementKt.getBooleanOrNull(primitive);
        return asBooleanOrNull != null ? asBooleanOrNull.booleanValue()
                : k_2.a(JsonElementKt.getContentOrNull(primitive), "true");
    }

    /**
     * A missing key, a null jsonObject and an s_2 element (what toJsonElement makes from null) all
     * yield null, so every getter treats them the same.
     */
    public static final JsonElement getElement(JsonObject jsonObject, String key) {
        k_2.e(key, "key");
        JsonElement element = jsonObject != null ? jsonObject.get(key) : null;
        return (element == null || element instanceof JsonNull) ? null : element;
    }

    public static final JsonObject asObject(JsonElement jsonElement) {
        return jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
    }

    /**
     * intValue keeps only the low 32 bits, so 4294967297 becomes 1 rather than failing.
     */
    public static final Integer getInt(JsonObject jsonObject, String key) {
        Long longValue = getLong(jsonObject, key);
        if (longValue != null) return longValue.intValue();
        return null;
    }

    /**
     * Pairs with a null value are left out, not written as JSON null. A repeated key overwrites
     * the value but keeps its first position, as LinkedHashMap does.
     */
    public static final JsonObject buildObject(j_2... pairs) {
        k_2.e(pairs, "pairs");
        ArrayList list = new ArrayList();
        for (j_2 pair : pairs) {
            if (pair.e != null) {
                list.add(pair);
            }
        }
        int capacity = A_2.A0(n_2.l0(list, 10));
        LinkedHashMap contentMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object item : list) {
            j_2 p = (j_2) item;
            contentMap.put(p.d, toJsonElement(p.e));
        }
        return new JsonObject(contentMap);
    }

    /**
     * Returns null when the value is missing, is not a primitive, or parses as neither a long nor
     * a double.
     */
    public static final Long getLong(JsonObject jsonObject, String key) {
        k_2.e(key, "key");
        JsonElement element = getElement(jsonObject, key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive == null) return null;
        Long longValue = null;
        try {
            longValue = new N3.o_2(JsonElementKt.getContentOrNull(primitive)).h();
        } catch (N3.c_2 ignored) {
        }
        // Fall back to reading the content as a floating point number
        if (longValue == null) {
            Double doubleValue = p_2.R(JsonElementKt.getContentOrNull(primitive));
            // The cast truncates toward zero: "3.9" gives 3 and "-2.5" gives -2; out-of-range
            // values clamp to Long.MIN_VALUE or Long.MAX_VALUE, and NaN gives 0.
            longValue = doubleValue != null ? longValue = (long) doubleValue.doubleValue() : null;
        }
        return longValue;
    }

    public static final Double getDouble(JsonObject jsonObject, String key) {
        JsonElement element = getElement(jsonObject, key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive == null) return null;
        Double doubleValue = p_2.R(JsonElementKt.getContentOrNull(primitive));
        if (doubleValue == null) {
            doubleValue = p_2.R(JsonElementKt.getContentOrNull(primitive));
        }
        return doubleValue;
    }

    public static final JsonObject getObject(JsonObject jsonObject, String key) {
        JsonElement element = getElement(jsonObject, key);
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    public static final ArrayList<JsonObject> getObjectList(JsonObject jsonObject, String key) {
        List jsonArray = getArray(jsonObject, key);
        ArrayList<JsonObject> objects = new ArrayList<>();
        // Items that are not objects are dropped silently.
        for (Object it : jsonArray) {
            if (it instanceof JsonObject) {
                objects.add((JsonObject) it);
            }
        }
        return objects;
    }

    public static final String getString(JsonObject jsonObject, String key) {
        JsonElement element = getElement(jsonObject, key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        return primitive != null ? JsonElementKt.getContentOrNull(primitive) : null;
    }

    public static final ArrayList<String> getStringList(JsonObject jsonObject, String key) {
        List jsonArray = getArray(jsonObject, key);
        ArrayList<String> strings = new ArrayList<>();
        // Only primitive items are kept, as their content text; objects, arrays and items with
        // null content are skipped.
        for (Object e : jsonArray) {
            JsonPrimitive p = e instanceof JsonPrimitive ? (JsonPrimitive) e : null;
            String content = p != null ? content = JsonElementKt.getContentOrNull(p) : null;
            if (content != null) strings.add(content);
        }
        return strings;
    }

    // Converts plain values, maps, iterables and arrays into JSON elements
    public static final JsonElement toJsonElement(Object value) {
        // Case order matters: existing elements are returned as they are before any conversion.
        // Strings and the toString fallback pass true to M3.p_2; numbers and booleans pass false.
        {
            if (value == null) {
                return JsonNull.INSTANCE;
            }
            if (value instanceof JsonElement jsonElement) {
                return jsonElement;
            }
            if (value instanceof String s) {
                return JsonElementKt.JsonPrimitive(s);
            }
            if (value instanceof Number number) {
                return JsonElementKt.JsonPrimitive(number);
            }
            if (value instanceof Boolean b) {
                return JsonElementKt.JsonPrimitive(b);
            }
            // Null-valued entries are dropped here, while nulls inside iterables and arrays become
            // s_2. Keys go through String.valueOf, so a null key becomes "null" and keys with
            // equal text collide, the last one winning.
            if (value instanceof Map map) {
                ArrayList entries = new ArrayList();
                for (Object element : map.entrySet()) {
                    if (((Map.Entry) element).getValue() != null) {
                        entries.add(element);
                    }
                }
                int capacity = A_2.A0(n_2.l0(entries, 10));
                LinkedHashMap contentMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object element : entries) {
                    Map.Entry entry = (Map.Entry) element;
                    contentMap.put(
                            String.valueOf(entry.getKey()),
                            toJsonElement(entry.getValue()));
                }
                return new JsonObject(contentMap);
            }
            if (value instanceof Iterable iter) {
                ArrayList list = new ArrayList(n_2.l0(iter, 10));
                for (Object item : iter) {
                    list.add(toJsonElement(item));
                }
                return new JsonArray(list);
            }
            // Primitive arrays such as int[] are not Object[] and reach the toString fallback
            // instead.
            if (value instanceof Object[] o) {
                ArrayList list = new ArrayList(o.length);
                for (Object item : o) {
                    list.add(toJsonElement(item));
                }
                return new JsonArray(list);
            }
            {
            }
        }
        String text = value.toString();
        if (text == null) {
            return JsonNull.INSTANCE;
        }
        return JsonElementKt.JsonPrimitive(text);
    }

    /**
     * Pairs apply in order and a null value removes the key, so ("a", 1) then ("a", null) leaves
     * no "a". A non-String key throws ClassCastException.
     */
    public static final JsonObject merge(JsonObject jsonObject, j_2... pairs) {
        k_2.e(jsonObject, "<this>");
        Map contents = A_2.G0(jsonObject);
        for (j_2 item : pairs) {
            String key = (String) item.d;
            Object value = item.e;
            if (value == null) {
                contents.remove(key);
            } else {
                contents.put(key, toJsonElement(value));
            }
        }
        return new JsonObject(contents);
    }

    static {
        // Copy the default settings into a builder, then adjust them
        c_2 defaults = c_2.d;
        k_2.e(defaults, "from");
        h_2 builder = new h_2();
        i_2 configuration = defaults.a;
        builder.a = configuration.c;
        builder.b = configuration.b;
        String indent = builder.c = configuration.e;
        builder.d = configuration.f;
        builder.e = configuration.g;
        builder.f = configuration.d;
        builder.g = defaults.b;
        // Set after the copy so these two values override the defaults.
        builder.b = true;
        builder.a = false;

        // A default indent other than four spaces aborts class loading with
        // ExceptionInInitializerError.
        if (!k_2.a(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        // The constructor takes b, a, c, d, f, e in this order, unlike the builder's field order.
        i_2 builtConfiguration = new i_2(
                builder.b,
                builder.a,
                builder.c,
                builder.d,
                builder.f,
                builder.e);
        f_2 module = builder.g;
        k_2.e(module, "module");
        defaultJson = new o_2(builtConfiguration, module);
    }

}
