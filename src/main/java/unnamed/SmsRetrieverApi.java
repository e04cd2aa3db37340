package unnamed;

/** The SMS retriever API object whose service call RemoteCallbackAdapter makes; the adapter only stores it. */
public final class SmsRetrieverApi {
}
