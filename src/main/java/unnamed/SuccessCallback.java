package unnamed;

/** Told a firmware file once it is read: the error message (null when none) and the file read. */
public interface SuccessCallback {
    void onResult(String errorMessage, FwData fwData, FwData data);
}
