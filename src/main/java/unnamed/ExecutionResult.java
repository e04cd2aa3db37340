/*
 * Immutable value holder for the execution part of a crash report event: threads, exception,
 * signal and binary images are set once in the constructor and returned by the getters. Equality,
 * hashing and toString are built over those four fields, so this object equals any Execution, of
 * any implementation, whose four getters return equal values.
 */
package unnamed;

public final class ExecutionResult extends CrashlyticsReport.Session.Event.Application.Execution {
    public final ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread> threads;
    public final CrashlyticsReport.Session.Event.Application.Execution.Exception exception;
    public final CrashlyticsReport.Session.Event.Application.Execution.Signal signal;
    public final ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.BinaryImage> binaries;

    public ExecutionResult(ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread> threads2, CrashlyticsReport.Session.Event.Application.Execution.Exception exception2, CrashlyticsReport.Session.Event.Application.Execution.Signal signal2, ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.BinaryImage> binaries2) {
        this.threads = threads2;
        this.exception = exception2;
        this.signal = signal2;
        this.binaries = binaries2;
    }

    @Override
    public ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.BinaryImage> getBinaries() {
        return this.binaries;
    }

    @Override
    public CrashlyticsReport.Session.Event.Application.Execution.Exception getException() {
        return this.exception;
    }

    @Override
    public CrashlyticsReport.Session.Event.Application.Execution.Signal getSignal() {
        return this.signal;
    }

    @Override
    public ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread> getThreads() {
        return this.threads;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The check is against the abstract Execution type and reads the other object's getters,
        // not its fields, so a different Execution implementation can still compare equal.
        if (!(other instanceof CrashlyticsReport.Session.Event.Application.Execution)) {
            return false;
        }
        CrashlyticsReport.Session.Event.Application.Execution execution = (CrashlyticsReport.Session.Event.Application.Execution) other;
        // All four fields must be non-null, since both equals and hashCode dereference each one.
        if (this.threads.equals(execution.getThreads()) && this.exception.equals(execution.getException()) && this.signal.equals(execution.getSignal()) && this.binaries.equals(execution.getBinaries())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // An accumulator starts at 1000003, each field's hash is XORed in, and the accumulator is
        // multiplied by 1000003 between fields, with int overflow wrapping. For hashes t, e, s, b
        // this gives ((((t^1000003)*1000003^e)*1000003^s)*1000003)^b, so field order changes the
        // result.
        return ((((((this.threads.hashCode() ^ 1000003) * 1000003) ^ this.exception.hashCode()) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    @Override
    public String toString() {
        // Produces Execution{threads=..., exception=..., signal=..., binaries=...}, with each
        // field rendered by its own toString.
        StringBuilder builder = StringBuilderUtil.newBuilder("Execution{threads=");
        builder.append(this.threads);
        builder.append(", exception=");
        builder.append(this.exception);
        builder.append(", signal=");
        builder.append(this.signal);
        builder.append(", binaries=");
        builder.append(this.binaries);
        builder.append("}");
        return builder.toString();
    }
}
