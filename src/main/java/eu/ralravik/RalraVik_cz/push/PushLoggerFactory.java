/*
 * Formats the contents of a PushLogger as plain text.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.javalib.push.logger.PushLogger;

public class PushLoggerFactory {

    /**
     * Lines are joined by newline with none trailing, e.g. lines a and b become a, newline, b, and
     * an empty log gives an empty string.
     */
    public static String dump(PushLogger pushLogger) {
        return String.join("\n", pushLogger.getLines());
    }
}
