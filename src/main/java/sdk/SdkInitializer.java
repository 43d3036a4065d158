/*
 * Stores the application context in a static field on init so other code can read it later.
 */
package sdk;

import android.content.Context;

/**
 * Application.onCreate hands it the application context once the HTTP client is set. The app carries no other
 * SDK that needs setting up here, so it only keeps the context.
 */
public final class SdkInitializer {
    public static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }
}
