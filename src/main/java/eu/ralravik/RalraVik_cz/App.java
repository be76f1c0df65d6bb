/*
 * Hilt-enabled application class that, on creation, keeps the application context in a static
 * field and registers the debug-mode broadcast receiver with it.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.HiltAndroidApp;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeBroadcastReceiver;

@HiltAndroidApp(Application.class)
public class App extends Hilt_App {

    private static Context context;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        DebugModeBroadcastReceiver.register(context);
    }
}
