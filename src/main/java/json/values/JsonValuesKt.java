package json.values;

import G2.f_2;

import M3.c_2;
import M3.e_2;
import M3.h_2;
import M3.i_2;
import M3.l_2;
import M3.o_2;
import M3.s_2;
import M3.v_2;
import M3.z_2;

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
    public static final List getArray(v_2 jsonObject, String key) {
        M3.k_2 element = getElement(jsonObject, key);
        e_2 array = element instanceof e_2 ? (e_2) element : null;
        return array != null ? array : u_2.d;
    }

    /**
     * Missing or non-primitive values give false; if l_2.a yields null, only content exactly
     * "true" counts as true.
     */
    public static final boolean getBoolean(v_2 jsonObject, String key) {
        M3.k_2 element = getElement(jsonObject, key);
        z_2 primitive = element instanceof z_2 ? (z_2) element : null;
        if (primitive == null) return false;
        Boolean asBooleanOrNull = l_2.a(primitive);
        return asBooleanOrNull != null ? asBooleanOrNull.booleanValue()
                : k_2.a(primitive.a(), "true");
    }

    /**
     * A missing key, a null jsonObject and an s_2 element (what toJsonElement makes from null) all
     * yield null, so every getter treats them the same.
     */
    public static final M3.k_2 getElement(v_2 jsonObject, String key) {
        k_2.e(key, "key");
        M3.k_2 element = jsonObject != null ? (M3.k_2) jsonObject.get(key) : null;
        return (element == null || element instanceof s_2) ? null : element;
    }

    public static final v_2 asObject(M3.k_2 jsonElement) {
        return jsonElement instanceof v_2 ? (v_2) jsonElement : null;
    }

    /**
     * intValue keeps only the low 32 bits, so 4294967297 becomes 1 rather than failing.
     */
    public static final Integer getInt(v_2 jsonObject, String key) {
        Long longValue = getLong(jsonObject, key);
        if (longValue != null) return longValue.intValue();
        return null;
    }

    /**
     * Pairs with a null value are left out, not written as JSON null. A repeated key overwrites
     * the value but keeps its first position, as LinkedHashMap does.
     */
    public static final v_2 buildObject(j_2... pairs) {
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
        return new v_2(contentMap);
    }

    /**
     * Returns null when the value is missing, is not a primitive, or parses as neither a long nor
     * a double.
     */
    public static final Long getLong(v_2 jsonObject, String key) {
        k_2.e(key, "key");
        M3.k_2 element = getElement(jsonObject, key);
        z_2 primitive = element instanceof z_2 ? (z_2) element : null;
        if (primitive == null) return null;
        Long longValue = null;
        try {
            longValue = new N3.o_2(primitive.a()).h();
        } catch (N3.c_2 ignored) {
        }
        // Fall back to reading the content as a floating point number
        if (longValue == null) {
            Double doubleValue = p_2.R(primitive.a());
            // The cast truncates toward zero: "3.9" gives 3 and "-2.5" gives -2; out-of-range
            // values clamp to Long.MIN_VALUE or Long.MAX_VALUE, and NaN gives 0.
            longValue = doubleValue != null ? longValue = (long) doubleValue.doubleValue() : null;
        }
        return longValue;
    }

    public static final Double getDouble(v_2 jsonObject, String key) {
        M3.k_2 element = getElement(jsonObject, key);
        z_2 primitive = element instanceof z_2 ? (z_2) element : null;
        if (primitive == null) return null;
        Double doubleValue = p_2.R(primitive.a());
        if (doubleValue == null) {
            doubleValue = p_2.R(primitive.a());
        }
        return doubleValue;
    }

    public static final v_2 getObject(v_2 jsonObject, String key) {
        M3.k_2 element = getElement(jsonObject, key);
        return element instanceof v_2 ? (v_2) element : null;
    }

    public static final ArrayList<v_2> getObjectList(v_2 jsonObject, String key) {
        List jsonArray = getArray(jsonObject, key);
        ArrayList<v_2> objects = new ArrayList<>();
        // Items that are not objects are dropped silently.
        for (Object it : jsonArray) {
            if (it instanceof v_2) {
                objects.add((v_2) it);
            }
        }
        return objects;
    }

    public static final String getString(v_2 jsonObject, String key) {
        M3.k_2 element = getElement(jsonObject, key);
        z_2 primitive = element instanceof z_2 ? (z_2) element : null;
        return primitive != null ? primitive.a() : null;
    }

    public static final ArrayList<String> getStringList(v_2 jsonObject, String key) {
        List jsonArray = getArray(jsonObject, key);
        ArrayList<String> strings = new ArrayList<>();
        // Only primitive items are kept, as their content text; objects, arrays and items with
        // null content are skipped.
        for (Object e : jsonArray) {
            z_2 p = e instanceof z_2 ? (z_2) e : null;
            String content = p != null ? content = p.a() : null;
            if (content != null) strings.add(content);
        }
        return strings;
    }

    // Converts plain values, maps, iterables and arrays into JSON elements
    public static final M3.k_2 toJsonElement(Object value) {
        // Case order matters: existing elements are returned as they are before any conversion.
        // Strings and the toString fallback pass true to M3.p_2; numbers and booleans pass false.
        switch (value) {
            case null -> {
                return s_2.INSTANCE;
            }
            case M3.k_2 jsonElement -> {
                return jsonElement;
            }
            case String s -> {
                return new M3.p_2(s, true);
            }
            case Number number -> {
                return new M3.p_2(number, false);
            }
            case Boolean b -> {
                return new M3.p_2(b, false);
            }
            // Null-valued entries are dropped here, while nulls inside iterables and arrays become
            // s_2. Keys go through String.valueOf, so a null key becomes "null" and keys with
            // equal text collide, the last one winning.
            case Map map -> {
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
                return new v_2(contentMap);
            }
            case Iterable iter -> {
                ArrayList list = new ArrayList(n_2.l0(iter, 10));
                for (Object item : iter) {
                    list.add(toJsonElement(item));
                }
                return new e_2(list);
            }
            // Primitive arrays such as int[] are not Object[] and reach the toString fallback
            // instead.
            case Object[] o -> {
                ArrayList list = new ArrayList(o.length);
                for (Object item : o) {
                    list.add(toJsonElement(item));
                }
                return new e_2(list);
            }
            default -> {
            }
        }
        String text = value.toString();
        if (text == null) {
            return s_2.INSTANCE;
        }
        return new M3.p_2(text, true);
    }

    /**
     * Pairs apply in order and a null value removes the key, so ("a", 1) then ("a", null) leaves
     * no "a". A non-String key throws ClassCastException.
     */
    public static final v_2 merge(v_2 jsonObject, j_2... pairs) {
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
        return new v_2(contents);
    }

    static {
        // Copy the default settings into a builder, then adjust them
        c_2 defaults = c_2.d;
        k_2.e(defaults, "from");
        h_2 builder = new h_2();
        i_2 configuration = defaults.a;
        builder.a = configuration.c;
        builder.b = configuration.b;
        String indent = builder.c = (String) configuration.e;
        builder.d = (String) configuration.f;
        builder.e = (M3.a_2) configuration.g;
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
