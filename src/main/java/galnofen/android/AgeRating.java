package galnofen.android;

/**
 * The audience the app is rated for. Under {@code Child} only child safe
 * plugins are loaded.
 */
public enum AgeRating {
	Adult, Child
}
