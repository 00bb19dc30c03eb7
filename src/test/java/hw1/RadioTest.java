package hw1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Rules of Radio that SpecChecker's own checks do not reach.
 */
public class RadioTest {

	@Test
	public void frequencyOutsideBandClampsToFirstOrLastStation() {
		Radio r = new Radio(100, 200, 5);
		r.setStationFromFrequency(250);
		assertEquals(4, r.getStationNumber());
		// The band's top edge is past the last slot and clamps to it too.
		r.setStationFromFrequency(200);
		assertEquals(4, r.getStationNumber());
		r.setStationFromFrequency(50);
		assertEquals(0, r.getStationNumber());
	}
}
