/*
 * Callback that Kocka.log invokes with a LogManager to emit messages.
 */
package eu.ralravik.core.logger;

public interface LogCallback {
    void onEnabled(LogManager manager);
}
