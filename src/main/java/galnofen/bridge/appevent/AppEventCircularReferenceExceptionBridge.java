/*
 * An empty public class that declares no fields, constructors or methods.
 */
package galnofen.bridge.appevent;

public class AppEventCircularReferenceExceptionBridge {

}
