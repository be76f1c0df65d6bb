package eu.ralravik.RalraVik_cz.utils;

import android.widget.Toast;

import eu.ralravik.RalraVik_cz.App;

public class SharedToast {

    /**
     * Shows a toast through the global App context, so callers need no Context of their own.
     */
    public static void showText(String text, int duration) {
        Toast.makeText(App.getContext(), text, duration).show();
    }
}
