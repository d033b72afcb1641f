package io.spine.tools.protoc;

/** TODO(helper): write. */
public final class CompilerOutput {
}
