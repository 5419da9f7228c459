package galnofen.android.impl.vars;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Producer implementation which produces information about the
 * agent being used to communicate with galnofenServer.
 */
public class AgentModvarsProducer extends ModvarsProducer
{
  /**
   * Built once in the constructor and returned as the same object by every produce call; a failed
   * put is only logged.
   */
  private final JSONObject agent = new JSONObject();
	
	public AgentModvarsProducer ()
	{
	  try {
      agent.put("name", "galnofen");
      agent.put("platform", "android");
      agent.put("ver", "5.7.2");
    } catch (JSONException e) {
      LOGGER.e(e);
    }
	}
	
	@Override
	protected String getName ()
	{
		return "agent";
	}

	@Override
	protected JSONObject produce () throws Exception
	{
		return agent;
	}
}
