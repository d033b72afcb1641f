package io.spine.base;

import com.google.protobuf.Message;

/**
 * A marker of a command, which tells what to do.
 *
 * <p>The protoc plugin makes every message of a {@code *commands.proto} file implement it.
 */
public interface CommandMessage extends Message {
}
