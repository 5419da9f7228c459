package galnofen.stubs.unity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Stand-in for the game's C# side under Unity, which can't be had here. As
 * Unity's AndroidJavaClass and AndroidJavaProxy do, it calls the bridge's
 * static entry points by name, and answers the callback proxies' UnityProxy
 * interfaces, registered through CallbackManager; it records the calls they
 * receive.
 */
public class UnityGame {
	private static final String CALLBACK_MANAGER = "galnofen.bridgehelper.CallbackManager";

	/**
	 * Calls a static method by its class and name, as AndroidJavaClass.CallStatic
	 * does.
	 */
	private static void callStatic(String className, String methodName, Object... args) {
		try {
			for (Method method : Class.forName(className).getMethods()) {
				if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
					method.invoke(null, args);
					return;
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(className + "." + methodName + " failed", e);
		}
		throw new IllegalArgumentException("No " + className + "." + methodName + " with " + args.length + " arguments");
	}

	/**
	 * A UnityProxy of one callback proxy class: the calls it received, with
	 * their arguments.
	 */
	public static class Listener {
		final String proxyClassName;
		final Object unityProxy;
		private final LinkedBlockingQueue<Object[]> calls = new LinkedBlockingQueue<Object[]>();
		private final Map<String, Consumer<Object[]>> answers = new ConcurrentHashMap<String, Consumer<Object[]>>();

		Listener(String proxyClassName) throws ClassNotFoundException {
			this.proxyClassName = proxyClassName;
			Class<?> unityProxyInterface = Class.forName(proxyClassName + "$UnityProxy");
			this.unityProxy = Proxy.newProxyInstance(unityProxyInterface.getClassLoader(),
					new Class<?>[] { unityProxyInterface }, new InvocationHandler() {
						@Override
						public Object invoke(Object proxy, Method method, Object[] args) {
							if (method.getDeclaringClass() == Object.class) {
								return method.getName().equals("equals") ? proxy == args[0]
										: method.getName().equals("hashCode") ? System.identityHashCode(proxy)
												: proxyClassName;
							}
							Object[] call = new Object[args == null ? 1 : args.length + 1];
							call[0] = method.getName();
							if (args != null) {
								System.arraycopy(args, 0, call, 1, args.length);
							}
							calls.add(call);
							Consumer<Object[]> answer = answers.get(method.getName());
							if (answer != null) {
								answer.accept(call);
							}
							return null;
						}
					});
		}

		/**
		 * Has the game answer each call of the method before the call returns, as
		 * its C# handler does; the answer is given the call as next() gives it.
		 */
		public void answer(String methodName, Consumer<Object[]> answer) {
			answers.put(methodName, answer);
		}

		/**
		 * Waits for the next call the proxy received.
		 *
		 * @return the method's name, then its arguments; the first two are the
		 *         callback type and id
		 */
		public Object[] next(long timeoutMillis) throws InterruptedException {
			Object[] call = calls.poll(timeoutMillis, TimeUnit.MILLISECONDS);
			if (call == null) {
				throw new AssertionError("No call reached " + proxyClassName);
			}
			return call;
		}

		/**
		 * @return the next call already received, or null
		 */
		public Object[] poll() {
			return calls.poll();
		}

		@Override
		public String toString() {
			return proxyClassName + " " + Arrays.deepToString(calls.toArray());
		}
	}

	/**
	 * Registers a UnityProxy for the callback proxy class and retains its global
	 * callback, as the game's C# does to listen to an SDK event.
	 */
	public static Listener listen(String proxyClassName) {
		try {
			Listener listener = new Listener(proxyClassName);
			callStatic(CALLBACK_MANAGER, "addUnityProxy", proxyClassName, listener.unityProxy);
			callStatic(CALLBACK_MANAGER, "retainCallback", proxyClassName);
			return listener;
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(proxyClassName, e);
		}
	}

	/**
	 * Releases the listener's global callback and removes its UnityProxy.
	 */
	public static void stopListening(Listener listener) {
		callStatic(CALLBACK_MANAGER, "releaseCallback", listener.proxyClassName);
		callStatic(CALLBACK_MANAGER, "removeUnityProxy", listener.proxyClassName);
	}
}
