package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

/**
 * The scoring rules of SpecCheck, on a small spec checker of its own.
 */
public class SpecCheckGradeTest {

	/**
	 * Two checks of the same order, one failing, and a plain test that is no check.
	 */
	public static class Checks {
		@Test
		@SpecCheckTest(order = 1, nPoints = 3, msg = "Beta fails. ")
		public void beta() {
			fail("expected a pass");
		}

		@Test
		@SpecCheckTest(order = 1, nPoints = 2, msg = "Alpha fails. ")
		public void alpha() {
		}

		@Test
		public void unmarked() {
			fail();
		}
	}

	@Test
	public void passedChecksEarnTheirPointsOutOfAllChecks() {
		assertEquals("Score: 2/5", SpecCheck.grade(Checks.class));

		List<SpecCheck.Check> checks = SpecCheck.runChecks(Checks.class);
		assertEquals(2, checks.size());
		// Equal order falls back to the name.
		assertEquals("alpha", checks.get(0).name);
		assertNull(checks.get(0).description);
		assertEquals("beta", checks.get(1).name);
		assertEquals("Beta fails. expected a pass", checks.get(1).description);
	}
}
