/*
 * Runs a takeover in stages: loadTakeover checks for an activity and calls the server method the
 * envar names, each answer is moved to the activity's UI thread, and show asks the app, builds the
 * web view and dialog and loads the URL. Every failure goes through fail, which records the
 * exception on the event and then reports it to the request's callback. Subclasses may override
 * getGalnofenWebviewConfiguration to turn off scrolling or turn on routing of galnofen+pmi links.
 */
package galnofen.android.impl.plugins;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.api.Api;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.handlers.BaseApiHandler;
import galnofen.android.impl.method.MethodRouter;
import galnofen.android.impl.plugin.BasePlugin;
import galnofen.android.impl.ui.GalnofenWebViewConfiguration;
import galnofen.android.impl.util.Logger;
import galnofen.android.takeover.TakeoverEvent;
import galnofen.android.takeover.TakeoverException;
import galnofen.android.takeover.TakeoverShowNotCalledException;
import galnofen.android.takeover.impl.TakeoverRequest;

import org.json.JSONObject;

/**
 * A takeover plugin that shows a page of the server's in a web view: the one
 * the server method its envar "method" names answers with, {"url": ..}. The
 * page fills the screen in a dialog, with a spinner over it while it loads
 * when the takeover's event asks for one; closing the dialog dismisses the
 * takeover.
 */
public abstract class WebviewPlugin extends BasePlugin {
	private static final Logger LOGGER = new Logger(WebviewPlugin.class);

	public void loadTakeover(final TakeoverRequest request) {
		final Activity activity = request.getTakeoverEvent().getActivity();
		// Without an activity there is nothing to host the dialog, so the takeover fails at once
		// and no server call is made.
		if (activity == null) {
			fail(request, ExceptionManager.newException(TakeoverException.class, "activity not found"));
			return;
		}
		// The same name is passed to execute, returned by getApiMethod and put in the failure
		// message.
		final String method = getEnvars().optString("method");
		getApiManager().execute(method, new JSONObject(), new BaseApiHandler() {
			@Override
			public String getApiMethod() {
				return method;
			}

			@Override
			public void handleResponse(final Api api, ApiPayload apiPayload) {
				// Posting to the activity's UI thread keeps view creation on the thread Android
				// requires, whatever thread delivers the answer.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						show(request, activity, api.getResult().optString("url"));
					}
				});
			}

			@Override
			public void handleFailure(final Api api, ApiPayload apiPayload) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The API's own exception is kept as the cause, so the reported failure
						// carries the underlying error.
						fail(request, ExceptionManager.newException(TakeoverException.class, method + " failed",
								api.getException()));
					}
				});
			}
		});
	}

	/**
	 * Tells the app the takeover is loaded and, when it answers with
	 * showBuiltInView, shows the page.
	 */
	private void show(final TakeoverRequest request, Activity activity, String url) {
		final TakeoverEvent event = request.getTakeoverEvent();
		// The app must set showBuiltInView on the response during this call, because the response
		// is checked right after it returns.
		request.getCallback().onLoadTakeover(event, request.getTakeoverResponse());
		if (!request.getTakeoverResponse().isShowBuiltInView()) {
			fail(request, ExceptionManager.newException(TakeoverShowNotCalledException.class));
			return;
		}
		// Read once per show; the default is a fresh configuration that scrolls and has method
		// invocation off.
		GalnofenWebViewConfiguration configuration = getGalnofenWebviewConfiguration();
		final boolean scrollable = configuration.getGalnofenViewStyle().isScrollable();
		WebView webView = new WebView(activity);
		webView.setVerticalScrollBarEnabled(scrollable);
		webView.setHorizontalScrollBarEnabled(scrollable);
		webView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motion) {
				// Consuming ACTION_MOVE stops the page scrolling when the style forbids it, while
				// taps still reach the page; when scrollable, false passes every event on.
				return !scrollable && motion.getAction() == MotionEvent.ACTION_MOVE;
			}
		});
		// A WebViewClient is installed only when method invocation is on; otherwise the web view
		// keeps its default link handling.
		if (configuration.isUseMethodInvocation()) {
			webView.setWebViewClient(new WebViewClient() {
				@SuppressWarnings("deprecation")
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String link) {
					// Returning false lets the web view load any other link itself.
					if (!link.startsWith("galnofen+pmi:")) {
						return false;
					}
					try {
						MethodRouter.routePmi(Uri.parse(link), getGalnofenServices().getMethodHandlerRegistry());
					} catch (IllegalArgumentException e) {
						LOGGER.w("Cannot invoke " + link, e);
					}
					// True even after a failed route, so the web view never navigates to a
					// galnofen+pmi link.
					return true;
				}
			});
		}
		// The full-screen, title-less dialog holds the web view, and addContentView below stacks
		// the spinner over it.
		Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
		dialog.setContentView(webView);
		// Boolean.TRUE.equals treats a null setting as no spinner.
		if (Boolean.TRUE.equals(event.getSpinnerEnabled())) {
			final ProgressBar spinner = new ProgressBar(activity);
			dialog.addContentView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
			webView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int progress) {
					// the load is done, the page shown or failed
					if (progress == 100) {
						spinner.setVisibility(View.GONE);
					}
				}
			});
		}
		webView.loadUrl(url);
		// However the dialog goes away, it is reported to the app as the takeover's dismissal.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				request.getCallback().onDismissTakeover(event);
			}
		});
		dialog.show();
	}

	private static void fail(TakeoverRequest request, TakeoverException e) {
		// The exception is added to the event before the callback runs, so the event already
		// carries it when the app is told.
		request.getTakeoverEvent().addException(e);
		request.getCallback().onFailTakeover(request.getTakeoverEvent(), e);
	}

	public boolean isAvailable(TakeoverRequest request) {
		// Depends only on being online; the request is not looked at.
		return getGalnofenContext().isOnline();
	}

	public GalnofenWebViewConfiguration getGalnofenWebviewConfiguration() {
		// A new object on each call, so changes to one returned configuration do not carry over;
		// override this to change the setup.
		return new GalnofenWebViewConfiguration();
	}
}
