package galnofen.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Galnofen server, which can't be had here: the JDK's HTTP
 * server on 127.0.0.1 at a free port, taking the SDK's calls as JSON and
 * answering from what it keeps in memory: the apps registered on it and what
 * each installation sent. Each domain's methods are registered on it.
 */
public class GalnofenServer {

	/**
	 * A server method.
	 */
	public interface Method {
		JSONObject call(Call call) throws JSONException, ServerError;
	}

	/**
	 * An error answered to a call, with its SISFY_ERROR code.
	 */
	public static class ServerError extends Exception {
		private static final long serialVersionUID = 1L;
		final String code;

		public ServerError(String code, String message) {
			super(message);
			this.code = "SISFY_ERROR." + code;
		}
	}

	/**
	 * An app registered on the server: its credentials and envars.
	 */
	public static class App {
		public final String id;
		final String secret;
		public volatile JSONObject envars = new JSONObject();
		/** Its entry in the server's catalog of apps (see AppMethods). */
		public final JSONObject catalog = new JSONObject();
		/** The methods of its custom API, by name. */
		public final Map<String, Method> customApis = new ConcurrentHashMap<String, Method>();
		/** The addresses of its pages, by the method that answers them (see TakeoverMethods). */
		public final Map<String, String> pages = new ConcurrentHashMap<String, String>();

		App(String id, String secret) {
			this.id = id;
			this.secret = secret;
		}
	}

	/**
	 * An installation of an app that called the server, and what it keeps of it.
	 */
	public static class Installation {
		public final String id;
		public final App app;
		public final Map<String, Object> state = new ConcurrentHashMap<String, Object>();
		String envarsSent;

		Installation(String id, App app) {
			this.id = id;
			this.app = app;
		}
	}

	/**
	 * One call to a method.
	 */
	public static class Call {
		public final String method;
		public final JSONObject params;
		public final JSONObject modvars;
		public final Installation installation;
		/** The caller's internet address. */
		public final String address;

		Call(String method, JSONObject params, JSONObject modvars, Installation installation, String address) {
			this.method = method;
			this.params = params;
			this.modvars = modvars;
			this.installation = installation;
			this.address = address;
		}
	}

	private final HttpServer http;
	private final Map<String, App> apps = new ConcurrentHashMap<String, App>();
	private final Map<String, Installation> installations = new ConcurrentHashMap<String, Installation>();
	private final Map<String, Method> methods = new ConcurrentHashMap<String, Method>();
	private final List<Call> calls = new ArrayList<Call>();
	public final ClientMethods client;
	public final MessagingMethods messaging;

	public GalnofenServer() throws IOException {
		this(0);
	}

	/**
	 * @param port the port to listen on, 0 for a free one
	 */
	public GalnofenServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/api", this::handle);
		http.start();
		client = ClientMethods.register(this);
		PushMethods.register(this);
		VirtualGoodMethods.register(this);
		AppMethods.register(this);
		messaging = MessagingMethods.register(this);
		TakeoverMethods.register(this);
	}

	/**
	 * @return the address the SDK's envar galnofen.server is set to
	 */
	public String getUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	public App addApp(String id, String secret) {
		App app = new App(id, secret);
		apps.put(id, app);
		return app;
	}

	App getApp(String id) {
		return apps.get(id);
	}

	public void addMethod(String name, Method method) {
		methods.put(name, method);
	}

	public Installation getInstallation(String id) {
		return installations.get(id);
	}

	/**
	 * @return the calls of the method that the server took, oldest first
	 */
	public List<Call> getCalls(String method) {
		List<Call> found = new ArrayList<Call>();
		synchronized (calls) {
			for (Call call : calls) {
				if (call.method.equals(method)) {
					found.add(call);
				}
			}
		}
		return found;
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] answer;
		try {
			answer = answer(new JSONObject(read(exchange.getRequestBody())),
					exchange.getRemoteAddress().getAddress().getHostAddress()).toString().getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			exchange.sendResponseHeaders(HttpURLConnection.HTTP_BAD_REQUEST, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	private JSONObject answer(JSONObject request, String address) throws JSONException {
		JSONObject response = new JSONObject();
		App app = apps.get(request.optString("appId"));
		if (app == null || !app.secret.equals(request.optString("appSecret"))) {
			return response.put("error", error(new ServerError("BAD_CREDENTIALS", "The app's credentials are refused")));
		}
		String installId = request.getString("installId");
		Installation installation = installations.computeIfAbsent(installId, id -> new Installation(id, app));
		JSONArray results = new JSONArray();
		JSONArray requestCalls = request.getJSONArray("calls");
		for (int i = 0; i < requestCalls.length(); i++) {
			JSONObject json = requestCalls.getJSONObject(i);
			Call call = new Call(json.getString("method"), json.optJSONObject("params"), request.optJSONObject("modvars"),
					installation, address);
			synchronized (calls) {
				calls.add(call);
			}
			JSONObject outcome = new JSONObject().put("id", json.opt("id"));
			try {
				Method method = methods.get(call.method);
				if (method == null) {
					throw new ServerError("UNKNOWN_METHOD", "No method " + call.method);
				}
				outcome.put("result", method.call(call));
			} catch (ServerError e) {
				outcome.put("error", error(e));
			}
			results.put(outcome);
		}
		String envars = app.envars.toString();
		if (!envars.equals(installation.envarsSent)) {
			installation.envarsSent = envars;
			response.put("envars", new JSONObject(envars));
		}
		return response.put("results", results);
	}

	private static JSONObject error(ServerError e) throws JSONException {
		return new JSONObject().put("code", e.code).put("message", e.getMessage());
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		in.transferTo(bytes);
		return bytes.toString(StandardCharsets.UTF_8);
	}
}
