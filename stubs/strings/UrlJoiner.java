// Replaces the string-joining helper that net/jalvovia/HttpGetRequest.java builds its query URL with.
package strings;

public final class UrlJoiner {
    public static String join(String... parts) {
        return String.join("", parts);
    }
}
