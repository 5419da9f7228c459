package galnofen.android.impl.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import galnofen.android.BadCredentialsException;
import galnofen.android.Configuration;
import galnofen.android.DenyAccessCallback;
import galnofen.android.DetectNetworkConnectivityChangeCallback;
import galnofen.android.GalnofenException;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenContext;
import galnofen.android.impl.GalnofenServices;
import galnofen.android.impl.util.JsonHelper;
import galnofen.android.impl.util.Logger;
import galnofen.android.impl.vars.AgentModvarsProducer;
import galnofen.android.impl.vars.ModvarsProducer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls the server's methods, one at a time in the background, over HTTP with
 * JSON in and out. The server's address is the envar galnofen.server. Each
 * outcome goes to the handler given with the call, or else to the one
 * registered for the method. Calls of persistent methods are kept until the
 * server has them, across starts, and sent again, in their order, once a call
 * reaches the server or the network returns. A refusal of the app's
 * credentials is kept for this start and told to the app.
 */
public class ApiManager {
	private static final Logger LOGGER = new Logger(ApiManager.class);
	private static final String QUEUE_KEY = "queue";
	private static final int TIMEOUT = 15000;
	private final GalnofenContext context;
	private final GalnofenServices services;
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
	private final List<ModvarsProducer> modvarsProducers = new ArrayList<ModvarsProducer>();
	private final List<ApiPayload> queue = new ArrayList<ApiPayload>();
	private final Map<ApiPayload, ApiHandler> unsent = new LinkedHashMap<ApiPayload, ApiHandler>();
	private int nextCallId = 1;
	private volatile GalnofenException accessDenial;
	private volatile boolean stopped;
	private boolean online;
	private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context receiverContext, Intent intent) {
			onConnectivityChange(context.isOnline());
		}
	};

	static {
		ExceptionManager.register("SISFY_ERROR.BAD_CREDENTIALS", "The app's credentials are refused.",
				BadCredentialsException.class);
	}

	public ApiManager(GalnofenContext context, GalnofenServices services) {
		this.context = context;
		this.services = services;
		modvarsProducers.add(new AgentModvarsProducer());
	}

	/**
	 * Sends the calls kept from before, then the start-up call, whose answer
	 * brings the server's envars.
	 */
	@SuppressWarnings("deprecation")
	public void start() {
		online = context.isOnline();
		context.getContext().getApplicationContext().registerReceiver(connectivityReceiver,
				new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		JSONArray kept = readQueue();
		for (int i = 0; kept != null && i < kept.length(); i++) {
			ApiPayload payload = ApiPayload.fromJson(kept.optJSONObject(i));
			synchronized (queue) {
				queue.add(payload);
			}
			send(payload, services.getApiHandlerRegistry().getApiHandler(payload.getRequest().getMethod()));
		}
		try {
			execute("start", new JSONObject().put("packageName", context.getContext().getPackageName())
					.put("versionCode", context.getPackageVersionCode()));
		} catch (JSONException e) {
			LOGGER.e(e);
		}
	}

	/**
	 * Ends this start: the outcomes of calls still on their way are dropped, the
	 * kept calls are left for the next start.
	 */
	public void stop() {
		stopped = true;
		context.getContext().getApplicationContext().unregisterReceiver(connectivityReceiver);
		executor.shutdown();
	}

	/**
	 * Tells the app when the device goes online or offline, and sends the kept
	 * calls that could not reach the server when it is back.
	 */
	private void onConnectivityChange(boolean nowOnline) {
		if (nowOnline == online) {
			return;
		}
		online = nowOnline;
		services.getCallbackCenter().getCallback(DetectNetworkConnectivityChangeCallback.class)
				.onDetectNetworkConnectivityChange(nowOnline);
		if (nowOnline) {
			for (Map.Entry<ApiPayload, ApiHandler> call : takeUnsent().entrySet()) {
				send(call.getKey(), call.getValue());
			}
		}
	}

	/**
	 * @return the kept calls that could not reach the server, in their order,
	 *         taken out of those waiting for it
	 */
	private Map<ApiPayload, ApiHandler> takeUnsent() {
		synchronized (queue) {
			Map<ApiPayload, ApiHandler> waiting = new LinkedHashMap<ApiPayload, ApiHandler>(unsent);
			unsent.clear();
			return waiting;
		}
	}

	/**
	 * @return why the server refused the app in this start, or null
	 */
	public GalnofenException getAccessDenial() {
		return accessDenial;
	}

	public void execute(String method, JSONObject params) {
		execute(method, params, null);
	}

	/**
	 * Calls a server method; its outcome goes to the handler, or when that is
	 * null to the handler registered for the method.
	 */
	public void execute(String method, JSONObject params, ApiHandler handler) {
		ApiHandler apiHandler = handler != null ? handler : services.getApiHandlerRegistry().getApiHandler(method);
		ApiPayload payload = new ApiPayload(new ApiRequest(method, params), ApiPayload.DEFAULT_ATTEMPTS);
		if (apiHandler != null && apiHandler.isPersistent()) {
			synchronized (queue) {
				queue.add(payload);
				saveQueue();
			}
		}
		send(payload, apiHandler);
	}

	/**
	 * Runs the task in the background every period, in milliseconds, the first
	 * time a period from now, until this start ends.
	 */
	public void repeat(Runnable task, long period) {
		executor.scheduleWithFixedDelay(task, period, period, TimeUnit.MILLISECONDS);
	}

	private void send(final ApiPayload payload, final ApiHandler handler) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				call(payload, handler);
			}
		});
	}

	private void call(ApiPayload payload, ApiHandler handler) {
		ApiRequest request = payload.getRequest();
		JSONObject response;
		try {
			response = post(request);
		} catch (Exception e) {
			if (stopped) {
				return;
			}
			LOGGER.w("Cannot reach the server for " + request.getMethod(), e);
			ApiRequest retry = handler != null ? handler.handleRetry(payload) : null;
			if (retry == null) {
				forget(payload);
				fail(request, payload, handler, ExceptionManager.newException(GalnofenException.class, e));
			} else {
				payload.setRequest(retry);
				if (handler.isPersistent()) {
					// kept, to be sent again once a call reaches the server, when the network
					// returns or on the next start
					synchronized (queue) {
						unsent.put(payload, handler);
						saveQueue();
					}
				} else {
					call(payload, handler);
				}
			}
			return;
		}
		if (stopped) {
			return;
		}
		forget(payload);
		JSONObject envars = response.optJSONObject("envars");
		if (envars != null) {
			services.getEnvars().update(envars);
		}
		JSONObject error = response.optJSONObject("error");
		JSONArray results = response.optJSONArray("results");
		JSONObject outcome = results != null ? results.optJSONObject(0) : null;
		if (error == null && outcome != null) {
			error = outcome.optJSONObject("error");
		}
		if (error != null) {
			GalnofenException exception = ExceptionManager.fromError(error.optString("code"),
					error.optString("message", null));
			if (response.has("error")) {
				denyAccess(exception);
			}
			fail(request, payload, handler, exception);
		} else {
			services.getCheckList().finishTask(request.getMethod());
			JSONObject result = outcome != null ? outcome.optJSONObject("result") : null;
			if (handler != null) {
				handler.handleResponse(new Api(request.getMethod(), request.getParams(),
						result != null ? result : new JSONObject(), null), payload);
			}
		}
		// the server is back: the calls kept for it go now, ahead of those queued
		for (Map.Entry<ApiPayload, ApiHandler> kept : takeUnsent().entrySet()) {
			call(kept.getKey(), kept.getValue());
		}
	}

	private void denyAccess(GalnofenException exception) {
		synchronized (this) {
			if (accessDenial != null) {
				return;
			}
			accessDenial = exception;
		}
		services.getCallbackCenter().getCallback(DenyAccessCallback.class).onDenyAccess(exception);
	}

	private void fail(ApiRequest request, ApiPayload payload, ApiHandler handler, GalnofenException exception) {
		LOGGER.w("Call to " + request.getMethod() + " failed", exception);
		if (handler != null) {
			handler.handleFailure(new Api(request.getMethod(), request.getParams(), null, exception), payload);
		}
	}

	private JSONObject post(ApiRequest request) throws IOException, JSONException {
		Configuration configuration = context.getConfiguration();
		String server = JsonHelper.traverse(services.getEnvars().getEnvars(), "galnofen", "server").asString(null);
		if (server == null) {
			throw new IOException("No server is set in the envars");
		}
		JSONObject modvars = new JSONObject();
		for (ModvarsProducer producer : modvarsProducers) {
			producer.produceInto(modvars);
		}
		JSONObject call = request.toJson().put("id", nextCallId++);
		JSONObject body = new JSONObject().put("appId", configuration.getAppId())
				.put("appSecret", configuration.getAppSecret()).put("installId", context.getInstallationId())
				.put("modvars", modvars).put("calls", new JSONArray().put(call));

		HttpURLConnection connection = (HttpURLConnection) new URL(server + "/api").openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("The server answered " + connection.getResponseCode());
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			return new JSONObject(bytes.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}

	private void forget(ApiPayload payload) {
		synchronized (queue) {
			if (queue.remove(payload)) {
				saveQueue();
			}
		}
	}

	private JSONArray readQueue() {
		String kept = services.getStore().get(QUEUE_KEY, this);
		try {
			return kept != null ? new JSONArray(kept) : null;
		} catch (JSONException e) {
			LOGGER.e("The kept calls cannot be read", e);
			return null;
		}
	}

	private void saveQueue() {
		JSONArray kept = new JSONArray();
		for (ApiPayload payload : queue) {
			try {
				kept.put(payload.toJson());
			} catch (JSONException e) {
				LOGGER.e(e);
			}
		}
		services.getStore().save(QUEUE_KEY, kept.toString(), this);
	}
}
