/*
 * Handles the persistent "setOpenReferrer" API method, ignoring both responses and failures and
 * resetting the retry count on each retry.
 */
package galnofen.android.pushnotification.impl.api.handlers;

import galnofen.android.impl.api.Api;
import galnofen.android.impl.api.ApiHandler;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.ApiRequest;
import galnofen.android.impl.api.handlers.BaseApiHandler;

public class SetOpenReferrerApiHandler extends BaseApiHandler implements ApiHandler
{
  public static final String METHOD = "setOpenReferrer";

  public SetOpenReferrerApiHandler()
  {
    super();
  }

  @Override
  public String getApiMethod()
  {
    return METHOD;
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
    // Sets the remaining-attempts count to 1 whatever it was before, then lets BaseApiHandler
    // build the retry request from that payload.
    retryApiPayload.getRetry().setAttemptsRemaining(1);
    
    return super.handleRetry(retryApiPayload);
  }
  
  @Override
  public void handleFailure(Api api, ApiPayload apiPayload)
  {
  }
}
