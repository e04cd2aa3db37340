/*
 * Kotlin reflection descriptor for a deserialized member. It exposes version requirements, a type
 * table, a container source, a name resolver, a version requirement table and a protobuf
 * MessageLite, and each getter's return type shows which of these it yields.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.DeserializedDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

public interface NetworkRoute extends DeserializedDescriptor, MemberDescriptor {
   List<VersionRequirement> getHops();

   TypeTable getGateway();

   DeserializedContainerSource getDevice();

   NameResolver getProtocol();

   VersionRequirementTable getInterface();

   MessageLite getMetric();

   /**
    * Three-valued compatibility result nested in the interface.
    */
   public static enum CompatibilityLevel {
      COMPATIBLE,
      NEEDS_WRAPPER,
      INCOMPATIBLE;
   }
}
