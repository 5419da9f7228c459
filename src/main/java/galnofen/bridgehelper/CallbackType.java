/*
 * Two callback kinds, each carrying a display name returned by toString and a fixed number
 * returned by toOrdinal.
 */
package galnofen.bridgehelper;

public enum CallbackType
{
    Global("Global", 0),
    Inline("Inline", 1);

    CallbackType(String name, int ordinal)
    {
        mName = name;
        mOrdinal = ordinal;
    }

    public String toString()
    {
        return mName;
    }

    public int toOrdinal()
    {
        return mOrdinal;
    }

    private final String mName;
    private final int mOrdinal;

}
