/*
 * ProviderBase extension that also exposes an Event2 payload through getPayload.
 */
package unnamed;

public interface ProviderSource extends ProviderBase {
   public Event2 getPayload();
}
