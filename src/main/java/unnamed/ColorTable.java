/*
 * Message type holding a version number and a list of table entries, on the same lite message base
 * class as the other messages. dynamicMethod serves the base class by numeric code. parseFrom and
 * newBuilder start from the default instance registered at class load. Static helpers write fields
 * on a given instance. The entry list starts as a shared empty list, which is swapped for a
 * mutable copy on the first add.
 */
package unnamed;

import java.util.List;

public final class ColorTable extends AbstractMessage<ColorTable, ColorTableBuilder> implements Buildable {
  private static final ColorTable defaultInstance = new ColorTable();
  private int version;
  /**
   * Every new table shares this empty list until an entry is added.
   */
  private ListOperations<ColorTableEntry> entries = (ListOperations<ColorTableEntry>) (ListOperations) Internal.EMPTY_LIST;

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 1 -> {
        return (byte) 1;
      }
      case 6 -> {
        return defaultInstance;
      }
      case 3 -> {
        // The entry class is listed after the schema strings in the info objects.
        Object[] objects = new Object[]{"", "", ColorTableEntry.class};
        return new RawMessageInfo(ColorTable.defaultInstance, "", objects);
      }
      case 5 -> {
        return new ColorTableBuilder(null);
      }
      case 4 -> {
        return new ColorTable();
      }
      default -> {
        return null;
      }
    }
  }

  static {
    registerDefaultInstance(ColorTable.class, defaultInstance);
  }

  public static ColorTable parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, data, extensionRegistryLite);
  }

  public static ColorTableBuilder newBuilder() {
    return (ColorTableBuilder) defaultInstance.createBuilder();
  }

  public final int getVersion() {
    return version;
  }

  /**
   * Returns the backing list itself rather than a copy.
   */
  public final List<ColorTableEntry> getEntriesList() {
    return entries;
  }

  public final int getEntriesCount() {
    return entries.size();
  }

  public final ColorTableEntry getEntry(int index) {
    return entries.get(index);
  }

  public static ColorTable getDefaultInstance() {
    return defaultInstance;
  }

  public static void setVersion(ColorTable colorTable, int version) {
    colorTable.version = version;
  }

  public static void addEntry(ColorTable colorTable, ColorTableEntry entry) {
    // A null entry throws NullPointerException here, before the list is touched.
    entry.getClass();
    ListOperations<ColorTableEntry> listOperations = colorTable.entries;
    // A read-only list is replaced by a mutable copy with room for 10 entries when it is empty, or
    // for twice its size otherwise; for example, 4 entries get a capacity of 8.
    if (!listOperations.isModifiable()) {
      int size = listOperations.size();
      colorTable.entries = listOperations.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }
    colorTable.entries.add(entry);
  }
}
