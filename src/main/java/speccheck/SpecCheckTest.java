package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JUnit test as a check worth points. Kept at run time so that SpecCheck can read it
 * from the test's description.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
	/** Where the check is listed: lower first, then by name. */
	int order();

	/** The points that the check earns when it passes. */
	int nPoints();

	/** The start of the failure's description; the failure's own message follows it. */
	String msg();
}
