/*
 * In-memory line log scoped as a singleton for injection; both methods synchronize on the
 * instance, and getLines returns a copy so callers can read it while others keep logging.
 */
package eu.ralravik.javalib.push.logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushLogger {

    private final List<String> lines = new ArrayList<>();

    @Inject
    public PushLogger() {
    }

    public synchronized void log(String line) {
        lines.add(line);
    }

    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }
}
