/*
 * Logs each uncaught exception with the thread's name under the tag CrashHandler. It then forwards
 * the exception to Application.defaultExceptionHandler when that field is set; when the field is
 * null the exception is only logged.
 */
package appsupport;

import android.util.Log;

import com.lornerex.application.Application;

/**
 * The process-wide uncaught-exception handler: logs the crash, then hands it to the handler that was in place
 * before (kept in Application.defaultExceptionHandler), which ends the process as usual.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Application application;

    public CrashHandler(Application application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), throwable);
        // The field is read at crash time, so Application must store the previous handler before
        // it installs this one. Otherwise there is nothing to forward to, or the handler forwards
        // to itself.
        if (application.defaultExceptionHandler != null) {
            application.defaultExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
