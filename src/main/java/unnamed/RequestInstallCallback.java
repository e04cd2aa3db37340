/*
 * Callback that bundles the install service client, the task source and a RequestId labelled
 * "OnRequestInstallCallback". Each instance builds its own fresh RequestId.
 */
package unnamed;

public final class RequestInstallCallback extends RequestCallbackBase {
    public final InstallServiceClient service;
    public final RequestId requestId;
    public final InstallTaskSource taskSource;

    public RequestInstallCallback(InstallServiceClient service, InstallTaskSource taskSource) {
        super();
        RequestId requestId = new RequestId("OnRequestInstallCallback");
        this.service = service;
        this.requestId = requestId;
        this.taskSource = taskSource;
    }
}
