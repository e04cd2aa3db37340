package unnamed;

public final class SchemaHolder {

  /**
   * Instance of "com.google.protobuf.ExtensionSchemaFull" created through reflection, or null if it
   * cannot be created.
   */
  public static final AbstractStorageAdapter<?> fullSchema = loadSchemaForFullRuntime();

  /**
   * The lite schema is always present, unlike the full one.
   */
  public static final AbstractStorageAdapter<?> liteSchema = new LiteSchemaStub();

  /**
   * Any exception, such as the class being absent, yields null, so fullSchema may be null.
   */
  private static AbstractStorageAdapter<?> loadSchemaForFullRuntime() {
    try {
      final Class<?> clazz =
          Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (AbstractStorageAdapter<?>) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
