package unnamed;

import java.util.List;

/**
 * Protobuf extension descriptors. The numbers are field tags on the wire, so changing one stops
 * previously written data from being read into that extension.
 */
public final class ProtoExtensions {

	
	/**
	 * Singular INT32 extension 151 on SyncMessage; when absent it reads as the default 0.
	 */
	public static final AbstractMessage2.Extension<SyncMessage, Integer> priorityExtension = AbstractMessage2.newSingularExtension(SyncMessage.DEFAULT_INSTANCE, 0, null, null, 151, FieldType.INT32, Integer.class);
	
	public static final AbstractMessage2.Extension<ClassMessage, List<AnnotationEntry>> groupEntries;
	
	public static final AbstractMessage2.Extension<ProtoOptions, List<AnnotationEntry>> subGroups;
	
	public static final AbstractMessage2.Extension<EntryMessage, List<AnnotationEntry>> boundEntries;
	
	public static final AbstractMessage2.Extension<RecordMessage, List<AnnotationEntry>> ratingEntries;
	
	public static final AbstractMessage2.Extension<RecordMessage, List<AnnotationEntry>> profileEntries;
	
	public static final AbstractMessage2.Extension<RecordMessage, List<AnnotationEntry>> reportEntries;
	
	public static final AbstractMessage2.Extension<RecordMessage, AnnotationEntry.Argument.Value> levelExtension;
	
	public static final AbstractMessage2.Extension<ValueMessage, List<AnnotationEntry>> channelEntries;
	
	public static final AbstractMessage2.Extension<ParameterMessage, List<AnnotationEntry>> gaugeEntries;
	
	public static final AbstractMessage2.Extension<ProtoType, List<AnnotationEntry>> streamEntries;
	
	public static final AbstractMessage2.Extension<DataPoint, List<AnnotationEntry>> indexEntries;

	static {
		ClassMessage classDefault = ClassMessage.DEFAULT_INSTANCE;
		AnnotationEntry entryDefault = AnnotationEntry.DEFAULT_INSTANCE;
		FieldType messageType = FieldType.MESSAGE;
		groupEntries = AbstractMessage2.newRepeatedExtension(classDefault, entryDefault, null, 150, messageType, false, AnnotationEntry.class);
		subGroups = AbstractMessage2.newRepeatedExtension(ProtoOptions.DEFAULT_INSTANCE, entryDefault, null, 150, messageType, false, AnnotationEntry.class);
		boundEntries = AbstractMessage2.newRepeatedExtension(EntryMessage.DEFAULT_INSTANCE, entryDefault, null, 150, messageType, false, AnnotationEntry.class);
		// RecordMessage carries four extensions and so needs four distinct numbers: 150, 152 and
		// 153 for lists, and 151 for the singular value.
		RecordMessage recordDefault = RecordMessage.DEFAULT_INSTANCE;
		ratingEntries = AbstractMessage2.newRepeatedExtension(recordDefault, entryDefault, null, 150, messageType, false, AnnotationEntry.class);
		profileEntries = AbstractMessage2.newRepeatedExtension(recordDefault, entryDefault, null, 152, messageType, false, AnnotationEntry.class);
		reportEntries = AbstractMessage2.newRepeatedExtension(recordDefault, entryDefault, null, 153, messageType, false, AnnotationEntry.class);
		AnnotationEntry.Argument.Value valueDefault = AnnotationEntry.Argument.Value.DEFAULT_INSTANCE;
		// Singular message extension whose default is the Value default instance, so an absent
		// field reads as that instance rather than null.
		levelExtension = AbstractMessage2.newSingularExtension(recordDefault, valueDefault, valueDefault, null, 151, messageType, AnnotationEntry.Argument.Value.class);
		channelEntries = AbstractMessage2.newRepeatedExtension(ValueMessage.DEFAULT_INSTANCE, entryDefault, null, 150, messageType, false, AnnotationEntry.class);
		gaugeEntries = AbstractMessage2.newRepeatedExtension(ParameterMessage.DEFAULT_INSTANCE, entryDefault, null, 150, messageType, false, AnnotationEntry.class);
		streamEntries = AbstractMessage2.newRepeatedExtension(ProtoType.DEFAULT_INSTANCE, entryDefault, null, 150, messageType, false, AnnotationEntry.class);
		indexEntries = AbstractMessage2.newRepeatedExtension(DataPoint.DEFAULT_INSTANCE, entryDefault, null, 150, messageType, false, AnnotationEntry.class);
	}

}
