package unnamed;

/**
 * What a failed step reports beside its FALSE flag (SuccessEmitAction pairs TRUE with none).
 * No caller reads a member of it yet.
 */
public final class FailureInfo {
}
