package unnamed;

/**
 * The item type OneFloatMapper accepts; it reads no member of it.
 */
public interface InputItem {
}
