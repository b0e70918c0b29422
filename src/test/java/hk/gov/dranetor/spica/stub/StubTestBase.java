/*
 * Starts one stub server per test class on a free port and copies the bundled /spica.properties
 * into a temp file with its localhost:8089 addresses pointed at that port. It keeps the server,
 * the file path and the loaded Properties in static fields for subclasses. The helpers build input
 * files, read the server's outbox and run console programs against the same settings, so they work
 * only after startStub has run.
 */
package hk.gov.dranetor.spica.stub;

import static org.junit.Assert.assertEquals;

import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.spica.notification.client.NotificationClient;
import hk.gov.dranetor.spica.notification.datatype.Member;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in on a free port for a test class, with the shipped settings pointed at it.
 */
public abstract class StubTestBase {

    /**
     * This is a class rule, so the folder and every file made through file() last until the whole
     * class has finished.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    protected static SpicaStubServer stub;
    protected static String propertyFile;
    protected static Properties properties;

    @BeforeClass
    public static void startStub() throws Exception {
        // Port 0 lets the system pick a port; getPort reads back the one chosen.
        stub = SpicaStubServer.start(0);
        String settings;
        try (InputStream in = StubTestBase.class.getResourceAsStream("/spica.properties")) {
            // Properties files use ISO-8859-1. Reading and writing with that same charset keeps
            // every byte as it was, so only the port text changes.
            settings = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        File file = folder.newFile();
        // Only addresses written exactly as localhost:8089/, slash included, are rewritten.
        Files.write(file.toPath(), settings.replace("localhost:8089/", "localhost:" + stub.getPort() + "/")
                .getBytes(StandardCharsets.ISO_8859_1));
        propertyFile = file.getPath();
        properties = PropertiesUtils.loadPropertiesFile(propertyFile);
    }

    @AfterClass
    public static void stopStub() {
        stub.stop();
    }

    protected static String file(String content) throws Exception {
        return file(content.getBytes(StandardCharsets.UTF_8));
    }

    protected static String file(byte[] content) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), content);
        return file.getPath();
    }

    /** Copies the file into target/ and gives its path relative to the working directory. */
    protected static String relative(String path) throws Exception {
        // The copy goes under target relative to the working directory, so the returned path is
        // relative too. The target folder must already exist, and the copy is removed when the JVM
        // exits.
        Path copy = Files.createTempFile(Paths.get("target"), "upload", null);
        copy.toFile().deleteOnExit();
        return Files.copy(Paths.get(path), copy, StandardCopyOption.REPLACE_EXISTING).toString();
    }

    protected static byte[] zip(String entry, String content) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** Creates a notification list with the addresses through NotificationClient. */
    protected static void createList(String list, String... addresses) throws Exception {
        List<Member> members = new ArrayList<>();
        for (String address : addresses) {
            Member member = new Member();
            member.setChanAddr(address);
            members.add(member);
        }
        NotificationClient client = new NotificationClient(properties);
        assertEquals("0000", client.getSubscriptionResultCd(client.sendSubscriptionRequest("CREATE", list, members)));
    }

    /** The outbox lines added since the given count. */
    protected static List<String> outboxSince(int count) {
        List<String> outbox = stub.getService().getOutbox();
        // The result is a view of the outbox, not a copy. count must not exceed the outbox size,
        // which holds when count was read as the size before sending.
        return outbox.subList(count, outbox.size());
    }

    /**
     * Runs a console program's main with the shipped settings, the answers on standard input, and
     * gives back what it printed on standard output and standard error.
     */
    protected static String run(Class<?> program, String... answers) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(printed, true, "UTF-8");
        try {
            // Answers are joined with newlines, and a final newline ends the last one. With no
            // answers, the program reads one empty line.
            System.setIn(new ByteArrayInputStream((String.join("\n", answers) + "\n").getBytes(StandardCharsets.UTF_8)));
            System.setOut(capture);
            System.setErr(capture);
            // main gets the property file path as its only argument. An exception thrown by main
            // reaches the caller wrapped by reflection.
            program.getMethod("main", String[].class).invoke(null, (Object) new String[] { propertyFile });
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString("UTF-8");
    }
}
