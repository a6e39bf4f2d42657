/*
 * Streams objects as JSON through android.util.JsonWriter, choosing each value's encoding from its
 * runtime type in writeValue. Nulls, numbers, arrays, collections and string-keyed maps are
 * written directly. Other objects go, in this order of preference, to a serializer registered for
 * their exact class (wrapped in an object), an adapter for that class (written bare), an enum's
 * name, or the fallback serializer. Serializers and adapters receive this writer, so nested values
 * they write recurse through writeValue. Writes that call checkActive throw IllegalStateException
 * once active is false.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import h8.b_2;
import h8.c_2;
import h8.d_2;
import h8.e_2;
import h8.f;
import h8.g_2;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonRecordWriter implements e_2, g_2 {
    public final JsonWriter jsonWriter;

    /**
     * Keyed by exact class, since lookup uses getClass, so a subclass of a registered class does
     * not match.
     */
    public final Map<Class<?>, d_2<?>> serializersByClass;
    public final Map<Class<?>, f<?>> adaptersByClass;
    /**
     * Last resort for any object that no earlier rule in writeValue matches; its output is wrapped
     * in an object.
     */
    public final d_2<Object> fallbackSerializer;

    // When set, fields with a null value are left out instead of written as null.
    public final boolean ignoreNullValues;

    public boolean active = true;

    public JsonRecordWriter(
            Writer writer,
            HashMap<Class<?>, d_2<?>> serializersByClass,
            HashMap<Class<?>, f<?>> adaptersByClass,
            FallbackEncoder fallbackSerializer,
            boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.serializersByClass = serializersByClass;
        this.adaptersByClass = adaptersByClass;
        this.fallbackSerializer = fallbackSerializer;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final e_2 d(c_2 field, Object value) throws IOException {
        // Object values go through writeField, so ignoreNullValues applies to them. The boolean,
        // int and long overloads below always write both a name and a value.
        return writeField(value, field.a);
    }

    @Override
    public final e_2 b(c_2 field, boolean value) throws IOException {
        String name = field.a;
        checkActive();
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final e_2 c(c_2 field, int value) throws IOException {
        String name = field.a;
        checkActive();
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final e_2 a(c_2 field, long value) throws IOException {
        String name = field.a;
        checkActive();
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final g_2 e(String value) throws IOException {
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final g_2 f(boolean value) throws IOException {
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    public JsonRecordWriter writeField(Object obj, String name) throws IOException {
        // Example: writeField(null, "x") writes nothing with the flag set, but writes "x":null
        // with it cleared. The name is written only when a value will follow it.
        if (ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            checkActive();
            jsonWriter.name(name);
            return writeValue(obj);
        }
        checkActive();
        jsonWriter.name(name);
        return obj == null ? nullValue() : writeValue(obj);
    }

    /**
     * The order of checks sets the encoding: numbers, arrays, collections and maps are handled
     * before the registries, so a serializer registered for, say, ArrayList is never used.
     */
    public JsonRecordWriter writeValue(Object obj) throws IOException {
        if (obj == null) {
            return nullValue();
        }
        if (obj instanceof Number) {
            return numericValue((Number) obj);
        }
        final Class<?> clazz = obj.getClass();
        if (clazz.isArray()) {
            return arrayValue(obj);
        }
        if (obj instanceof Collection) {
            return arrayValue((Collection<?>) obj);
        }
        if (obj instanceof Map<?, ?>) {
            return mapValue((Map<?, ?>) obj);
        }
        // A serializer beats an adapter for the same class, and both beat enum handling, so a
        // registered enum class is not written by name.
        d_2<Object> encoder = (d_2<Object>) serializersByClass.get(clazz);
        if (encoder != null) {
            return objectEncoded(obj, encoder);
        }
        f<Object> adapter = (f<Object>) adaptersByClass.get(clazz);
        if (adapter != null) {
            return adaptedValue(obj, adapter);
        }
        if (obj instanceof Enum<?>) {
            return enumValue((Enum<?>) obj);
        }
        return fallbackEncoded(obj);
    }

    private JsonRecordWriter nullValue() throws IOException {
        jsonWriter.nullValue();
        return this;
    }

    private JsonRecordWriter arrayValue(Object array) throws IOException {
        // A byte[] becomes one Base64 string without line breaks, not a JSON array; for example,
        // bytes 1, 2, 3 become "AQID".
        if (array instanceof byte[]) {
            checkActive();
            jsonWriter.value(Base64.encodeToString((byte[]) array, Base64.NO_WRAP));
            return this;
        }
        // int, long, double and boolean arrays write their elements directly. Number[] and other
        // object arrays recurse through writeValue, so each element gets full type dispatch.
        jsonWriter.beginArray();
        if (array instanceof int[]) {
            for (final int i : (int[]) array) {
                jsonWriter.value(i);
            }
        } else if (array instanceof long[]) {
            for (final long l : (long[]) array) {
                checkActive();
                jsonWriter.value(l);
            }
        } else if (array instanceof double[]) {
            for (final double d : (double[]) array) {
                jsonWriter.value(d);
            }
        } else if (array instanceof boolean[]) {
            for (final boolean b : (boolean[]) array) {
                jsonWriter.value(b);
            }
        } else if (array instanceof Number[]) {
            for (final Number number : (Number[]) array) {
                writeValue(number);
            }
        } else {
            for (final Object element : (Object[]) array) {
                writeValue(element);
            }
        }
        jsonWriter.endArray();
        return this;
    }

    private JsonRecordWriter arrayValue(Collection<?> collection) throws IOException {
        jsonWriter.beginArray();
        for (final Object element : collection) {
            writeValue(element);
        }
        jsonWriter.endArray();
        return this;
    }


    /**
     * Values go through writeField, so ignoreNullValues also drops entries whose value is null. A
     * non-String key fails the cast and is rethrown as b_2 with a message naming the key and its
     * class.
     */
    private JsonRecordWriter mapValue(Map<?, ?> map) throws IOException {
        jsonWriter.beginObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object key = entry.getKey();
            try {
                writeField(entry.getValue(), (String) key);
            } catch (ClassCastException ex) {
                throw new b_2(
                        String.format(
                                "Only String keys are currently supported in maps, "
                                        + "got %s of type %s instead.",
                                key, key.getClass()),
                        ex);
            }
        }
        jsonWriter.endObject();
        return this;
    }

    /**
     * The serializer fills in fields between beginObject and endObject; for example, one that
     * calls c with a field named id and the value 7 yields {"id":7}.
     */
    private <T> JsonRecordWriter objectEncoded(T obj, d_2<T> objectEncoder)
            throws IOException {
        jsonWriter.beginObject();
        objectEncoder.a(obj, this);
        jsonWriter.endObject();
        return this;
    }

    /**
     * No enclosing object is opened, so whatever the adapter writes stands as the value itself.
     */
    private <T> JsonRecordWriter adaptedValue(T obj, f<T> valueEncoder)
            throws IOException {
        valueEncoder.a(obj, this);
        return this;
    }

    private JsonRecordWriter numericValue(Number number) throws IOException {
        // JsonWriter rejects NaN and infinite numbers unless it is lenient, and this class never
        // calls setLenient.
        jsonWriter.value(number);
        return this;
    }

    private JsonRecordWriter fallbackEncoded(Object obj) throws IOException {
        jsonWriter.beginObject();
        fallbackSerializer.a(obj, this);
        jsonWriter.endObject();
        return this;
    }

    private JsonRecordWriter enumValue(Enum<?> obj) throws IOException {
        // name() is used, not toString, so an overridden toString does not change the output.
        e(obj.name());
        return this;
    }

    public void checkActive() throws IOException {
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use "
                            + "this context anymore.");
        }
    }
}
