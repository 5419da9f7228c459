package galnofen.android;

/**
 * Marker interface of every callback the SDK calls.
 */
public interface Callback {
}
