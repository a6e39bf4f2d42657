/*
 * Serializes objects into the protocol buffer wire format on an OutputStream. encodeValue
 * dispatches on each value's runtime type. Strings, byte arrays, numbers and booleans are written
 * directly as tagged fields, and collections repeat the field once per element. Maps and other
 * objects become length-delimited nested messages, produced by registered or fallback encoders
 * that call back into this context. Field numbers come from the Protobuf annotation in each
 * FieldDescriptor, and nested encoders run twice, first against a byte counter while the out field
 * is swapped, so they must write the same bytes both times.
 */
package app.protobuf;

import androidx.recyclerview.widget.o_2;

import com.google.android.gms.internal.ads.ma;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder implements encoding.ObjectEncoderContext {
    /**
     * The current destination. encodeWithEncoder points it at a counting stream and restores it in
     * a finally block, so every write must go through this field rather than a saved reference.
     */
    public OutputStream out;
    /**
     * Looked up by the value's exact runtime class, so a subclass of a registered type is not
     * found here and moves on to the later branches.
     */
    public final Map<Class<?>, encoding.ObjectEncoder<?>> encoders;
    public final Map<Class<?>, encoding.ValueEncoder<?>> valueEncoders;
    /**
     * Used only when no object or value encoder matches and the value is not an enum.
     */
    public final encoding.ObjectEncoder<Object> fallbackEncoder;

    public ProtobufEncoder(
            ByteArrayOutputStream out,
            Map<Class<?>, encoding.ObjectEncoder<?>> encoders,
            Map<Class<?>, encoding.ValueEncoder<?>> valueEncoders,
            encoding.ObjectEncoder<Object> fallbackEncoder) {
        this.out = out;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static final MapEncoder mapEncoder;

    static {
        // The key and value descriptors are built with ProtobufTag(1) and ProtobufTag(2), so each
        // map entry is written as a nested message whose field 1 is the key and whose field 2 is
        // the value.
        HashMap keyProperties = o_2.b(Protobuf.class, new ProtobufTag(1));
        KEY_DESCRIPTOR = new encoding.FieldDescriptor("key",
                ma.a(keyProperties));
        HashMap valueProperties = o_2.b(Protobuf.class, new ProtobufTag(2));
        VALUE_DESCRIPTOR = new encoding.FieldDescriptor("value",
                ma.a(valueProperties));
        mapEncoder = new MapEncoder();
    }

    /**
     * These are declared after the static block that assigns them, which Java allows; the block
     * runs once when the class loads.
     */
    public static final encoding.FieldDescriptor KEY_DESCRIPTOR;
    public static final encoding.FieldDescriptor VALUE_DESCRIPTOR;

    public final ProtobufEncoder encodeValue(encoding.FieldDescriptor field, Object value, boolean skipDefault)
            throws IOException {
        // Null writes nothing, whatever skipDefault says.
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence cs = (CharSequence) value;
            if (skipDefault && cs.length() == 0) {
                return this;
            }
            // The key is the field number shifted left by 3, with wire type 2 (length-delimited)
            // in the low bits; for example, field 1 holding "hi" writes 0x0A, 0x02, then the two
            // UTF-8 bytes.
            int tag = fieldTag(field);
            writeVarint32((tag << 3) | 2);
            byte[] encoded = cs.toString().getBytes(UTF8);
            // The length prefix counts UTF-8 bytes, not chars, so "é" has length 2.
            writeVarint32(encoded.length);
            out.write(encoded);
            return this;
        } else if (value instanceof Collection) {
            // Each element is written as its own field with the same number. Because skipDefault
            // is false, empty strings and zeros inside the collection are still written, while an
            // empty collection writes nothing.
            for (Object o : (Collection<?>) value) {
                encodeValue(field, o, /* skipDefault */ false);
            }
            return this;
        } else if (value instanceof Map) {
            // Each entry becomes one length-delimited nested message under this field, built
            // through mapEncoder.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                encodeWithEncoder(mapEncoder, field, entry, /* skipDefault */ false);
            }
            return this;
        } else if (value instanceof Double) {
            double doubleValue = (Double) value;
            if (skipDefault && doubleValue == 0) {
                return this;
            }
            int tag = fieldTag(field);
            writeVarint32((tag << 3) | 1);
            out.write(
                    ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return this;
        } else if (value instanceof Float) {
            float floatValue = (Float) value;
            if (skipDefault && floatValue == 0) {
                return this;
            }
            int tag = fieldTag(field);
            writeVarint32((tag << 3) | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return this;
        } else if (value instanceof Number) {
            // Any other Number is narrowed with longValue, so fractional types lose their
            // fraction, and is written with wire type 0.
            long longValue = ((Number) value).longValue();
            if (skipDefault && longValue == 0) {
                return this;
            }
            Protobuf protobuf =
                    (Protobuf) field.annotations.get(Protobuf.class);
            if (protobuf == null) {
                throw new encoding.EncodingException("Field has no @Protobuf config");
            }
            int tag = ((ProtobufTag) protobuf).tag;
            writeVarint32((tag << 3));
            writeVarint64(longValue);
            return this;
        } else if (value instanceof Boolean) {
            boolean b = (Boolean) value;
            encodeInt(field, b ? 1 : 0, skipDefault);
            return this;
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            int tag = fieldTag(field);
            writeVarint32((tag << 3) | 2);
            writeVarint32(bytes.length);
            out.write(bytes);
            return this;
        } else {
            Class<?> clazz = value.getClass();
            encoding.ObjectEncoder<?> encoder = encoders.get(clazz);
            if (encoder != null) {
                encodeWithEncoder(encoder, field, value, skipDefault);
                return this;
            }
            Class<?> aClass = value.getClass();
            encoding.ValueEncoder valueEncoder = valueEncoders.get(aClass);
            if (valueEncoder != null) {
                // The one shared context is reconfigured for each call rather than created anew,
                // so a value encoder must finish with it before another value is encoded through
                // it.
                ValueEncoderContextImpl context = this.context;
                context.nested = false;
                context.fieldDescriptor = field;
                context.skipDefault = skipDefault;
                valueEncoder.encode(value, context);
                return this;
            }
            // Enums are checked only after both encoder maps, so a registered encoder takes
            // precedence. IntEnum writes its own number and other enums write their ordinal; both
            // skip the value 0.
            if (value instanceof IntEnum) {
                encodeInt(field, ((IntEnum) value).number(), true);
                return this;
            } else if (value instanceof Enum<?>) {
                encodeInt(field, ((Enum<?>) value).ordinal(), true);
                return this;
            }
            encodeWithEncoder(fallbackEncoder, field, value, skipDefault);
            return this;
        }
    }

    public final void encodeInt(encoding.FieldDescriptor field, int intValue, boolean skipDefault)
            throws IOException {
        // intValue goes through writeVarint32, so a negative int is written as 5 bytes holding its
        // unsigned 32-bit pattern.
        if (skipDefault && intValue == 0) {
            return;
        }
        Protobuf protobuf =
                (Protobuf) field.annotations.get(Protobuf.class);
        if (protobuf == null) {
            throw new encoding.EncodingException("Field has no @Protobuf config");
        }
        int tag = ((ProtobufTag) protobuf).tag;
        writeVarint32((tag << 3));
        writeVarint32(intValue);
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes again for real.
    public final void encodeWithEncoder(
            encoding.ObjectEncoder encoder,
            encoding.FieldDescriptor field,
            Object value,
            boolean skipDefault)
            throws IOException {
        long size;
        // The first pass only counts bytes and discards them; try-with-resources closes the
        // counter afterwards.
        try (ByteCountingOutputStream out = new ByteCountingOutputStream()) {
            OutputStream originalOut = this.out;
            this.out = out;
            try {
                encoder.encode(value, this);
            } finally {
                this.out = originalOut;
            }
            size = out.count;
        }
        // When skipDefault is set, a nested message that produced no bytes is dropped completely,
        // so an object whose fields are all default leaves no trace in the output.
        if (skipDefault && size == 0) {
            return;
        }
        int tag = fieldTag(field);
        writeVarint32((tag << 3) | 2);
        writeVarint64(size);
        // The second pass writes for real, so any side effects of the encoder happen twice.
        encoder.encode(value, this);
    }

    @Override
    public final encoding.ObjectEncoderContext encodeBoolean(encoding.FieldDescriptor field, boolean value)
            throws IOException {
        encodeInt(field, value ? 1 : 0, /* skipDefault */ true);
        return this;
    }

    @Override
    public final encoding.ObjectEncoderContext encodeObject(encoding.FieldDescriptor field, Object value)
            throws IOException {
        encodeValue(field, value, /* skipDefault */ true);
        return this;
    }

    /**
     * This is the shared field-number lookup; EncodingException is thrown without a throws clause,
     * so it is unchecked and ends the whole encode.
     */
    public static int fieldTag(encoding.FieldDescriptor field) {
        Protobuf protobuf =
                (Protobuf) field.annotations.get(Protobuf.class);
        if (protobuf == null) {
            throw new encoding.EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufTag) protobuf).tag;
    }

    @Override
    public final encoding.ObjectEncoderContext encodeInt(encoding.FieldDescriptor field, int value)
            throws IOException {
        encodeInt(field, value, /* skipDefault */ true);
        return this;
    }

    @Override
    public final encoding.ObjectEncoderContext encodeInt64(encoding.FieldDescriptor field, long value)
            throws IOException {
        // Zero is always skipped here, while encodeValue skips it only when asked.
        if (value != 0) {
            Protobuf protobuf =
                    (Protobuf) field.annotations.get(Protobuf.class);
            if (protobuf == null) {
                throw new encoding.EncodingException("Field has no @Protobuf config");
            }
            int tag = ((ProtobufTag) protobuf).tag;
            writeVarint32((tag << 3));
            writeVarint64(value);
        }
        return this;
    }

    // Writes v as a base-128 varint, low 7 bits first.
    public final void writeVarint32(int v) throws IOException {
        // The mask test loops while any bit above the low seven remains, and the unsigned shift
        // makes negative values end. For example, 300 writes 0xAC (low bits 0x2C plus the
        // continuation bit) and then 0x02.
        while ((v & ~0x7F) != 0) {
            out.write((v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.write(v & 0x7F);
    }

    // Writes v as a base-128 varint, low 7 bits first.
    public final void writeVarint64(long v) throws IOException {
        // The long mask also tests the high 32 bits; casting to int before masking is harmless
        // because only the low seven bits are kept. For example, -1L takes ten bytes.
        while ((v & ~0x7FL) != 0) {
            out.write(((int) v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.write((int) v & 0x7F);
    }

    /**
     * One context object per encoder, created together with the instance and reused by every
     * value-encoder call in encodeValue.
     */
    public final ValueEncoderContextImpl context = new ValueEncoderContextImpl(this);
}
