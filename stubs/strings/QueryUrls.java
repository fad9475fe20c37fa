// Replaces the string-joining helper that net/jalvovia/HttpGetRequest.java builds its query URL with.
package strings;

public final class QueryUrls {
    public static String join(String first, String second) {
        return first + second;
    }
}
