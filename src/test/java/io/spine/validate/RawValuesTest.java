/*
 * Checks the raw setters of validating builders, which take field values as text: plain numbers
 * and enum constant names for scalars, and JSON for messages, lists and maps. The nested Reject
 * tests first set a good value, then expect ConversionException for bad text, then check that the
 * earlier value is still there. A failed call must leave the builder unchanged. The setters are
 * tried on well-known types, Spine model types and an option message.
 */
package io.spine.validate;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.Any;
import com.google.protobuf.BoolValueVBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.BytesValueVBuilder;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationVBuilder;
import com.google.protobuf.FieldMaskVBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.TimestampVBuilder;
import com.google.protobuf.Value;
import io.spine.base.ConversionException;
import io.spine.base.Error;
import io.spine.base.ErrorVBuilder;
import io.spine.base.FieldFilterVBuilder;
import io.spine.net.Uri;
import io.spine.net.UriVBuilder;
import io.spine.option.Time;
import io.spine.option.TimeOption;
import io.spine.option.TimeOptionVBuilder;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@DisplayName("Raw setters should")
class RawValuesTest {

    /**
     * JSON form of an Any packing a StringValue; as a well-known type its content sits under
     * "value", and the googleapis prefix matches the one Any.pack uses by default.
     */
    private static final String STRING_ANY =
            "{\"@type\": \"type.googleapis.com/google.protobuf.StringValue\", \"value\": \"x\"}";

    @Test
    @DisplayName("set the fields of a well-known type")
    void wellKnownType() throws ConversionException {
        // The strings are parsed into the int64 seconds and int32 nanos of the Duration.
        Duration duration = DurationVBuilder.newBuilder()
                                            .setSecondsRaw("90")
                                            .setNanosRaw("5")
                                            .build();
        assertEquals(Duration.newBuilder().setSeconds(90).setNanos(5).build(), duration);
    }

    @Test
    @DisplayName("set the fields of model types")
    void modelTypes() throws ConversionException {
        // setRawProtocol takes the Protocol message as JSON, with the enum named by its constant.
        Uri uri = UriVBuilder.newBuilder()
                             .setRawProtocol("{\"schema\": \"HTTPS\"}")
                             .build();
        assertEquals(Uri.newBuilder()
                        .setProtocol(Uri.Protocol.newBuilder().setSchema(Uri.Schema.HTTPS))
                        .build(), uri);
        // putAllAttributes takes a JSON object for the map of string to Value. 3 becomes a
        // number_value, and "fast lane" becomes a string_value kept whole with its space.
        Error error = ErrorVBuilder.newBuilder()
                                   .setRawCode("5")
                                   .putAllAttributes("{\"retries\": 3, \"mode\": \"fast lane\"}")
                                   .build();
        Value retries = Value.newBuilder().setNumberValue(3).build();
        Value mode = Value.newBuilder().setStringValue("fast lane").build();
        assertEquals(Error.newBuilder()
                          .setCode(5)
                          .putAttributes("retries", retries)
                          .putAttributes("mode", mode)
                          .build(), error);
    }

    @Test
    @DisplayName("set the fields of an option")
    void option() throws ConversionException {
        // An enum field takes the name of a constant, here PAST.
        TimeOption option = TimeOptionVBuilder.newBuilder()
                                              .setInRaw("PAST")
                                              .build();
        assertEquals(TimeOption.newBuilder().setIn(Time.PAST).build(), option);
    }

    @Nested
    @DisplayName("reject text not of the field's type, keeping the value, for")
    class Reject {

        @Test
        @DisplayName("numbers")
        void numbers() throws ConversionException {
            TimestampVBuilder builder = TimestampVBuilder.newBuilder().setNanosRaw("7");
            // x1 is not a number, so the call throws and nanos stays 7.
            assertThrows(ConversionException.class, () -> builder.setNanosRaw("x1"));
            assertEquals(7, (int) builder.getNanos());
        }

        @Test
        @DisplayName("booleans")
        void booleans() throws ConversionException {
            BoolValueVBuilder builder = BoolValueVBuilder.newBuilder().setValueRaw("true");
            // yes is not accepted as a boolean, so the value stays true.
            assertThrows(ConversionException.class, () -> builder.setValueRaw("yes"));
            assertTrue(builder.getValue());
        }

        @Test
        @DisplayName("bytes in Base64")
        void bytes() throws ConversionException {
            // AAEC decodes as four six-bit groups 0, 0, 4 and 2, giving the bytes 0, 1, 2; "!" is
            // outside the Base64 alphabet.
            BytesValueVBuilder builder = BytesValueVBuilder.newBuilder().setValueRaw("AAEC");
            assertThrows(ConversionException.class, () -> builder.setValueRaw("AA!C"));
            assertEquals(ByteString.copyFrom(new byte[]{0, 1, 2}), builder.getValue());
        }

        @Test
        @DisplayName("enum constant names")
        void enums() throws ConversionException {
            TimeOptionVBuilder builder = TimeOptionVBuilder.newBuilder().setInRaw("FUTURE");
            assertThrows(ConversionException.class, () -> builder.setInRaw("MAYBE"));
            // UNRECOGNIZED, the Java constant protobuf adds for unknown numbers, is refused just
            // like a name that is not declared.
            assertThrows(ConversionException.class, () -> builder.setInRaw("UNRECOGNIZED"));
            assertEquals(Time.FUTURE, builder.getIn());
        }

        @Test
        @DisplayName("messages in JSON")
        void messages() throws ConversionException {
            UriVBuilder builder = UriVBuilder.newBuilder().setRawProtocol("{\"schema\": \"FTP\"}");
            // Both cut-off JSON and an unknown field name, scheme for schema, are refused, leaving
            // FTP.
            assertThrows(ConversionException.class, () -> builder.setRawProtocol("{\"schema\": "));
            assertThrows(ConversionException.class,
                         () -> builder.setRawProtocol("{\"scheme\": \"FTP\"}"));
            assertEquals(Uri.Schema.FTP, builder.getProtocol().getSchema());
        }

        @Test
        @DisplayName("`Any` of the known types")
        void anys() throws ConversionException {
            // A Spine type in an Any puts its fields, such as name, directly in the object, unlike
            // the "value" wrapper of the StringValue.
            FieldFilterVBuilder builder = FieldFilterVBuilder
                    .newBuilder()
                    .addRawValue(STRING_ANY)
                    .addRawValue("{\"@type\": \"type.spine.io/spine.net.Uri.Protocol\", "
                                         + "\"name\": \"git\"}");
            // A type URL the parser cannot resolve is refused, and the two earlier values stay.
            assertThrows(ConversionException.class, () -> builder.addRawValue(
                    "{\"@type\": \"type.spine.io/no.Such\", \"value\": \"x\"}"));
            // Any.pack with the type.spine.io prefix gives the same type URL as the JSON above.
            Any protocol = Any.pack(Uri.Protocol.newBuilder().setName("git").build(),
                                    "type.spine.io");
            assertEquals(ImmutableList.of(Any.pack(StringValue.of("x")), protocol),
                         builder.getValue());
        }

        @Test
        @DisplayName("lists in JSON arrays")
        void lists() throws ConversionException {
            FieldMaskVBuilder paths = FieldMaskVBuilder.newBuilder()
                                                       .addAllRawPaths("[\"a\", \"b\"]");
            assertEquals(ImmutableList.of("a", "b"), paths.getPaths());
            UriVBuilder uri = UriVBuilder.newBuilder()
                                         .addAllRawQuery("[{\"key\": \"k\", \"value\": \"v\"}]");
            assertEquals(ImmutableList.of(Uri.QueryParameter.newBuilder()
                                                            .setKey("k")
                                                            .setValue("v")
                                                            .build()), uri.getQuery());
            FieldFilterVBuilder filter = FieldFilterVBuilder.newBuilder();
            // A JSON object is not an array and is refused.
            assertThrows(ConversionException.class, () -> filter.addAllRawValue("{}"));
            // The first element is a valid Any and the second is not; the list stays empty, so a
            // call adds nothing unless every element converts.
            assertThrows(ConversionException.class,
                         () -> filter.addAllRawValue("[" + STRING_ANY + ", 1]"));
            assertTrue(filter.getValue().isEmpty());
        }

        @Test
        @DisplayName("maps in JSON objects")
        void maps() {
            ErrorVBuilder builder = ErrorVBuilder.newBuilder();
            // The array text and the object missing a value are both refused, and the map stays
            // empty.
            assertThrows(ConversionException.class, () -> builder.putAllAttributes("[]"));
            assertThrows(ConversionException.class, () -> builder.putAllAttributes("{\"a\": }"));
            assertEquals(ImmutableMap.of(), builder.getAttributes());
        }
    }
}
