/*
 * Checks that EntityOptions reports the visibility declared in a state type's entity option, and
 * FULL both when the declared value is the default and when the type has no option.
 */
package io.spine.option;

import io.spine.test.option.DefaultVisibilityState;
import io.spine.test.option.PlainState;
import io.spine.test.option.QueryableState;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import static io.spine.option.EntityOption.Visibility.FULL;
import static io.spine.option.EntityOption.Visibility.QUERY;
import static org.junit.jupiter.api.Assertions.assertEquals;

@DisplayName("EntityOptions should")
class EntityOptionsTest {

    @Test
    @DisplayName("give the declared visibility, and FULL for the default or none")
    void visibility() {
        assertEquals(QUERY, EntityOptions.getVisibility(QueryableState.class));
        assertEquals(FULL, EntityOptions.getVisibility(DefaultVisibilityState.class));
        // PlainState carries no entity option at all.
        assertEquals(FULL, EntityOptions.getVisibility(PlainState.class));
    }
}
