/*
 * Runs the sample end to end, with each participant in its own JVM. One server is started per test
 * class on a free loopback port, and the test waits until its log prints "Server ready". Each test
 * then starts a client through j2ee.ClientContainer, reads its merged output and checks it; one
 * test also reads the server log. The port reaches the child JVMs as the j2ee.port system
 * property. All children share this JVM's class path, except in the broken-server test, which puts
 * target/test-classes/broken first.
 */
package talsaVik.ejbDynamicBinding.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import talsaVik.ejbDynamicBinding.ejb.dynamicLiaison.DynamicLiaisonHome;

// The sample end to end: the server stand-in and the clients in child JVMs, as the README runs them.
public class ClientsTest {

    private static final String CLASSPATH = System.getProperty("java.class.path");

    /**
     * Set once in deploy and shared by all tests; serverLog receives the server's stdout and
     * stderr.
     */
    private static int port;
    private static File serverLog;
    private static Process server;

    @BeforeClass
    public static void deploy() throws Exception {
        port = freePort();
        serverLog = File.createTempFile("server", ".log");
        server = startServer(CLASSPATH, port, serverLog);
    }

    @AfterClass
    public static void undeploy() {
        server.destroy();
    }

    static int freePort() throws Exception {
        // Port 0 lets the OS pick a free port. The socket is closed on leaving the try, so the
        // child server can bind the number returned.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    static Process startServer(String classpath, int port, File log) throws Exception {
        Process process = java(classpath, port, "j2ee.Server").redirectOutput(log).start();
        // Polls the log every 100 ms for up to 30000 ms, so about 300 reads. It fails with the log
        // text as soon as the process has died or the deadline has passed.
        long deadline = System.currentTimeMillis() + 30000;
        while (!Files.readString(log.toPath()).contains("Server ready")) {
            assertTrue("server did not start: " + Files.readString(log.toPath()),
                    process.isAlive() && System.currentTimeMillis() < deadline);
            Thread.sleep(100);
        }
        return process;
    }

    static String runClient(int port, String clientClass) throws Exception {
        Process client = java(CLASSPATH, port, "j2ee.ClientContainer", clientClass).start();
        // Output is read to end of stream before waitFor, so the child cannot stall on a full
        // pipe. The read ends when the child closes its output, normally when ClientContainer
        // calls System.exit.
        String output = new String(client.getInputStream().readAllBytes());
        assertTrue("client did not end", client.waitFor(30, TimeUnit.SECONDS));
        return output;
    }

    private static ProcessBuilder java(String classpath, int port, String... args) {
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", classpath, "-Dj2ee.port=" + port);
        builder.command().addAll(Arrays.asList(args));
        // stderr is merged into stdout, so exception traces land in the log file or in runClient's
        // string.
        return builder.redirectErrorStream(true);
    }

    @Test
    public void staticLiaisonClientGetsUpperCase() throws Exception {
        String output = runClient(port, StaticLiaisonClient.class.getName());
        assertTrue(output, output.contains("submit: the quick brown fox...\nresult: THE QUICK BROWN FOX...\n"));
    }

    @Test
    public void dynamicLiaisonClientGetsLowerAndUpperCase() throws Exception {
        String output = runClient(port, DynamicLiaisonClient.class.getName());
        assertTrue(output, output.contains("testString = The Quick Brown Fox...\n"
                + "lower case converstion = the quick brown fox...\n"
                + "upper case converstion = THE QUICK BROWN FOX...\n"));
    }

    // Creates a dynamic liaison and removes it.
    public static class RemoveClient {
        public static void main(String[] args) throws Exception {
            Context env = (Context) new InitialContext().lookup("java:comp/env");
            Object ref = env.lookup("ejb/LowerCaseLiaison");
            ((DynamicLiaisonHome) PortableRemoteObject.narrow(ref, DynamicLiaisonHome.class)).create().remove();
        }
    }

    @Test
    public void removeReachesEjbRemove() throws Exception {
        String output = runClient(port, RemoveClient.class.getName());
        // Any exception text in the client output fails the test, even if the process exited
        // normally.
        assertFalse(output, output.contains("Exception"));
        String log = Files.readString(serverLog.toPath());
        assertTrue(log, log.contains("LowerCaseLiaison.ejbRemove() - Invoked"));
    }

    @Test
    public void failedEjbCreateReachesClientAsCreateException() throws Exception {
        int brokenPort = freePort();
        // Classes under broken come first on the class path, so they are found before any classes
        // of the same name later in it.
        String classpath = new File("target/test-classes/broken").getAbsolutePath() + File.pathSeparator + CLASSPATH;
        Process broken = startServer(classpath, brokenPort, File.createTempFile("broken", ".log"));
        try {
            String output = runClient(brokenPort, DynamicLiaisonClient.class.getName());
            assertTrue(output, output.contains("Caught an unexpected exception!"));
            // Takes the text from the first "Caused by:" up to the next newline, e.g. "Caused by:
            // javax.ejb.CreateException: ..." without the stack frames that follow.
            String firstCause = output.substring(output.indexOf("Caused by:")).split("\n")[0];
            assertEquals(output, "Caused by: javax.ejb.CreateException: talsaVik.ejbDynamicBinding.ejb.converter.NoSuchHome",
                    firstCause);
        } finally {
            // Stops the second server even when an assertion fails; the main server keeps running
            // for the other tests.
            broken.destroy();
        }
    }
}
