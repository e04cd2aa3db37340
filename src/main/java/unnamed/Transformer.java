package unnamed;

/**
 * Maps an outgoing event before it is sent, and turns a sample batch into a transport result.
 */
public interface Transformer {
    TransportEvent transformRequest(TransportEvent event);

    TransportResult transformResponse(SampleBatch sampleBatch);
}
