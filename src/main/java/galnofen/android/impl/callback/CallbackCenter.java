package galnofen.android.impl.callback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import galnofen.android.impl.util.Logger;

/**
 * Hands the SDK's events to the receivers that implement the event's callback
 * type, on the caller's thread: first the system channel, then the app's.
 */
public class CallbackCenter {
	private static final Logger LOGGER = new Logger(CallbackCenter.class);
	private final ChannelManager channelManager = new ChannelManager();

	public ChannelManager getChannelManager() {
		return channelManager;
	}

	public void addCallbackToSystemChannel(Object callback) {
		channelManager.getSystemChannel().add(callback);
	}

	public <T> T getCallback(Class<T> type) {
		return fanOut(type, channelManager.getSystemChannel(), ChannelManager.getAppChannel());
	}

	public <T> T getCallback(Class<T> type, Channel channel) {
		return fanOut(type, channel);
	}

	/**
	 * A T that passes each call on to every receiver that implements T; a
	 * receiver is a callback or a channel of them, null ones are skipped. A
	 * receiver that fails is logged and does not stop the others.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T fanOut(final Class<T> type, final Object... receivers) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (method.getDeclaringClass() == Object.class) {
					return method.invoke(this, args);
				}
				for (Object receiver : receivers) {
					if (receiver instanceof Channel) {
						for (Object callback : ((Channel) receiver).getCallbacks()) {
							call(callback, method, args);
						}
					} else {
						call(receiver, method, args);
					}
				}
				return null;
			}

			private void call(Object callback, Method method, Object[] args) {
				if (type.isInstance(callback)) {
					try {
						method.invoke(callback, args);
					} catch (InvocationTargetException e) {
						LOGGER.e("Callback " + method.getName() + " failed", e.getCause());
					} catch (Exception e) {
						LOGGER.e("Callback " + method.getName() + " failed", e);
					}
				}
			}
		});
	}
}
