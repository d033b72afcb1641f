/*
 * Tests that generated validating builders enforce message constraints: required field groups,
 * set-once fields, a field that needs another field, distinct repeated values and a lower bound on
 * map values. Tests either compare a built message with one made by the plain protobuf builder, or
 * use assertFails to check that a ValidationException carries an exact message. Some violations
 * are raised by a setter, adder or merge call and others only by build(), so where the call sits
 * inside the lambda decides what is tested.
 */
package io.spine.validate;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.Value;

import io.spine.base.Error;
import io.spine.base.ErrorVBuilder;
import io.spine.net.Uri;
import io.spine.net.UriVBuilder;
import io.spine.people.PersonName;
import io.spine.people.PersonNameVBuilder;
import io.spine.test.validate.Kind;
import io.spine.test.validate.Record;
import io.spine.test.validate.RecordVBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ValidatingBuilderTest {

    /**
     * Shared because the same id violation is expected twice: from a direct setter and from
     * mergeFrom.
     */
    private static final String SET_ONCE = "id: The field id can be set only once.";

    /**
     * Passes only when the call throws ValidationException with exactly this message; a different
     * exception type or no exception fails inside assertThrows.
     */
    static void assertFails(String message, Executable call) {
        assertEquals(message, assertThrows(ValidationException.class, call).getMessage());
    }

    @Test
    void buildsPersonNameOnlyWithRequiredFieldGroup() {
        // A middle name alone, or a prefix without a family name, completes neither group, so
        // build() rejects both builders.
        String violation = "At least one of the field groups "
                + "'given_name|honorific_prefix & family_name' must have all its fields set.";
        assertFails(violation, () -> PersonNameVBuilder.newBuilder().setMiddleName("M").build());
        assertFails(violation, () -> PersonNameVBuilder.newBuilder()
                                                       .setHonorificPrefix("Dr")
                                                       .build());
        // A given name alone completes the first group.
        assertEquals("Ann", PersonNameVBuilder.newBuilder().setGivenName("Ann").build()
                                              .getGivenName());
        // Prefix plus family name completes the second group.
        PersonName name = PersonNameVBuilder.newBuilder()
                                            .setHonorificPrefix("Dr")
                                            .setFamilyName("Who")
                                            .build();
        assertEquals("Who", name.getFamilyName());
    }

    @Test
    void buildsUri() {
        Uri.QueryParameter query = Uri.QueryParameter.newBuilder()
                                                     .setKey("q")
                                                     .setValue("1")
                                                     .build();
        Uri uri = UriVBuilder.newBuilder()
                             .setHost("example.org")
                             .addAllQuery(ImmutableList.of(query))
                             .build();
        // Equality with the plain builder's result shows that addAllQuery with one element matches
        // a single addQuery.
        assertEquals(Uri.newBuilder().setHost("example.org").addQuery(query).build(), uri);
    }

    @Test
    void buildsError() {
        Value value = Value.newBuilder().setStringValue("v").build();
        Error error = ErrorVBuilder.newBuilder()
                                   .setType("T")
                                   .setCode(3)
                                   .putAttributes("k", value)
                                   .build();
        // The map entry added through putAttributes survives validation unchanged.
        assertEquals(Error.newBuilder().setType("T").setCode(3).putAttributes("k", value).build(),
                     error);
    }

    @Test
    void setsOnce() {
        // Setting id and kind twice to the same value does not throw; only a different value
        // counts as a second set.
        RecordVBuilder builder = RecordVBuilder.newBuilder()
                                               .setId("a")
                                               .setId("a")
                                               .setKind(Kind.KIND_SMALL)
                                               .setKind(Kind.KIND_SMALL)
                                               .addLog("x");
        // kind already holds KIND_SMALL, so KIND_LARGE is rejected at the setter itself, before
        // any build().
        assertFails("kind: The field kind can be set only once.",
                    () -> builder.setKind(Kind.KIND_LARGE));
        assertFails(SET_ONCE, () -> builder.setId("b"));
        // log is repeated; once it has an element, adding another counts as setting it again.
        assertFails("log: The field log can be set only once.", () -> builder.addLog("y"));
        // Merging a record whose id equals the current "a" is accepted, while "b" on the next line
        // is rejected.
        builder.mergeFrom(Record.newBuilder().setId("a").build());
        assertFails(SET_ONCE, () -> builder.mergeFrom(Record.newBuilder().setId("b").build()));
        // After the rejected calls the builder still builds with id "a".
        assertEquals("a", builder.build().getId());
    }

    @Test
    void requiresGoesWithField() {
        // note set without id passes the setter and fails at build().
        assertFails("note: The field 'note' can only be set when the field 'id' is defined.",
                    () -> RecordVBuilder.newBuilder().setNote("n").build());
        assertEquals("n", RecordVBuilder.newBuilder().setId("a").setNote("n").build().getNote());
    }

    @Test
    void keepsElementsDistinct() {
        String violation = "tags: Values must be distinct.";
        // A duplicate inside one addAllTags call is rejected by that call, with no build().
        assertFails(violation, () -> RecordVBuilder.newBuilder()
                                                   .addAllTags(ImmutableList.of("a", "a")));
        // Either the second addTags or build() may throw here; the test accepts both.
        assertFails(violation, () -> RecordVBuilder.newBuilder()
                                                   .addTags("a")
                                                   .addTags("a")
                                                   .build());
        assertEquals(2, RecordVBuilder.newBuilder()
                                      .addAllTags(ImmutableList.of("a", "b"))
                                      .build()
                                      .getTagsCount());
    }

    @Test
    void checksMapValues() {
        String violation = "counts: Number must be greater than or equal to 0.";
        // One negative value among valid ones is enough to fail.
        ImmutableMap<String, Integer> negative = ImmutableMap.of("a", 1, "b", -1);
        assertFails(violation, () -> RecordVBuilder.newBuilder().putAllCounts(negative));
        // Built with the plain protobuf builder, so the negative count gets in and only the
        // validating builder reports it.
        Record merged = Record.newBuilder().putAllCounts(negative).build();
        assertFails(violation, () -> RecordVBuilder.newBuilder().mergeFrom(merged).build());
        // Zero passes, so the bound includes 0.
        assertEquals(1, RecordVBuilder.newBuilder()
                                      .putAllCounts(ImmutableMap.of("a", 0))
                                      .build()
                                      .getCountsCount());
    }
}
