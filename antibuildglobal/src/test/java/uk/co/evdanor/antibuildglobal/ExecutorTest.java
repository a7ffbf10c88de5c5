/*
 * Drives the plugin end to end: each test feeds actions as lines on standard input, runs
 * Server.main on the compiled classes folder and compares everything printed with an expected
 * transcript. Messages sent to a player or the console print as "[name] text", with colours shown
 * as § plus a code. The server also prints its own line for the outcome of each action. Tests must
 * not run in parallel, because System.in and System.out are swapped for the whole JVM.
 */
package uk.co.evdanor.antibuildglobal;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Feeds typed actions to the stand-in server, with target/classes (plugin.yml included) as the jar.
 */
public class ExecutorTest {

    /**
     * Joins the actions with newlines so the server reads one per line. The finally block restores
     * both streams even if main throws.
     */
    private static String run(String... actions) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", actions).getBytes("UTF-8")));
        // UTF-8 on both the capture and the decode keeps the § colour marker intact.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Server.main(new String[] {"target/classes"});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    @Test
    public void placing() throws Exception {
        // An op builds freely and bob is refused. Bob's TNT also brings a warning and a kick
        // before the cancel is reported, while cat, holding mountain.tnt, places it.
        assertEquals("[amy] §5A server administrator has joined!\n"
                + "[console] §5A server administrator has joined!\n"
                + "[amy] §5They go by the name: §6amy\n"
                + "[console] §5They go by the name: §6amy\n"
                + "amy placed STONE\n"
                + "[bob] §cYou do not have permission to build!\n"
                + "bob was stopped from placing STONE\n"
                + "[bob] §cYou do not have permission to use explosives!\n"
                + "bob was kicked: §cPlacing Explosives will NOT be tolerated.\n"
                + "bob was stopped from placing TNT\n"
                + "cat placed TNT\n",
                run("join amy op", "join bob", "join cat mountain.tnt", "place amy STONE",
                        "place bob STONE", "place bob TNT", "place cat TNT"));
    }

    @Test
    public void breaking() throws Exception {
        assertEquals("[bob] §cYou do not have permission to break blocks!\n"
                + "bob was stopped from breaking STONE\n"
                + "dan broke STONE\n",
                run("join bob", "join dan mountain.build", "break bob STONE", "break dan STONE"));
    }

    @Test
    public void dying() throws Exception {
        // A plain player with no permissions keeps inventory on death.
        assertEquals("bob keeps inventory\n", run("join bob", "die bob"));
    }

    @Test
    public void joining() throws Exception {
        assertEquals("[amy] §5A server administrator has joined!\n"
                + "[console] §5A server administrator has joined!\n"
                + "[amy] §5They go by the name: §6amy\n"
                + "[console] §5They go by the name: §6amy\n", run("join amy op"));
        // Holding mountain.join.admin is enough for the announcement, and bob, with neither op nor
        // that permission, adds no output.
        assertEquals("[eve] §5A server administrator has joined!\n"
                + "[console] §5A server administrator has joined!\n"
                + "[eve] §5They go by the name: §6eve\n"
                + "[console] §5They go by the name: §6eve\n", run("join eve mountain.join.admin", "join bob"));
    }

    @Test
    public void buildtest() throws Exception {
        // The regex drops the purple join lines so that only command replies remain. The console
        // is answered without any op check.
        assertEquals("[console] §9Mountain Global Anti-Build is functioning correctly!\n"
                + "[bob] §cPlugin does not recognise your authority, you do not have permission!\n"
                + "[amy] §9Mountain Global Anti-Build is functioning correctly!\n",
                run("join bob", "cmd console buildtest", "cmd bob buildtest", "join amy op", "cmd amy buildtest")
                        .replaceAll(".*§5.*\n", ""));
    }
}
