package hw1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

import speccheck.SpecCheck;

/**
 * Runs SpecChecker's two modes as a user does, from the project's root. The window tests need a
 * display (xvfb-run where there is none).
 */
public class SpecCheckerTest {

	@Test
	public void gradingPrintsTheScoreLine() {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			SpecChecker.main(new String[] {"grade"});
		} finally {
			System.setOut(stdout);
		}
		assertEquals("Score: 30/30" + System.lineSeparator(), out.toString());
	}

	@Test
	public void interactiveListsChecksAndWritesZip() throws Exception {
		File zip = new File("SUBMIT_THIS_hw1.zip");
		SpecChecker.main(new String[0]);
		String text = windowText();
		try (ZipFile zipFile = new ZipFile(zip)) {
			assertEquals(1, zipFile.size());
			assertArrayEquals(Files.readAllBytes(Paths.get("src/main/java/hw1/Radio.java")),
					zipFile.getInputStream(zipFile.getEntry("hw1/Radio.java")).readAllBytes());
		} finally {
			zip.delete();
		}
		// Listed by order first: testHw1Radio (order 10) comes before testFrequency1 (order 20).
		assertTrue(text, text.startsWith("PASSED testForClasses\nPASSED testHw1Radio\nPASSED testFrequency1\n"));
		assertTrue(text, text.contains("\nScore: 30/30\nWrote "));
	}

	@Test
	public void missingFileIsNamedAndNoZipWritten() throws Exception {
		SwingUtilities.invokeAndWait(() -> SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_missing", "hw1", "no/such/hw1/Radio.java"));
		String text = windowText();
		assertFalse(new File("SUBMIT_THIS_missing.zip").exists());
		assertTrue(text, text.contains("Missing file no/such/hw1/Radio.java"));
	}

	/**
	 * Waits until the event thread has run what main queued, then reads the open window's text
	 * and disposes of the window.
	 */
	private static String windowText() throws Exception {
		StringBuilder text = new StringBuilder();
		SwingUtilities.invokeAndWait(() -> {
			for (Frame frame : Frame.getFrames()) {
				if (frame.isDisplayable()) {
					JScrollPane pane = (JScrollPane) ((JFrame) frame).getContentPane().getComponent(0);
					text.append(((JTextArea) pane.getViewport().getView()).getText());
					frame.dispose();
				}
			}
		});
		return text.toString();
	}
}
