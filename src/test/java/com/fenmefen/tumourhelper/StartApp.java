package com.fenmefen.tumourhelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Arrays;

/**
 * The start command (README): mvn -q test -Dtest=StartApp. Starts the server replacement, then the app as a phone's
 * launcher does, on a phone's screen, and prints each screen it reaches. With -Dphone.wait=SECONDS it then reads commands, a line each,
 * appended to target/phone-input from another terminal (the README lists them); it stops after that many seconds
 * without one, or at quit (once the app's last screen has closed it still reads them: restart starts it again).
 * Not a test: surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        File input = new File("target/phone-input");
        new FileWriter(input).close();
        System.out.println("[phone] server " + TestServer.get().url());
        Phone phone = new Phone().launch();
        long wait = Long.getLong("phone.wait", 0) * 1000;
        long idleSince = System.currentTimeMillis();
        try (BufferedReader in = new BufferedReader(new FileReader(input))) {
            while (System.currentTimeMillis() - idleSince < wait) {
                String line = in.readLine();
                if (line == null) {
                    phone.settle();
                    continue;
                }
                idleSince = System.currentTimeMillis();
                String[] w = line.trim().split("\\s+", 3);
                String rest = line.trim().substring(w[0].length()).trim();
                try {
                    switch (w[0]) {
                        case "tap": phone.tap(rest); break;
                        case "hold": phone.hold(rest); break;
                        case "type": phone.type(w[1], w.length > 2 ? w[2] : ""); break;
                        case "key": phone.key(w[1], w[2]); break;
                        case "swipe": if (rest.equals("back")) phone.swipeBack(); else phone.swipe(); break;
                        case "scroll": phone.scroll(rest.isEmpty() ? null : rest); break;
                        case "pick": phone.pick(rest.split("\\s+")); break;
                        case "follow": phone.follow(rest); break;
                        case "bridge": phone.bridge(w[1], Arrays.stream(rest.split("\\s+")).skip(1)
                                .map(a -> a.equals("\"\"") ? "" : a).toArray(String[]::new)); break;
                        case "grant": phone.answer(true); break;
                        case "deny": phone.answer(false); break;
                        case "picture": phone.picture(new File(rest)); break;
                        case "restart": phone.launch(); break;
                        case "tab": phone.tab(w[1]); break;
                        case "back": phone.back(); break;
                        case "show": System.out.println(phone.texts()); break;
                        case "quit": return;
                        default: System.out.println("[phone] commands: tap, hold, type, key, swipe, swipe back, scroll, tab, pick, follow, bridge, "
                                + "grant, deny, picture, restart, back, show, quit");
                    }
                } catch (RuntimeException e) {
                    System.out.println("[phone] " + e.getMessage());
                }
            }
        }
    }
}
