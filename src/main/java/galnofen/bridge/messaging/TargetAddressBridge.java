/*
 * Contains only an empty public class with no members, so it forwards no calls.
 */
package galnofen.bridge.messaging;

public class TargetAddressBridge {

		
}
