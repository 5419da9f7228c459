/*
 * Handles the persistent "setPushToken" API method; responses and failures are ignored, and each
 * retry resets the remaining attempts to 1.
 */
package galnofen.android.pushnotification.impl.api.handlers;

import galnofen.android.impl.api.Api;
import galnofen.android.impl.api.ApiHandler;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.ApiRequest;
import galnofen.android.impl.api.handlers.BaseApiHandler;

/**
 * "setPushToken" api handler.
 */
public class SetPushTokenApiHandler extends BaseApiHandler implements ApiHandler
{

  public SetPushTokenApiHandler()
  {
    super();
  }

  @Override
  public String getApiMethod()
  {
    return "setPushToken";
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
  public ApiRequest handleRetry(ApiPayload retryApiPayload)
  {
    // The count is set before calling super.handleRetry, so the base class builds the retry
    // request from a payload already holding 1.
    retryApiPayload.getRetry().setAttemptsRemaining(1);
    
    return super.handleRetry(retryApiPayload);
  }
  
  @Override
  public void handleFailure(Api api, ApiPayload apiPayload)
  {
  }
}
