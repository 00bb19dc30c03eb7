package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Runs the checks of a spec checker class: its JUnit 4 tests marked with SpecCheckTest, each
 * worth its nPoints when it passes. grade returns the score; testAndZip shows each check in a
 * window and packages the submission zip.
 */
public class SpecCheck {

	/**
	 * One check's outcome. The description is the check's msg followed by the failure's own
	 * message, and null when the check passed.
	 */
	static class Check {
		final String name;
		final SpecCheckTest spec;
		final String description;

		Check(String name, SpecCheckTest spec, String description) {
			this.name = name;
			this.spec = spec;
			this.description = description;
		}

		boolean passed() {
			return description == null;
		}
	}

	/**
	 * Runs the class's tests once with JUnit 4's own runner, so that @Before, a new instance per
	 * test and the asserts work as JUnit defines them. Returns the checks in ascending order,
	 * then by name; tests without SpecCheckTest are run but not listed.
	 */
	static List<Check> runChecks(Class<?> testClass) {
		List<Description> finished = new ArrayList<Description>();
		Map<Description, Failure> failures = new HashMap<Description, Failure>();
		JUnitCore core = new JUnitCore();
		core.addListener(new RunListener() {
			@Override public void testFailure(Failure failure) {
				failures.put(failure.getDescription(), failure);
			}
			@Override public void testFinished(Description description) {
				finished.add(description);
			}
		});
		core.run(testClass);

		List<Check> checks = new ArrayList<Check>();
		for (Description test : finished) {
			SpecCheckTest spec = test.getAnnotation(SpecCheckTest.class);
			if (spec != null) {
				Failure failure = failures.get(test);
				checks.add(new Check(test.getMethodName(), spec, failure == null ? null : spec.msg() + failure.getMessage()));
			}
		}
		checks.sort(Comparator.comparingInt((Check c) -> c.spec.order()).thenComparing(c -> c.name));
		return checks;
	}

	/**
	 * The score line: the points of the checks that passed out of the points of all checks.
	 */
	static String score(List<Check> checks) {
		int earned = 0;
		int possible = 0;
		for (Check check : checks) {
			possible += check.spec.nPoints();
			if (check.passed()) {
				earned += check.spec.nPoints();
			}
		}
		return "Score: " + earned + "/" + possible;
	}

	/**
	 * Runs the checks of testClass and returns the score line, e.g. "Score: 30/30".
	 */
	public static String grade(Class<?> testClass) {
		return score(runChecks(testClass));
	}

	/**
	 * Runs the checks of testClass, writes zipName.zip in the working directory holding the
	 * listed source files, and shows each check, the score and what became of the zip in a
	 * window. Must run on the Swing event thread. Closing the window disposes of it, so the
	 * program ends once no other window is open.
	 */
	public static void testAndZip(Class<?> testClass, String zipName, String packageName, String... files) {
		List<Check> checks = runChecks(testClass);
		StringBuilder text = new StringBuilder();
		for (Check check : checks) {
			text.append(check.passed() ? "PASSED " + check.name : "FAILED " + check.name + ": " + check.description).append('\n');
		}
		text.append('\n').append(score(checks)).append('\n').append(zip(zipName + ".zip", packageName, files)).append('\n');

		JTextArea area = new JTextArea(text.toString(), 32, 100);
		area.setEditable(false);
		JFrame frame = new JFrame(zipName);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(new JScrollPane(area));
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Writes the zip, each file under its package's folder (hw1/Radio.java) whatever the source
	 * layout, and returns what the window says of it. A missing file or a failed write leaves no
	 * zip behind.
	 */
	private static String zip(String zipFile, String packageName, String[] files) {
		for (String file : files) {
			if (!new File(file).isFile()) {
				return "Missing file " + file + ": it was not found, so no zip was written.";
			}
		}
		File zip = new File(zipFile);
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String file : files) {
				out.putNextEntry(new ZipEntry(packageName.replace('.', '/') + "/" + new File(file).getName()));
				Files.copy(Paths.get(file), out);
				out.closeEntry();
			}
		} catch (IOException e) {
			zip.delete();
			return "Could not write " + zipFile + ": " + e + ", so no zip was written.";
		}
		return "Wrote " + zip.getAbsolutePath() + " for submission.";
	}
}
