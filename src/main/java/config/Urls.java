/*
 * Holds the API base URL in a mutable static field; it is empty when the property is unset.
 */
package config;

/**
 * The API server's base URL. A run sets it with the system property {@code api.baseUrl}
 * (read once, when the class loads); a test may assign the field. No address is written here.
 */
public final class Urls {

    public static String baseUrl = System.getProperty("api.baseUrl", "");
}
