/*
 * Robolectric tests for the app's debug tooling: toggling debug mode by broadcast, sending logcat
 * plus the push log through a share intent, reporting a failed log save with a toast, and creating
 * the sound manager while opening the notifications directory to all users. Each case drives the
 * app by broadcasting an intent, running the queued main-looper work and then inspecting the next
 * activity the app tried to start, the Kocka log tag or the latest toast.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import dagger.hilt.internal.GeneratedComponentManager;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeBroadcastReceiver;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.RalraVik_cz.utils.notification.sound.SoundManagerFactory;
import eu.ralravik.javalib.utils.notification.sound.SoundManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Explicit intent addressed to DebugSendIntentReceiver, reused by every test that triggers a
     * log send.
     */
    private final Intent sendLog = new Intent().setComponent(new ComponentName(app, DebugSendIntentReceiver.class));

    private Intent send(Intent intent) {
        // Clearing the log first means index 0 of the Kocka tag is the message from this
        // broadcast.
        ShadowLog.clear();
        app.sendBroadcast(intent);
        // Broadcast delivery is queued on the main looper, so idling it makes the receiver run
        // before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the receiver started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Broadcasts the debug-mode action with the given extra, then checks both the holder flag and
     * the first Kocka message against the expected state.
     */
    private void switchDebugMode(boolean extra, boolean expected) {
        send(new Intent("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.Baseball24")
                .putExtra(DebugModeBroadcastReceiver.INTENT_DEBUG_MODE_ENABLED, extra));
        assertEquals(expected, DebugModeHolder.getInstance().isEnabled());
        assertEquals(expected ? "Debug mode enabled" : "Debug mode disabled", ShadowLog.getLogsForTag("Kocka").get(0).msg);
    }

    @Test
    public void debugModeNeedsDebugAppAndExtraTrue() {
        // Debug mode turns on only while the debug app package is installed and the extra is true;
        // after the package is removed, a true extra still leaves it off.
        shadowOf(app.getPackageManager()).addPackage(DebugModeBroadcastReceiver.DEBUG_APP_PACKAGE);
        switchDebugMode(true, true);
        switchDebugMode(false, false);
        shadowOf(app.getPackageManager()).removePackage(DebugModeBroadcastReceiver.DEBUG_APP_PACKAGE);
        switchDebugMode(true, false);
    }

    @Test
    public void sendsLogcatFileAndPushLog() throws Exception {
        // Injecting a separate receiver instance through the Hilt component yields the singleton
        // PushLogger that the broadcast's receiver also gets, so lines logged here appear in the
        // sent text.
        DebugSendIntentReceiver injected = new DebugSendIntentReceiver();
        ((DebugSendIntentReceiver_GeneratedInjector) ((GeneratedComponentManager<?>) app).generatedComponent())
                .injectDebugSendIntentReceiver(injected);
        injected.pushLogger.log("push one");
        injected.pushLogger.log("push two");
        Log.i("Test", "logcat line");

        Intent sent = send(sendLog);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("LOGCAT from eu.ralravik.Baseball24", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // Expected text is the prefix, a blank line, then the logged lines joined by newlines.
        assertEquals("Push log: \n\npush one\npush two", sent.getStringExtra(Intent.EXTRA_TEXT));
        // The stream points at the same log/ path under the files directory that is read back
        // below.
        assertEquals("content://eu.ralravik.Baseball24.fileprovider/log/eu.ralravik.Baseball24.logcat",
                sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        File logcat = new File(app.getFilesDir(), "log/eu.ralravik.Baseball24.logcat");
        assertTrue(Files.readString(logcat.toPath()).contains("I/Test: logcat line"));

        // With activity checking on, starting an activity nothing resolves throws, so null here
        // shows the receiver copes with having no share target.
        shadowOf(app).checkActivities(true);
        assertNull(send(sendLog));
    }

    @Test
    public void toastsWhenLogFileCannotBeWritten() throws Exception {
        // A plain file named log stands where the log directory must go, so writing the logcat
        // file fails.
        new File(app.getFilesDir(), "log").createNewFile();
        assertNull(send(sendLog));
        assertEquals("Error while saving debug!", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void createsSoundManagerAndOpensNotificationsDirForAll() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
        dir.mkdirs();
        // Read and execute are removed for everyone first, so the r-x check below passes only if
        // the factory reopens the directory.
        dir.setReadable(false, false);
        dir.setExecutable(false, false);
        assertTrue(SoundManagerFactory.create(app) instanceof SoundManagerImpl);
        // substring(6) keeps the last three characters of the rwxrwxrwx form, which are the
        // permissions for others.
        assertEquals("r-x", PosixFilePermissions.toString(Files.getPosixFilePermissions(dir.toPath())).substring(6));

        // With storage removed, the factory must still return a manager rather than fail.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertTrue(SoundManagerFactory.create(app) instanceof SoundManagerImpl);
    }
}
