package io.spine.base;

import com.google.protobuf.Message;

/**
 * A marker of a rejection, which tells why a command was not done.
 *
 * <p>The protoc plugin makes every message of a {@code *rejections.proto} file implement it.
 */
public interface RejectionMessage extends Message {
}
