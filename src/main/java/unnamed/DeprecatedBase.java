/*
 * Deprecated empty class that implements BaseComponent without adding members.
 */
package unnamed;

@Deprecated
public class DeprecatedBase implements BaseComponent {
}
