package hw1;

/**
 * A radio with a volume and a number of stations that split a frequency band into equal slots.
 */
public class Radio {

	/**
	 * The step by which volumeUp and volumeDown change the volume.
	 */
	public static final double VOLUME_INCREMENT = .16;

	private final double minFrequency;
	private final double maxFrequency;
	private final int numStations;
	private double volume;
	private int stationNumber;

	/**
	 * Builds a radio at volume 0.0, tuned to station 0.
	 * @param minFrequency the lowest frequency of the band
	 * @param maxFrequency the highest frequency of the band
	 * @param numStations the number of stations, each an equal slot of the band
	 */
	public Radio(double minFrequency, double maxFrequency, int numStations) {
		this.minFrequency = minFrequency;
		this.maxFrequency = maxFrequency;
		this.numStations = numStations;
	}

	/**
	 * Returns the midpoint of the current station's slot.
	 */
	public double getFrequency() {
		return minFrequency + (stationNumber + .5) * slotWidth();
	}

	public int getStationNumber() {
		return stationNumber;
	}

	public double getVolume() {
		return volume;
	}

	/**
	 * Tunes to the given station, clamped to [0, numStations - 1].
	 */
	public void setStationNumber(int stationNumber) {
		this.stationNumber = Math.max(0, Math.min(stationNumber, numStations - 1));
	}

	/**
	 * Tunes to the station whose slot holds the frequency; a frequency outside the band
	 * clamps to the first or last station, as setStationNumber does.
	 */
	public void setStationFromFrequency(double frequency) {
		setStationNumber((int) Math.floor((frequency - minFrequency) / slotWidth()));
	}

	/**
	 * Moves one station down, wrapping from 0 to the last station.
	 */
	public void stationDown() {
		stationNumber = (stationNumber + numStations - 1) % numStations;
	}

	/**
	 * Moves one station up, wrapping from the last station to 0.
	 */
	public void stationUp() {
		stationNumber = (stationNumber + 1) % numStations;
	}

	/**
	 * Lowers the volume by VOLUME_INCREMENT; the stored value does not go below 0.
	 */
	public void volumeDown() {
		volume = Math.max(0, volume - VOLUME_INCREMENT);
	}

	/**
	 * Raises the volume by VOLUME_INCREMENT; the stored value does not go above 1.
	 */
	public void volumeUp() {
		volume = Math.min(1, volume + VOLUME_INCREMENT);
	}

	// Private, since the specification allows no extra public method.
	private double slotWidth() {
		return (maxFrequency - minFrequency) / numStations;
	}
}
