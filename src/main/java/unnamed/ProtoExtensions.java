/*
 * Declares static protobuf extension descriptors. Most attach repeated lists of annotations to
 * Kotlin metadata messages and to ProtoOptions and ValueMessage; two attach single values. Each
 * descriptor pairs the default instance of the message being extended with a field number, a wire
 * type and the element class. priorityExtension is built in its own field initializer. All the
 * others are assigned in the static block, so every one is set once class initialisation finishes.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class ProtoExtensions {

	
	/**
	 * Singular int32 at field 151 on SyncMessage, defaulting to 0. Static initializers run in
	 * textual order, so this one is ready before the static block below runs.
	 */
	public static final GeneratedMessageLite.GeneratedExtension<SyncMessage, Integer> priorityExtension = GeneratedMessageLite.newSingularGeneratedExtension(SyncMessage.DEFAULT_INSTANCE, 0, null, null, 151, WireFormat.FieldType.INT32, Integer.class);
	
	public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> groupEntries;
	
	public static final GeneratedMessageLite.GeneratedExtension<ProtoOptions, List<ProtoBuf.Annotation>> subGroups;
	
	public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> boundEntries;
	
	public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> ratingEntries;
	
	public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> profileEntries;
	
	public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> reportEntries;
	
	public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> levelExtension;
	
	public static final GeneratedMessageLite.GeneratedExtension<ValueMessage, List<ProtoBuf.Annotation>> channelEntries;
	
	public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> gaugeEntries;
	
	public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> streamEntries;
	
	public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> indexEntries;

	static {
		ProtoBuf.Class classDefault = ProtoBuf.Class.getDefaultInstance();
		ProtoBuf.Annotation entryDefault = ProtoBuf.Annotation.getDefaultInstance();
		// Every repeated descriptor below uses the message wire type and ProtoBuf.Annotation as
		// its element. The false argument marks each as not packed, since message fields cannot be
		// packed.
		WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
		groupEntries = GeneratedMessageLite.newRepeatedGeneratedExtension(classDefault, entryDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
		subGroups = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoOptions.DEFAULT_INSTANCE, entryDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
		boundEntries = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Function.getDefaultInstance(), entryDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
		ProtoBuf.Property recordDefault = ProtoBuf.Property.getDefaultInstance();
		// ProtoBuf.Property carries four extensions, at fields 150, 152 and 153 and levelExtension
		// at 151, because extension numbers must be unique within one extended message. The same
		// 150 can be reused across different messages.
		ratingEntries = GeneratedMessageLite.newRepeatedGeneratedExtension(recordDefault, entryDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
		profileEntries = GeneratedMessageLite.newRepeatedGeneratedExtension(recordDefault, entryDefault, null, 152, messageType, false, ProtoBuf.Annotation.class);
		reportEntries = GeneratedMessageLite.newRepeatedGeneratedExtension(recordDefault, entryDefault, null, 153, messageType, false, ProtoBuf.Annotation.class);
		ProtoBuf.Annotation.Argument.Value valueDefault = ProtoBuf.Annotation.Argument.Value.getDefaultInstance();
		// levelExtension is singular: one Argument.Value at field 151, whose default value is the
		// Value default instance itself.
		levelExtension = GeneratedMessageLite.newSingularGeneratedExtension(recordDefault, valueDefault, valueDefault, null, 151, messageType, ProtoBuf.Annotation.Argument.Value.class);
		channelEntries = GeneratedMessageLite.newRepeatedGeneratedExtension(ValueMessage.DEFAULT_INSTANCE, entryDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
		gaugeEntries = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.ValueParameter.getDefaultInstance(), entryDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
		streamEntries = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Type.getDefaultInstance(), entryDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
		indexEntries = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.TypeParameter.getDefaultInstance(), entryDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
	}

}
