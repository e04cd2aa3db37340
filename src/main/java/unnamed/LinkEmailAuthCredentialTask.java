/*
 * An API task that links an email credential. The constructor rejects a null credential. execute
 * builds callbacks from context and options, registers them with the manager under key, then marks
 * itself finished and reports a result wrapping those callbacks, with no error. buildOperation
 * wraps this task in a LinkOperation.
 */
package unnamed;

public final class LinkEmailAuthCredentialTask extends ApiTask<LinkAuthResult, LinkAuthCallback> {
  public final EmailAuthCredential credential;

  public LinkEmailAuthCredentialTask(EmailAuthCredential credential) {
    super(2);
    Preconditions.checkNotNull(credential, "credential cannot be null");
    this.credential = credential;
  }

  @Override
  public final String getApiName() {
    return "linkEmailAuthCredential";
  }

  @Override
  public final void execute() {
    FirstParcelPart callbacks = ApiUtils.build(context, options);
    manager.register(key, callbacks);
    ParcelableDeviceConfig response = new ParcelableDeviceConfig(callbacks);
    // finished is set before the result is delivered.
    finished = true;
    resultSetter.setResult(response, null);
  }

  @Override
  public final OperationBuilder<CredentialCallbacks, LinkAuthResult> buildOperation() {
    OperationBuilder.Builder builder = OperationBuilder.builder();
    builder.operation = new LinkOperation(this);
    return builder.build();
  }
}
