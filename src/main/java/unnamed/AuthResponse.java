package unnamed;

/**
 * Reply of the device to auth1: what the backend's authorize call needs (serial number, hash, mac,
 * counter, timestamp, rand), with the ip the request was sent with.
 */
public final class AuthResponse {
    public final String sn;
    public final String hash;
    public final int counter;
    public final int rand;
    public final String mac;
    public final String ip;
    public final int timestamp;

    public AuthResponse(String sn, String hash, int counter, int rand, String mac, String ip, int timestamp) {
        this.sn = sn;
        this.hash = hash;
        this.counter = counter;
        this.rand = rand;
        this.mac = mac;
        this.ip = ip;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "AuthResponse(sn=" + sn + ", hash=" + hash + ", counter=" + counter + ", rand=" + rand + ", mac=" + mac + ", ip=" + ip + ", timestamp=" + timestamp + ')';
    }
}
