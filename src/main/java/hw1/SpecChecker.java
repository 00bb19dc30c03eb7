/*
 * Grades hw1.Radio with JUnit tests run through SpecCheck. Behavioral tests drive a fresh Radio
 * through volume, station and frequency calls and compare the results, while two reflection tests
 * check that the class exists and has exactly the specified public members. main either grades the
 * tests and prints the result or, with no arguments, runs them interactively on the Swing thread
 * and packages the submission. The @Before method rebuilds the shared field r before every test,
 * so no test sees another test's changes. The two static helpers turn modifier bits and parameter
 * types into readable text for failure messages.
 */
package hw1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

public class SpecChecker {
	
	// With any argument, grades the tests in this class and prints the result.
	// Without arguments, runs the tests interactively and packages the
	// submission zip file.
	//
	// JUnit runs all methods that have a @Test annotation, regardless of
	// what their names are.
	public static void main(String[] args) {
		// Only the number of arguments matters; no argument value is ever read, so any single
		// argument selects grading mode.
		boolean testOnly = args.length > 0;
		if (testOnly) {
			// Throwable is caught so that even an Error raised while grading is printed rather
			// than ending main with a stack trace.
			try {
				String result = SpecCheck.grade(SpecChecker.class);
				System.out.println(result);
			} catch(Throwable e) {
				System.out.println(e);
			}
		} else {
			// This runs the local tests in an interactive way using Swing.
			SwingUtilities.invokeLater(new Runnable() {
				@Override public void run() {
					// Runs on the Swing event thread because invokeLater queues it there; main
					// returns at once. It passes this test class, two name strings and the path of
					// the Radio source file to SpecCheck.testAndZip.
					SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw1", "hw1", "src/main/java/hw1/Radio.java");  
				}});
		}
	}

	public void initializationError() {
		System.out.println("foo");
	}

	/**
	 * Tolerance for every double comparison, needed because repeated additions and subtractions of
	 * a volume step are not exact in binary floating point.
	 */
	private static double ERR = 1e-6;
	private Radio r;
	/**
	 * JUnit calls this before each test, so every test starts from a new Radio(100, 200, 5) with
	 * no earlier calls applied; tests that need another station count assign a new Radio to r
	 * themselves.
	 */
	@Before public void setup() {
		r = new Radio(100, 200, 5);
	}
	
	// Below are the test methods.
	
	// ---------- Volume Tests ----------
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "Newly constructed Radio should have volume 0.0.")
	public void testInitial() {
		assertEquals(0, r.getVolume(), ERR);
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "After two calls to volumeUp, volume should be .32.")
	public void testVolume2() {
		// The expected .32 after two steps implies a volume step of 0.16 per call.
		r.volumeUp();
		r.volumeUp();
		assertEquals(.32, r.getVolume(), ERR);
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "After 6 calls to volumeUp and one call to volume down, volume should be .8.")
	public void testVolume3() {
		// Six steps give 0.96, and one step down gives 0.80; the cap at 1.0 is not reached here.
		for(int i = 0; i < 6; i++)
			r.volumeUp();
		
		r.volumeDown();
		assertEquals(.8, r.getVolume(), ERR);
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "After 8 calls to volumeUp, volume should be 1.0.")
	public void testVolume4() {
		// Eight steps would give 1.28, so the expected 1.0 requires volume to stop at its maximum.
		for(int i = 0; i < 8; i++)
			r.volumeUp();
		assertEquals(1, r.getVolume(), ERR);
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "After 8 calls to volumeUp and one call to volumeDown, volume should be .84.")
	public void testVolume5() {
		// Because the volume is capped at 1.0 after eight steps, one step down gives 1.0 - 0.16 =
		// 0.84, not 1.28 - 0.16.
		for(int i = 0; i < 8; i++)
			r.volumeUp();
		r.volumeDown();
		assertEquals(.84, r.getVolume(), ERR);
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "After two calls to volumeUp and four calls to volumeDown, volume should be 0.")
	public void testVolume6() {
		r.volumeUp();
		r.volumeUp();
		// Checks the intermediate value first with its own message, so a failure in volumeUp is
		// reported as that instead of as a volumeDown failure.
		assertEquals("Correct previous errors first: After two calls to volumeUp, volume should be 0.32.", .32, r.getVolume(), ERR);
		// From 0.32 the four downs give 0.16, 0.0, then two more that must leave it at 0.0, so
		// volume must not go below zero.
		r.volumeDown();
		r.volumeDown();
		r.volumeDown();
		r.volumeDown();
		assertEquals(0, r.getVolume(), ERR);
	}

	// ---------- Station Tests ----------
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "Newly constructed Radio should be on station 0.")
	public void testInitial2() {
		assertEquals(0, r.getStationNumber());
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 5-station radio, after setStationNumber(3) the station should be 3.")
	public void testStation2() {
		r.setStationNumber(3);
		assertEquals(3, r.getStationNumber());
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 5-station radio, after setStationNumber(-2) the station should be 0.")
	public void testStation3() {
		// An out-of-range negative station must be clamped to 0, the lowest valid number.
		r.setStationNumber(-2);
		assertEquals(0, r.getStationNumber());
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 5-station radio, after setStationNumber(5) the station should be 4.")
	public void testStation4() {
		// Valid stations for a 5-station radio are 0 to 4, so 5 must be clamped to the highest
		// one, 4.
		r.setStationNumber(5);
		assertEquals(4, r.getStationNumber());
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 10-station radio, after setStationNumber(5) the station should be 5.")
	public void testStation5() {
		// Replaces the default radio with a 10-station one, where 5 is in range and is kept
		// unchanged.
		r = new Radio(100, 200, 10);
		r.setStationNumber(5);
		assertEquals(5, r.getStationNumber());
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 5-station radio, after stationUp 3 times the station should be 3.")
	public void testStation6() {
		r.stationUp();
		r.stationUp();
		r.stationUp();
		assertEquals(3, r.getStationNumber());
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 5-station radio, after stationUp 4 times and stationDown twice, the station should be 2.")
	public void testStation7() {
		// Four ups reach station 4 without wrapping, and two downs bring it back to 2.
		r.stationUp();
		r.stationUp();
		r.stationUp();
		r.stationUp();

		r.stationDown();
		r.stationDown();
		assertEquals(2, r.getStationNumber());		
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 5-station radio, after setting station 2 and stationUp 2 times, the station should be 4.")
	public void testStation7a() {
		// Setting 2 and then stepping up twice lands on the last station, 4, without wrapping past
		// it.
		r.setStationNumber(2);
		r.stationUp();
		r.stationUp();
		assertEquals(4, r.getStationNumber());				
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 5-station radio, after stationUp 17 times, the station should be 2.")
	public void testStation8() {
		// stationUp wraps around: 17 steps on 5 stations end at 17 mod 5 = 2.
		for(int i = 0; i < 17; i++)
			r.stationUp();
		assertEquals(2, r.getStationNumber());		
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 20-station radio, after stationUp 17 times, the station should be 17.")
	public void testStation9() {
		// With 20 stations, 17 steps never wrap, so the result is just 17.
		r = new Radio(100,200,20);
		for(int i = 0; i < 17; i++)
			r.stationUp();
		assertEquals(17, r.getStationNumber());		
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 5-station radio, after stationDown 3 times the station should be 2.")
	public void testStation10() {
		// stationDown wraps from 0 to the last station: 0 goes to 4, then 3, then 2.
		r.stationDown();
		r.stationDown();
		r.stationDown();
		assertEquals(2, r.getStationNumber());
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 5-station radio, after stationDown 17 times the station should be 3.")
	public void testStation11() {
		// Seventeen downs from 0 on 5 stations are the same as 3 ups, since -17 mod 5 = 3.
		for(int i = 0; i < 17; i++)
			r.stationDown();
		assertEquals(3, r.getStationNumber());
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 100-station radio, after stationDown 17 times the station should be 83.")
	public void testStation12() {
		// On 100 stations, the first down wraps to 99, and 17 downs end at 100 - 17 = 83.
		r = new Radio(100,200,100);
		for(int i = 0; i < 17; i++)
			r.stationDown();
		assertEquals(83, r.getStationNumber());
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For 10-station radio, after stationDown 17 times and stationUp 25 times the station should be 8.")
	public void testStation13() {
		// The net movement is +8 (25 up, 17 down), and on 10 stations that gives station 8.
		r = new Radio(100,200,10);
		for(int i = 0; i < 17; i++)
			r.stationDown();
		for(int i = 0; i < 25; i++)
			r.stationUp();
		assertEquals(8, r.getStationNumber());
	}
	
	// ---------- Frequency Tests ----------
	
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For Radio(100, 200, 5), initial frequency should be 110.0.")
	public void testFrequency1() {
		// The expected values match equal-width bands with the frequency at the band's center:
		// (200 - 100) / 5 = 20 per station, so station 0 gives 100 + 10 = 110.
		assertEquals(110.0, r.getFrequency(), ERR);
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For Radio(250, 450, 10), initial frequency should be 260.0.")
	public void testFrequency2() {
		// The same reasoning for Radio(250, 450, 10): band width (450 - 250) / 10 = 20, so station
		// 0 gives 250 + 10 = 260.
		r = new Radio(250, 450, 10);
		assertEquals(260.0, r.getFrequency(), ERR);
	}	
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For Radio(100, 200, 5), after setStationNumber(3), frequency should be 170.0.")
	public void testFrequency3() {
		// Station 3 of Radio(100, 200, 5) gives 100 + 3 * 20 + 10 = 170.
		r.setStationNumber(3);
		assertEquals(170.0, r.getFrequency(), ERR);
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For Radio(250, 450, 10), after setStationNumber(9), frequency should be 440.0.")
	public void testFrequency4() {
		r = new Radio(250, 450, 10);
		// Station 9, the last of ten, gives 250 + 9 * 20 + 10 = 440, which is still inside the 450
		// limit.
		r.setStationNumber(9);
		assertEquals(440.0, r.getFrequency(), ERR);
	}
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For Radio(100, 200, 5), after setStationFromFrequency(162.0), station number should be 3.")
	public void testFrequency5() {
		// With 20-wide bands starting at 100, 162.0 falls in the band from 160 to 180, which is
		// station 3.
		r.setStationFromFrequency(162.0);
		assertEquals(3, r.getStationNumber());
	}
	
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For Radio(100, 200, 5), after setStationFromFrequency(158.0), station number should be 2.")
	public void testFrequency7() {
		// 158.0 falls just below the 160 boundary, in the band from 140 to 160, which is station
		// 2; this pairs with the 162.0 test to pin down the boundary.
		r.setStationFromFrequency(158.0);
		assertEquals(2, r.getStationNumber());
	}
	
	@Test
	@SpecCheckTest(order=20, nPoints = 1, msg = "For Radio(100, 200, 5), after setStationFromFrequency(162.0), frequency should be 170.0.")
	public void testFrequency6() {
		// After setting a station from a frequency, getFrequency returns that station's center
		// (170.0), not the 162.0 that was passed in.
		r.setStationFromFrequency(162.0);
		assertEquals(170.0, r.getFrequency(), ERR);				
	}
		
	/*
	 * Helper methods for describing differences found by inspecting
	 * classes through reflection.
	 */

	public static String getModifierDiff(int expected, int actual) {
		// Builds one sentence for each checked flag that differs between the expected and actual
		// bit sets, or returns an empty string when they all agree. The wording follows the actual
		// value: for expected PUBLIC and actual PUBLIC | FINAL, only the final check differs and
		// actual has it, giving "It should not be final. ". Flags not checked here, such as
		// synchronized, add no text even when they cause an exact-equality check to fail.
		String msg = "";
		if(Modifier.isStatic(expected) != Modifier.isStatic(actual)) {			
			msg += "It should " + (Modifier.isStatic(actual)?"not ":"") + "be static. ";
		}
		if(Modifier.isPublic(expected) != Modifier.isPublic(actual)) {			
			msg += "It should " + (Modifier.isPublic(actual)?"not ":"") + "be public. ";
		}
		if(Modifier.isProtected(expected) != Modifier.isProtected(actual)) {			
			msg += "It should " + (Modifier.isProtected(actual)?"not ":"") + "be protected. ";
		}
		if(Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {			
			msg += "It should " + (Modifier.isPrivate(actual)?"not ":"") + "be private. ";
		}
		if(Modifier.isFinal(expected) != Modifier.isFinal(actual)) {			
			msg += "It should " + (Modifier.isFinal(actual)?"not ":"") + "be final. ";
		}
		// The abstract check runs only when the interface flags agree, because an interface's
		// modifiers also carry the abstract bit, so a mismatch on interface would also cause a
		// second mismatch on abstract.
		if(Modifier.isInterface(expected) != Modifier.isInterface(actual)) {			
			msg += "It should " + (Modifier.isInterface(actual)?"not ":"") + "be interface. ";
		} else if(Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
			msg += "It should " + (Modifier.isAbstract(actual)?"not ":"") + "be abstract. ";	
		}
		return msg;
	}

	/**
	 * Joins the canonical type names as class literals separated by commas, for example {double,
	 * int} gives "double.class, int.class", and an empty array gives "". Callers remove ".class"
	 * again to produce a plain parameter list for messages.
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		if (types.length > 0) {
			
			list += types[0].getCanonicalName() + ".class";
			
			for (int i = 1; i < types.length; ++i) {
				list += ", " + types[i].getCanonicalName() + ".class";
			}
			
			return list;
		}
		
		return list;
	}

	// ---------- Test Class Specifications ----------
	
	@SpecCheckTest(order=0, nPoints = 0, msg = "MISSING CLASS. ")
	@Test
	public void testForClasses() throws Exception {
		// Worth zero points; it exists only to report a missing or misnamed class with a clear
		// message before the other tests fail.
		try {
			Class.forName("hw1.Radio");
		} catch (ClassNotFoundException e)  {
			fail("A class by the name of hw1.Radio could not be found. Check case, spelling, and that you created your class in the right package.");
		}
	}
	
	/**
	 * Checks the public surface of hw1.Radio in a fixed order: class modifiers, the
	 * VOLUME_INCREMENT constant, the other fields, the constructors, then each of the nine
	 * required methods, and finally any extra methods. The first failed assertion throws and ends
	 * the test, so only the first mismatch is reported.
	 */
	@SpecCheckTest(order=10, nPoints=3, msg = "Class does not conform to specification. ")
	@Test
	public void testHw1Radio() throws Exception {
		Class<?> cls = null;
		
		try {
			
			// Verify class hw1.Radio is present
			cls = Class.forName("hw1.Radio");
			
			// Verify modifiers
			assertTrue("The modifiers for class hw1.Radio are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
					
		} catch (ClassNotFoundException e) {
			
			// fail throws, so when the class is missing nothing after this line runs; this
			// prevents the later reflection calls from working on a null class.
			fail("A class by the name of hw1.Radio could not be found. Check case, spelling, and that you created your class in the right package.");
		}
		
		// Verify present fields.
		List<Field> fieldList = null;
		Field field = null;
		
		try {
			// The lookup is by name only; the field's type is not checked here.
			field = Class.forName("hw1.Radio").getDeclaredField("VOLUME_INCREMENT");
		} catch (NoSuchFieldException e) {
			fail("You need a field named VOLUME_INCREMENT in class hw1.Radio.");
		}
		
		// Requires exactly public static final, with no other modifier bits, because the whole
		// modifier set is compared with ==.
		assertTrue("The modifiers for field VOLUME_INCREMENT in class hw1.Radio are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL, field.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL) == field.getModifiers());
		
		// Verify no extra fields.
		
		fieldList = new LinkedList<Field>();
		// Collects every declared field, then removes the specified one, so what remains in the
		// list is the set of fields the specification does not name.
		for(Field actual : Class.forName("hw1.Radio").getDeclaredFields())
			fieldList.add(actual);
		
		try {
			field = Class.forName("hw1.Radio").getDeclaredField("VOLUME_INCREMENT");
			// A new lookup can remove the earlier entry because Field.equals compares declaring
			// class, name and type rather than identity.
			fieldList.remove(field);
		} catch (NoSuchFieldException e) {
			// Already reported above.
		}
		
		// Remaining fields are not in the specification.
		
		for(Field actual : fieldList) {
			
			// Verify modifiers are private or protected.
			
			if (Modifier.isStatic(actual.getModifiers())) {
				// An added static field is accepted when it is private or protected; public and
				// package-private ones fail.
				assertTrue(String.format("Field hw1.Radio.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
			} else {
				// The same rule for instance fields: only private or protected pass, so a field
				// with no access modifier fails too.
				assertTrue("Instance variables must be private (or possibly protected). hw1.Radio." + actual.getName() + " is not. The only public variables should be specified constants, which must be static and final.", Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
			}
		}

		// Verify present constructors.
		List<Class<?>> expectedExceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Constructor<?> ctor = null;
		
		try {
			// The constructor is matched by exact parameter types (double, double, int), so, for
			// example, (double, double, double) is not accepted.
			ctor = Class.forName("hw1.Radio").getDeclaredConstructor(double.class, double.class, int.class);
		} catch (NoSuchMethodException e) {
			fail("You need a constructor in class hw1.Radio taking 3 arguments, having types double, double, int.");
		}
		
		// Verify modifiers and exceptions thrown
		assertTrue("The modifiers for constructor hw1.Radio(double, double, int) are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
		
		// Each exception in the constructor's throws clause fails the check only if it appears in
		// outlawedExceptions, and that list is built empty here.
		expectedExceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		
		for (Class<?> exception : expectedExceptions) {
			assertFalse("The specification requires constructor hw1.Radio(double, double, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
		}
			
		// Verify no extra constructors.
		
		List<Constructor<?>> ctorList = new LinkedList<Constructor<?>>();
		
		// Lists all declared constructors and removes the specified one, as was done for fields,
		// leaving only the extra ones.
		for(Constructor<?> actual : Class.forName("hw1.Radio").getDeclaredConstructors())
			ctorList.add(actual);
		
		try {
			ctor = Class.forName("hw1.Radio").getDeclaredConstructor(double.class, double.class, int.class);
			// Constructor.equals compares declaring class and parameter types, so the fresh lookup
			// matches the entry already in the list.
			ctorList.remove(ctor);
		} catch (NoSuchMethodException e) {
			// Already reported above.
		}
		
		// An extra constructor fails only when it is public and takes parameters; a public
		// no-argument constructor and any non-public constructor are allowed.
		for(Constructor<?> actual : ctorList) {
			
			// Extra constructors must not be public unless they take no arguments.
			
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
				// The type list is passed through replaceAll to strip the ".class" suffixes,
				// giving a message such as "Constructor hw1.Radio(double) is not in the
				// specification."
				fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
			}						
		}					
		
		// Verify present methods.
		List<Method> methodList = null;
		Method method = null;
		
		try {
			// Each of the nine required methods goes through the same four steps: exact name and
			// parameter lookup, return type, exact public modifiers, and the declared-exceptions
			// check against an empty outlawed list.
			method = Class.forName("hw1.Radio").getDeclaredMethod("getFrequency");
		} catch (NoSuchMethodException e) {
			fail("You need a getFrequency method in class hw1.Radio taking 0 arguments.");
		}
		// Verify return type.
		assertEquals("Your method getFrequency() in class hw1.Radio has the wrong return type.", double.class, method.getReturnType());
		
		// Verify modifiers and exceptions thrown
		assertTrue("The modifiers for method getFrequency() in class hw1.Radio are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
		
		// The same exception check as for the constructor, now applied to getFrequency's throws
		// clause.
		expectedExceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		
		for (Class<?> exception : expectedExceptions) {
			assertFalse("The specification requires method getFrequency() in class hw1.Radio to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
		}		
		
		try {
			// getStationNumber must return int, which is stricter than the double used by the
			// frequency and volume getters.
			method = Class.forName("hw1.Radio").getDeclaredMethod("getStationNumber");
		} catch (NoSuchMethodException e) {
			fail("You need a getStationNumber method in class hw1.Radio taking 0 arguments.");
		}
		// Verify return type.
		assertEquals("Your method getStationNumber() in class hw1.Radio has the wrong return type.", int.class, method.getReturnType());
		
		// Verify modifiers and exceptions thrown
		assertTrue("The modifiers for method getStationNumber() in class hw1.Radio are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
		
		expectedExceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		
		for (Class<?> exception : expectedExceptions) {
			assertFalse("The specification requires method getStationNumber() in class hw1.Radio to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
		}		
		
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("getVolume");
		} catch (NoSuchMethodException e) {
			fail("You need a getVolume method in class hw1.Radio taking 0 arguments.");
		}
		// Verify return type.
		assertEquals("Your method getVolume() in class hw1.Radio has the wrong return type.", double.class, method.getReturnType());
		
		// Verify modifiers and exceptions thrown
		assertTrue("The modifiers for method getVolume() in class hw1.Radio are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
		
		expectedExceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		
		for (Class<?> exception : expectedExceptions) {
			assertFalse("The specification requires method getVolume() in class hw1.Radio to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
		}		
		
		try {
			// Setters are matched by parameter type too, so setStationNumber(int) must take an int
			// and return void.
			method = Class.forName("hw1.Radio").getDeclaredMethod("setStationNumber", int.class);
		} catch (NoSuchMethodException e) {
			fail("You need a setStationNumber method in class hw1.Radio taking 1 argument, having type int.");
		}
		// Verify return type.
		assertEquals("Your method setStationNumber(int) in class hw1.Radio has the wrong return type.", void.class, method.getReturnType());
		
		// Verify modifiers and exceptions thrown
		assertTrue("The modifiers for method setStationNumber(int) in class hw1.Radio are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
		
		expectedExceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		
		for (Class<?> exception : expectedExceptions) {
			assertFalse("The specification requires method setStationNumber(int) in class hw1.Radio to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
		}		
		
		try {
			// setStationFromFrequency must take a double and return void; the station it picks is
			// checked by the frequency tests, not here.
			method = Class.forName("hw1.Radio").getDeclaredMethod("setStationFromFrequency", double.class);
		} catch (NoSuchMethodException e) {
			fail("You need a setStationFromFrequency method in class hw1.Radio taking 1 argument, having type double.");
		}
		// Verify return type.
		assertEquals("Your method setStationFromFrequency(double) in class hw1.Radio has the wrong return type.", void.class, method.getReturnType());
		
		// Verify modifiers and exceptions thrown
		assertTrue("The modifiers for method setStationFromFrequency(double) in class hw1.Radio are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
		
		expectedExceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		
		for (Class<?> exception : expectedExceptions) {
			assertFalse("The specification requires method setStationFromFrequency(double) in class hw1.Radio to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
		}		
		
		try {
			// The four step methods take no arguments and must return void; stationDown comes
			// first.
			method = Class.forName("hw1.Radio").getDeclaredMethod("stationDown");
		} catch (NoSuchMethodException e) {
			fail("You need a stationDown method in class hw1.Radio taking 0 arguments.");
		}
		// Verify return type.
		assertEquals("Your method stationDown() in class hw1.Radio has the wrong return type.", void.class, method.getReturnType());
		
		// Verify modifiers and exceptions thrown
		assertTrue("The modifiers for method stationDown() in class hw1.Radio are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
		
		expectedExceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		
		for (Class<?> exception : expectedExceptions) {
			assertFalse("The specification requires method stationDown() in class hw1.Radio to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
		}		
		
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("stationUp");
		} catch (NoSuchMethodException e) {
			fail("You need a stationUp method in class hw1.Radio taking 0 arguments.");
		}
		// Verify return type.
		assertEquals("Your method stationUp() in class hw1.Radio has the wrong return type.", void.class, method.getReturnType());
		
		// Verify modifiers and exceptions thrown
		assertTrue("The modifiers for method stationUp() in class hw1.Radio are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
		
		expectedExceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		
		for (Class<?> exception : expectedExceptions) {
			assertFalse("The specification requires method stationUp() in class hw1.Radio to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
		}		
		
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("volumeDown");
		} catch (NoSuchMethodException e) {
			fail("You need a volumeDown method in class hw1.Radio taking 0 arguments.");
		}
		// Verify return type.
		assertEquals("Your method volumeDown() in class hw1.Radio has the wrong return type.", void.class, method.getReturnType());
		
		// Verify modifiers and exceptions thrown
		assertTrue("The modifiers for method volumeDown() in class hw1.Radio are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
		
		expectedExceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		
		for (Class<?> exception : expectedExceptions) {
			assertFalse("The specification requires method volumeDown() in class hw1.Radio to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
		}		
		
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("volumeUp");
		} catch (NoSuchMethodException e) {
			fail("You need a volumeUp method in class hw1.Radio taking 0 arguments.");
		}
		// Verify return type.
		assertEquals("Your method volumeUp() in class hw1.Radio has the wrong return type.", void.class, method.getReturnType());
		
		// Verify modifiers and exceptions thrown
		assertTrue("The modifiers for method volumeUp() in class hw1.Radio are not correct. " + getModifierDiff(Modifier.PUBLIC, method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
		
		expectedExceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] {});
		
		for (Class<?> exception : expectedExceptions) {
			assertFalse("The specification requires method volumeUp() in class hw1.Radio to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
		}		
		
		// Verify no extra methods.
		
		methodList = new LinkedList<Method>();
		
		// Lists all declared methods, then each required method is looked up again and removed,
		// leaving only the methods the specification does not name.
		for(Method m : Class.forName("hw1.Radio").getDeclaredMethods())
			methodList.add(m);
		
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("getFrequency");
			// Method.equals compares declaring class, name, return type and parameter types, so
			// removal works here even though the Method object is a new one.
			methodList.remove(method);
		} catch (NoSuchMethodException e) {
			// Already reported above.
		}
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("getStationNumber");
			methodList.remove(method);
		} catch (NoSuchMethodException e) {
			// Already reported above.
		}
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("getVolume");
			methodList.remove(method);
		} catch (NoSuchMethodException e) {
			// Already reported above.
		}
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("setStationNumber", int.class);
			methodList.remove(method);
		} catch (NoSuchMethodException e) {
			// Already reported above.
		}
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("setStationFromFrequency", double.class);
			methodList.remove(method);
		} catch (NoSuchMethodException e) {
			// Already reported above.
		}
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("stationDown");
			methodList.remove(method);
		} catch (NoSuchMethodException e) {
			// Already reported above.
		}
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("stationUp");
			methodList.remove(method);
		} catch (NoSuchMethodException e) {
			// Already reported above.
		}
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("volumeDown");
			methodList.remove(method);
		} catch (NoSuchMethodException e) {
			// Already reported above.
		}
		try {
			method = Class.forName("hw1.Radio").getDeclaredMethod("volumeUp");
			methodList.remove(method);
		} catch (NoSuchMethodException e) {
			// Already reported above.
		}
		
		// Remaining methods are not in the specification.
		
		for(Method m : methodList) {
			
			// Verify modifiers are private or protected; bridge methods and main are allowed.
			if (!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
				// Reached for an extra method that is public or package-private, is not a bridge
				// method, and is not named main; any method named main is allowed whatever its
				// modifiers.
				fail(String.format("Method hw1.Radio.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
			}
		}
	}
}
