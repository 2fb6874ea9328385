package talsaVik.ejbDynamicBinding.client;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// Each job end to end: the server stand-in and the clients in child JVMs, as the README runs them.
public class ClientsTest {

    private static final String CLASSPATH = System.getProperty("java.class.path");

    private static int port;
    private static File serverLog;
    private static Process server;

    @BeforeClass
    public static void deploy() throws Exception {
        serverLog = File.createTempFile("server", ".log");
        server = startServer(CLASSPATH, serverLog);
    }

    @AfterClass
    public static void undeploy() {
        server.destroy();
    }

    static Process startServer(String classpath, File log) throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        Process process = java(classpath, "j2ee.Server").redirectOutput(log).start();
        long deadline = System.currentTimeMillis() + 30000;
        while (!Files.readString(log.toPath()).contains("Server ready")) {
            assertTrue("server did not start: " + Files.readString(log.toPath()),
                    process.isAlive() && System.currentTimeMillis() < deadline);
            Thread.sleep(100);
        }
        return process;
    }

    static String runClient(String clientClass) throws Exception {
        Process client = java(CLASSPATH, "j2ee.ClientContainer", clientClass).start();
        String output = new String(client.getInputStream().readAllBytes());
        assertTrue("client did not end", client.waitFor(30, TimeUnit.SECONDS));
        return output;
    }

    private static ProcessBuilder java(String classpath, String... args) {
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", classpath, "-Dj2ee.port=" + port);
        builder.command().addAll(Arrays.asList(args));
        return builder.redirectErrorStream(true);
    }

    @Test
    public void staticLiaisonClientGetsUpperCase() throws Exception {
        String output = runClient(StaticLiaisonClient.class.getName());
        assertTrue(output, output.contains("submit: the quick brown fox...\nresult: THE QUICK BROWN FOX...\n"));
    }
}
