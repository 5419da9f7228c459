package galnofen.android.impl.ui;

/**
 * A width and height in pixels, also written "WIDTHxHEIGHT", e.g. "320x50".
 */
public class Dimension {
	private final int width;
	private final int height;

	public Dimension(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * @throws IllegalArgumentException when the text is not "WIDTHxHEIGHT"
	 */
	public Dimension(String dimension) {
		this(parse(dimension, null));
	}

	/**
	 * The dimension the text gives, or the width and height given when it is
	 * not "WIDTHxHEIGHT".
	 */
	public Dimension(String dimension, int width, int height) {
		this(parse(dimension, new Dimension(width, height)));
	}

	private Dimension(Dimension dimension) {
		this(dimension.width, dimension.height);
	}

	private static Dimension parse(String dimension, Dimension fallback) {
		String[] sides = dimension != null ? dimension.trim().split("[xX]") : new String[0];
		try {
			if (sides.length == 2) {
				return new Dimension(Integer.parseInt(sides[0].trim()), Integer.parseInt(sides[1].trim()));
			}
		} catch (NumberFormatException e) {
			// not a dimension
		}
		if (fallback == null) {
			throw new IllegalArgumentException("Not a dimension: " + dimension);
		}
		return fallback;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getArea() {
		return width * height;
	}

	public double getAspectRatio() {
		return (double) width / height;
	}
}
