/*
 * Handles a broadcast by saving the current logcat buffer to a file under the app's files root and
 * starting an email send activity with that file attached. The message body holds the injected
 * push logger's dump. onReceive calls the superclass first, then sendMail writes the file, builds
 * the intent and starts it. getContentText supplies the body text. Any I/O or runtime failure is
 * shown as a long toast instead of propagating.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import dagger.hilt.android.AndroidEntryPoint;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.push.PushLoggerFactory;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.javalib.push.logger.PushLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.inject.Inject;

@AndroidEntryPoint(BroadcastReceiver.class)
public class DebugSendIntentReceiver extends Hilt_DebugSendIntentReceiver {

    private static final String EMAIL = "debug@mail.example";
    private static final String TYPE_MESSAGE_EMAIL = "message/rfc822";

    @Inject
    PushLogger pushLogger;

    /**
     * Reads the injected pushLogger, so it is only valid after super.onReceive has run.
     */
    private String getContentText() {
        return "Push log: \n\n"+PushLoggerFactory.dump(pushLogger);
    }

    private void sendMail(Context context) {
        File logDir;
        File logFile;
        BufferedReader reader = null;
        BufferedWriter writer = null;
        try {
            logDir = new File(FileUtils.getFilesRootDirectory() + "/log");
            // The mkdirs result is ignored; if the directory cannot be created, opening the stream
            // below throws and the catch shows the toast.
            logDir.mkdirs();
            logFile = new File(logDir, BuildConfig.APPLICATION_ID+".logcat");
            // FileOutputStream without append mode truncates the file, so each request replaces
            // the previous dump.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile)));
            // The -d option makes logcat print the existing buffer and exit, so the read loop ends
            // at end of stream instead of blocking; -v time prefixes each line with a timestamp.
            Process process = Runtime.getRuntime().exec("logcat -v time -d");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                writer.write(line);
                writer.newLine();
            }
            // Closing here, before the file's URI is shared, flushes the buffered lines to disk;
            // the second close in finally then does no harm.
            writer.close();

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { EMAIL });
            sendIntent.setType(TYPE_MESSAGE_EMAIL);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "LOGCAT from "+BuildConfig.APPLICATION_ID);
            // The authority must match the FileProvider declared for this package, and the file's
            // directory must be one it exposes, or getUriForFile throws IllegalArgumentException.
            sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", logFile));
            // Needed because a receiver's context is not an Activity, and starting an activity
            // from it without a new task fails.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getContentText());
            context.startActivity(sendIntent);

        } catch (IOException | RuntimeException ignore) {
            SharedToast.showText("Error while saving debug!", Toast.LENGTH_LONG);
        } finally {
            try {
                if(reader != null) {
                    reader.close();
                }
                if(writer != null) {
                    writer.close();
                }
            } catch (IOException ignore) {}
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs first so that injection sets pushLogger before sendMail reads it.
        super.onReceive(context, intent);
        sendMail(context);
    }
}
