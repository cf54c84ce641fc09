package unnamed;

/** What inspecting an import source gave: the source (SourceInfoResult), or why it cannot be imported (SourceFailure). */
public interface SourceLoadState {
}
