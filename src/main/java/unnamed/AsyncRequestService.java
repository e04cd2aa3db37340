/*
 * Declares asynchronous operations that subclasses implement. Each method returns nothing and
 * takes a request object, sometimes with an Android Context, plus a ResultListener whose type
 * parameter is the value handed back. Callers get their result through that listener, not through
 * a return value.
 */
package unnamed;

import android.content.Context;

public abstract class AsyncRequestService {
    /**
     * The listener is typed Void, so it carries no payload value. deleteRecord below is the same
     * and takes only a String id.
     */
    public abstract void uploadLog(UploadLogRequest uploadLogRequest, ResultListener<Void> resultListener);

    public abstract void deleteRecord(String id, ResultListener<Void> resultListener);

    /**
     * The listener's type parameter is the result delivered. It need not match the request's name:
     * here a HistoryRequest yields a TokenResponse.
     */
    public abstract void fetchHistory(HistoryRequest historyRequest, ResultListener<TokenResponse> resultListener);

    public abstract void fetchBadge(BadgeRequest badgeRequest, ResultListener<BadgeResponse> resultListener);

    /**
     * This method and fetchSetup, fetchProfile, fetchMediaInfo and fetchRacePlan take an Android
     * Context ahead of the request.
     */
    public abstract void fetchLeaderboard(Context context, LeaderboardRequest leaderboardRequest, ResultListener<LeaderboardResponse> resultListener);

    public abstract void fetchChallenge(MfaEnrollmentRequest mfaEnrollmentRequest, ResultListener<ChallengeResponse> resultListener);

    public abstract void fetchNotice(NoticeRequest noticeRequest, ResultListener<SessionInfoParser> resultListener);

    public abstract void fetchSetup(Context context, SetupRequest setupRequest, ResultListener<TokenResponse2> resultListener);

    public abstract void fetchDeviceStatus(LookupRequest lookupRequest, ResultListener<TokenRequest> resultListener);

    public abstract void fetchSettings(SettingsRequest settingsRequest, ResultListener<SettingsResponse> resultListener);

    public abstract void fetchProfile(Context context, ProfileRequest profileRequest, ResultListener<CredentialRequest> resultListener);

    public abstract void fetchRoute(LoginRequest loginRequest, ResultListener<LoginResponse> resultListener);

    public abstract void fetchMediaInfo(Context context, MediaInfoRequest mediaInfoRequest, ResultListener<MediaInfoResponse> resultListener);

    public abstract void fetchFirmwareStatus(FirmwareStatusRequest firmwareStatusRequest, ResultListener<FirmwareStatusResponse> resultListener);

    public abstract void fetchWorkout(IdTokenJsonProvider idTokenJsonProvider, ResultListener<WorkoutResponse> resultListener);

    public abstract void fetchSession(TokenOptions tokenOptions, ResultListener<SessionResponse> resultListener);

    public abstract void fetchVehicleState(VehicleStateRequest vehicleStateRequest, ResultListener<VehicleStateResponse> resultListener);

    public abstract void fetchTrackLog(TrackLogRequest trackLogRequest, ResultListener<IdentityResolver> resultListener);

    public abstract void fetchEngineData(ParcelDataModel parcelDataModel, ResultListener<EngineData> resultListener);

    public abstract void fetchRacePlan(Context context, SignInRequestJson signInRequestJson, ResultListener<SignInResponse> resultListener);
}
