/*
 * Relays SMS verification events for one phone number to every listener of that number's session
 * in the owning PhoneAuthManager. When a code is sent, it stores the session id and marks the
 * session closed. It then completes the session, schedules a timeout or resends, depending on the
 * session's settings. On failure it logs the status, notifies the listeners and removes the
 * session.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class SmsCodeSentCallback extends ResultCallback3 {
    public final String phoneNumber;
    public final PhoneAuthManager owner;

    public SmsCodeSentCallback(PhoneAuthManager owner, ResultCallback3 callback3,
                               String phoneNumber) {
        super(callback3.first, callback3.second);
        this.owner = owner;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onCodeSent(String sessionId) {
        AuthLogger logger = PhoneAuthManager.LOGGER;
        Object[] args = new Object[0];
        // 3 is the debug log level
        if (logger.level <= 3) {
            logger.debug("onCodeSent", args);
        }
        // With no session for this number, the event is dropped after the debug log.
        ScheduledSession session = owner.sessions.get(phoneNumber);
        if (session != null) {
            for (ResultCallback3 callback : session.listeners) {
                callback.onCodeSent(sessionId);
            }
            session.closed = true;
            session.sessionId = sessionId;
            // A zero or negative timeout completes the session at once. A positive one schedules a
            // timeout unless the session is persistent, in which case a resend happens only when a
            // session token is present.
            if (session.timeoutMillis <= 0L) {
                owner.completeSession(phoneNumber);
            } else if (!session.persistent) {
                owner.scheduleTimeout(phoneNumber);
            } else if (!Preconditions.isNullOrEmpty(session.sessionToken)) {
                PhoneAuthManager.resendCode(owner, phoneNumber);
            }
        }
    }

    @Override
    public final void onVerificationFailed(Status status) {
        AuthLogger logger = PhoneAuthManager.LOGGER;
        String code = StatusCodes.describe(status.m);
        String message = status.n;
        // String.valueOf turns a null part into "null". The 39 covers the 38-character prefix plus
        // the separating space, so the builder is sized up front.
        int codeLength = String.valueOf(code).length();
        int messageLength = String.valueOf(message).length();
        logger.error(new StringBuilder(codeLength + 39 + messageLength).append(
                "SMS verification code request failed: ").append(
                code).append(" ").append(
                message).toString());
        ScheduledSession session = owner.sessions.get(phoneNumber);
        if (session != null) {
            for (ResultCallback3 callback : session.listeners) {
                callback.onVerificationFailed(status);
            }
            // Removal comes after the loop, so every listener is notified before the session is
            // dropped.
            owner.removeSession(phoneNumber);
        }
    }
}
