/*
 * Runnable that applies the consent value carried by an event to the measurement service for the
 * event's package. It does so only when the consent flag is enabled, and calls handleConsentChange
 * only when changedFrom reports a change from the stored consent.
 */
package unnamed;

public final class ConsentSettingRunnable implements Runnable {

    public final ServiceHost host;

    public final Event3 event;

    public ConsentSettingRunnable(ServiceHost serviceHost, Event3 event3) {
        this.host = serviceHost;
        this.event = event3;
    }

    @Override
    public final void run() {
        this.host.service.checkInitialized();
        MeasurementService service = this.host.service;
        Event3 event3 = this.event;
        // Flags are loaded before the flag lookup. With the consent flag off, the event is dropped
        // and nothing changes.
        FlagsInitializer.ensureLoaded();
        if (service.getConfig().isEnabled(null, Flags.consentFlag)) {
            service.getScheduler().checkOnWorkerThread();
            service.checkReady();
            Preconditions.e(event3.packageName);
            ConsentState consent = ConsentState.fromInt(event3.consentValue);
            // The stored consent is read before setConsent, so the comparison below uses the state
            // from before this event.
            ConsentState previousConsent = service.getConsent(event3.packageName);
            service.getLogger().debug.log("Setting consent, package, consent", event3.packageName, consent);
            service.setConsent(event3.packageName, consent);
            if (consent.changedFrom(previousConsent)) {
                service.handleConsentChange(event3);
            }
        }
    }
}
