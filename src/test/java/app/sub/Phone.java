package app.sub;

import java.security.Security;

import keystore.AndroidKeyStoreProvider;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Plays one phone: runs {@link PhoneSession} in a Robolectric sandbox inside this process, so that
 * the session reads the typed steps from this process's standard input. Not a test.
 *
 * <pre>java ... app.sub.Phone ws://127.0.0.1:PORT/ws</pre>
 */
public final class Phone {
    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: app.sub.Phone ws://127.0.0.1:PORT/ws");
            System.exit(2);
        }
        System.setProperty(PhoneSession.RELAY, args[0]);
        // The device's keystore; registered before the sandbox starts, since SubApp.onCreate is the first to use it.
        Security.addProvider(new AndroidKeyStoreProvider(null));
        Result result = new JUnitCore().run(PhoneSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
