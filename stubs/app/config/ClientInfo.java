package app.config;

/**
 * Stand-in for the Google Mobile Ads SDK's internal client info: there is no client id, so the
 * identifier is empty.
 */
public final class ClientInfo {

    public static final ClientInfo current = new ClientInfo();

    public String identifier = "";
}
