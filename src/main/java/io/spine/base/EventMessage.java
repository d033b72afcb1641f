package io.spine.base;

import com.google.protobuf.Message;

/**
 * A marker of an event, which tells what happened.
 *
 * <p>The protoc plugin makes every message of a {@code *events.proto} file implement it.
 */
public interface EventMessage extends Message {
}
