package io.spine.validate;

import io.spine.base.ConversionException;

import java.util.List;
import java.util.Map;

/**
 * Converts raw string values to the types of message fields.
 */
final class Converter {

    private Converter() {
    }

    static <V> V convert(String value, Class<V> type) throws ConversionException {
        throw new UnsupportedOperationException("TODO(helper)");
    }

    static <V> List<V> convertToList(String value, Class<V> elementType)
            throws ConversionException {
        throw new UnsupportedOperationException("TODO(helper)");
    }

    static <K, V> Map<K, V> convertToMap(String value, Class<K> keyType, Class<V> valueType)
            throws ConversionException {
        throw new UnsupportedOperationException("TODO(helper)");
    }
}
