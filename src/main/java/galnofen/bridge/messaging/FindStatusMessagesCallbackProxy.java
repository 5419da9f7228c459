/*
 * Acts as a FindStatusMessagesCallback that forwards each result across the bridge.
 * onFindStatusMessages serializes the list, the context and the error to strings, then picks a
 * target from Bridge.getPlatform(). On CPP it calls the static native method; on UNITY it fetches
 * the UnityProxy that CallbackManager holds for this class. Both targets receive the callback type
 * ordinal and the id held by the CallbackProxy base, so the other side can match the call.
 */
package galnofen.bridge.messaging;

import java.util.ArrayList;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.FindStatusMessagesCallback;
import galnofen.android.messaging.StatusMessage;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

/*
 * To execute callback functions on native counterpart.
 */
public class FindStatusMessagesCallbackProxy extends CallbackProxy
        implements FindStatusMessagesCallback {

    /**
     * Constructor for Proxy object.
     */
    public FindStatusMessagesCallbackProxy() {
        super();
    }

    /**
     * Constructor for Proxy object, which associates it with its counterpart
     * in the native side.
     * @param callbackId callbackId.
     */
    public FindStatusMessagesCallbackProxy(final int callbackId) {
        // The id ties this proxy to its counterpart and is sent with every forwarded call.
        super(callbackId);
    }

    /**
     * Used by native UnityProxy to call onFindStatusMessages at Unity.
     */
    public interface UnityProxy {
        /**
         * Takes the same primitive and string arguments as the native method.
         */
        public void onFindStatusMessages(final int callbackType,
                                    final int callbackId,
                                    final String listSerialized,
                                    final String contextSerialized,
                                    final String exceptionSerialized);
    }

    /**
     * onFindStatusMessages
     */
    @Override
    public void onFindStatusMessages(final ArrayList<StatusMessage> list,
                                  final CallbackContext context,
                                  final GalnofenException error) {
        LogUtil.v("IFindStatusMessagesCallbackProxy::onFindStatusMessages");
        try {
            // All three values are serialized before the platform check, so a serialization
            // failure skips both targets and is only logged.
            final String listSerialized = SerializationHelper.serialize(
                    list, String.class);
            final String contextSerialized = SerializationHelper.serialize(
                    context, String.class);
            final String exceptionSerialized = SerializationHelper.serialize(
                    error, String.class);

            // On any platform other than CPP or UNITY, nothing is forwarded.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {


                // invoke native proxy to handle the callback
                native_onFindStatusMessages(
                    this.callbackType().toOrdinal(), this.callbackId(),
                    listSerialized, contextSerialized, exceptionSerialized
                );
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // The cast assumes the object CallbackManager returns for this class implements
                // UnityProxy. A null result fails on the call below and ends up in the catch.
                final UnityProxy proxy =
                        (UnityProxy) CallbackManager.getUnityProxy(
                                FindStatusMessagesCallbackProxy.class);
                proxy.onFindStatusMessages(
                        this.callbackType().toOrdinal(), callbackId(),
                        listSerialized, contextSerialized, exceptionSerialized
                );
            }
        } catch (Exception e) {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    private static native void
    native_onFindStatusMessages(final int callbackType,
                                    final int callbackId,
                                    final String listSerialized,
                                    final String contextSerialized,
                                    final String exceptionSerialized);

}
