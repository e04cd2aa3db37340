package unnamed;

public interface SessionTransport {
    String getName();

    LookupKey getCodec();

    TransportSettings getSettings();

    void sendRequest(SessionFactory sessionFactory, byte[] request);

    void sendResponse(Marker marker, byte[] response);

    interface Marker {
    }

    /**
     * A Session takes named values. visitClass opens a nested Session, and visitHandler returns a
     * SessionHandler for unnamed elements.
     */
    interface Session {
        void visitValue(Name name, Object value);

        void visitEnum(Name name, LookupKey type, Name entry);

        void visitArray(Name name, ArrayClassId arrayClassId);

        SessionHandler visitHandler(Name name);

        Session visitClass(Name name, LookupKey type);

        void close();
    }

    /**
     * A SessionHandler takes unnamed elements. visitSession opens a nested Session for one
     * element, and end closes the handler.
     */
    interface SessionHandler {
        void visitValue(Object value);

        void visitEnum(LookupKey entryKey, Name type);

        void visitArray(ArrayClassId arrayClassId);

        Session visitSession(LookupKey type);

        void end();
    }

    interface SessionFactory {
        Session open(LookupKey type, SourceProvider sourceProvider);
    }

    interface DefaultSessionFactory extends SessionFactory {
    }

}
