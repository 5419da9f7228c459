/*
 * Base for callback proxies, tagged Global with id 0 by the no-argument constructor or Inline with
 * a caller-given id. Equality and hashing use the runtime class, the type and the id, so two
 * instances of one subclass with equal type and id compare equal.
 */
package galnofen.bridgehelper;

import galnofen.android.Callback;

public abstract class CallbackProxy implements Callback
{
    public CallbackProxy()
    {
        mCallbackType = CallbackType.Global;
        mCallbackId = 0;
    }

    public CallbackProxy(int callbackId)
    {
        mCallbackType = CallbackType.Inline;
        mCallbackId = callbackId;
    }

    public CallbackType callbackType()
    {
        return mCallbackType;
    }

    public int callbackId()
    {
        return mCallbackId;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {return true;}
        if (o == null || getClass() != o.getClass()) {return false;}

        CallbackProxy that = (CallbackProxy) o;

        return mCallbackId == that.mCallbackId && mCallbackType == that.mCallbackType;
    }

    @Override
    public int hashCode()
    {
        int result = mCallbackType.hashCode();
        result = 31 * result + mCallbackId;
        return result;
    }

    private final CallbackType mCallbackType;
    private final int mCallbackId;
}
