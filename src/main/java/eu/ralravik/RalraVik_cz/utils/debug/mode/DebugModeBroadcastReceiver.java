/*
 * Turns a shared debug-mode flag on or off in response to a broadcast that is registered at
 * runtime. register subscribes a new instance to an action ending in this app's application ID.
 * onReceive sets the flag in DebugModeHolder to true only when a separate debug package is
 * installed and the intent carries a true extra, and logs the change at DEBUG level.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

public class DebugModeBroadcastReceiver extends BroadcastReceiver {
    public static final String INTENT_DEBUG_MODE_ENABLED = "INTENT_DEBUG_MODE_ENABLED";
    public static final String DEBUG_APP_PACKAGE = "eu.ralravik.lsdebugapp";



    private boolean isDebugAppInstalled(PackageManager packageManager) {
        // Without a package manager the debug app counts as absent, which forces the disabled
        // branch.
        if(packageManager == null) {
            return false;
        }
        try{
            // getPackageInfo throws NameNotFoundException when the package is missing, so reaching
            // the next line means it is installed.
            packageManager.getPackageInfo(DEBUG_APP_PACKAGE, 0);
            return true;
        }catch(PackageManager.NameNotFoundException e){
            return false;
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if(isDebugAppInstalled(context.getPackageManager()) && intent.getBooleanExtra(INTENT_DEBUG_MODE_ENABLED, false)) {

            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Debug mode enabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(true);
        }
        else {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Debug mode disabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(false);
        }
    }

    public static void register(Context context) {
        context.registerReceiver(new DebugModeBroadcastReceiver(), new IntentFilter("eu.ralravik.lsdebugap.debug.mode." + BuildConfig.APPLICATION_ID));
    }
}
