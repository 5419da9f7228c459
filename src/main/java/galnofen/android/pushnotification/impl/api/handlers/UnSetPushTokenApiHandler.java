/*
 * Handles the persistent "unsetPushToken" API method with empty response and failure handlers;
 * unlike the setPushToken handler, it does not override handleRetry, so retries follow
 * BaseApiHandler's own handling.
 */
package galnofen.android.pushnotification.impl.api.handlers;

import galnofen.android.impl.api.Api;
import galnofen.android.impl.api.ApiHandler;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.handlers.BaseApiHandler;

/**
 * "unsetPushToken" api handler.
 */
public class UnSetPushTokenApiHandler extends BaseApiHandler implements ApiHandler
{

  public UnSetPushTokenApiHandler()
  {
    super();
  }

  @Override
  public String getApiMethod()
  {
    return "unsetPushToken";
  }

  @Override
  public boolean isPersistent()
  {
    return true;
  }

  @Override
  public void handleResponse(Api api, ApiPayload apiPayload)
  {
  }

  @Override
  public void handleFailure(Api api, ApiPayload apiPayload)
  {
  }
}
