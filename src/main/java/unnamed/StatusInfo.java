/*
 * Mutable pair of status code and message. The three-argument constructor does not keep its byte
 * array.
 */
package unnamed;

public class StatusInfo {
    public int code;
    public String message;

    public StatusInfo(int code, String message){
        this.code = code;
        this.message = message;
    }

    public StatusInfo(int code, String message, byte[] zipData) {
        this.code = code;
        this.message = message;
    }
}
