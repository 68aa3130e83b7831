package app.sub;

import java.io.File;
import java.security.Security;

import keystore.AndroidKeyStoreProvider;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Plays one phone: runs {@link PhoneSession} in a Robolectric sandbox inside this process, so that
 * the session reads the typed steps from this process's standard input. Not a test. With a device
 * folder (-Dphone.device) the app's data and keystore live there; the step "restart" ends this
 * process with exit code 3, and the start script starts the next one over the same folder.
 *
 * <pre>java [-Dphone.device=FOLDER] [-Dphone.referrer=TEXT] ... app.sub.Phone ws://127.0.0.1:PORT/ws</pre>
 */
public final class Phone {
    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: app.sub.Phone ws://127.0.0.1:PORT/ws");
            System.exit(2);
        }
        System.setProperty(PhoneSession.RELAY, args[0]);
        // The device's keystore; registered before the sandbox starts, since SubApp.onCreate is the first to use it.
        String device = System.getProperty(PhoneSession.DEVICE);
        Security.addProvider(new AndroidKeyStoreProvider(device == null ? null : new File(device, "keystore")));
        Result result = new JUnitCore().run(PhoneSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(!result.wasSuccessful() ? 1 : System.getProperty(PhoneSession.RESTART) != null ? 3 : 0);
    }
}
