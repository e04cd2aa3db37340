/*
 * Interfaces built on Kotlin reflection name types. A transport exposes a name, a codec ClassId
 * and a KotlinClassHeader, and sends byte-array requests and responses. Session and SessionHandler
 * are visitor-style callbacks receiving named values, enums, arrays and nested sessions.
 * SessionFactory opens a Session for a class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface SessionTransport {
    String getName();

    ClassId getCodec();

    KotlinClassHeader getSettings();

    void sendRequest(SessionFactory sessionFactory, byte[] request);

    void sendResponse(Marker marker, byte[] response);

    interface Marker {
    }

    /**
     * visitHandler and visitClass return nested visitors, and close ends this session.
     */
    interface Session {
        void visitValue(Name name, Object value);

        void visitEnum(Name name, ClassId type, Name entry);

        void visitArray(Name name, ArrayClassId arrayClassId);

        SessionHandler visitHandler(Name name);

        Session visitClass(Name name, ClassId type);

        void close();
    }

    interface SessionHandler {
        void visitValue(Object value);

        void visitEnum(ClassId entryKey, Name type);

        void visitArray(ArrayClassId arrayClassId);

        Session visitSession(ClassId type);

        void end();
    }

    interface SessionFactory {
        Session open(ClassId type, SourceProvider sourceProvider);
    }

    interface DefaultSessionFactory extends SessionFactory {
    }

}
