package galnofen.bridgehelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Keeps reference-counted objects addressed by an object ID for use across the bridge.
 */
public class ObjectManager
{
    private ObjectManager() {}

    /**
     * Store or increment the reference count of an object
     * @param object An Object to be stored or increase the reference count by one
     * @return Object ID, or 0 if object is null
     */
    public static long retainObject(Object object)
    {
        // A null object gets ID 0 and nothing is stored.
        long objectId = 0;

        if (object == null) {
            LogUtil.e("Object cannot be null");
        } else {
            ObjectRef retainedRef;

            // A concurrent change makes putIfAbsent or replace fail. The loop then recomputes the
            // ID, which may now differ, and retries.
            do {
                objectId = getObjectID(object);
                retainedRef = m_ObjectCounts.get(objectId);
                if (retainedRef == null) {
                    // object not found, insert
                    if (m_ObjectCounts.putIfAbsent(objectId, new ObjectRef(object)) == null) {
                        break;
                    }
                } else if (retainedRef.object() == object) {
                    // object found, increment
                    if (m_ObjectCounts.replace(objectId, retainedRef, retainedRef.incremented())) {
                        break;
                    }
                }
            } while (true);
        }

        return objectId;
    }

    /**
     * Decrement the reference count of an object given its object ID
     * @param objectId Object ID
     * @return true if the object was found and released
     */
    public static boolean releaseObject(long objectId)
    {
        // A count of 1 removes the entry rather than storing 0, so stored counts are always at
        // least 1. The freed ID can later be given to another object.
        while (true) {
            final ObjectRef objectRef = m_ObjectCounts.get(objectId);

            // object not found
            if (objectRef == null) { return false; }

            // if only one remains, we are trying to remove
            if (objectRef.count() == 1) {
                if (m_ObjectCounts.remove(objectId, objectRef)) { return true; }
            } else {
                if (m_ObjectCounts.replace(objectId, objectRef, objectRef.decremented())) { return true; }
            }
        }
    }

    /**
     * Decrement the reference count of an object given an object instance
     * @param object Object to be decremented
     * @return true if the object was found and released
     */
    public static boolean releaseObject(Object object)
    {
        // For an object that is not stored, getObjectID yields a free ID, so this returns false.
        return releaseObject(getObjectID(object));
    }

    /**
     * Look up the object stored under the object ID
     * @param objectId Object ID
     * @return object, or null if not stored
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(long objectId)
    {
        final ObjectRef objectRef = m_ObjectCounts.get(objectId);
        return objectRef != null ? (T) objectRef.object() : null;
    }

    public static boolean containsObject(long objectId)
    {
        return m_ObjectCounts.containsKey(objectId);
    }

    public static boolean containsObject(Object object)
    {
        return containsObject(getObjectID(object));
    }

    /**
     * Returns the internal retain count
     * @param objectId Object ID
     * @return Retain count
     */
    public static int getRetainCount(long objectId)
    {
        final ObjectRef objectRef = m_ObjectCounts.get(objectId);
        return objectRef != null ? objectRef.count() : 0;
    }

    public static int getRetainCount(Object object)
    {
        return getRetainCount(getObjectID(object));
    }

    /**
     * Returns an object ID given an object instance: the ID it is stored under, else a free one
     * @param object Object
     * @return Object ID
     */
    public static long getObjectID(Object object)
    {
        // Linear scan using identity (==), not equals(), so equal but distinct objects get
        // separate IDs.
        for (Map.Entry<Long, ObjectRef> entry : m_ObjectCounts.entrySet()) {
            if (entry.getValue().object() == object) { return entry.getKey(); }
        }
        // identityHashCode is an int and is sign-extended, e.g. -5 becomes -5L. If 0x1234 is
        // taken, the next tries are 0x1_0000_1234 and then 0x2_0000_1234.
        long objectId = System.identityHashCode(object);
        // another stored object has the same identity hash code: the next free ID with the same low bits
        while (m_ObjectCounts.containsKey(objectId)) { objectId += 1L << 32; }
        return objectId;
    }

    static class ObjectRef
    {
        ObjectRef(Object object)
        {
            this(object, 1);
        }

        Object object()
        {
            return m_Object;
        }

        int count()
        {
            return m_Count;
        }

        @Override
        public boolean equals(Object o)
        {
            // Casts without a type check; the value is only compared against other ObjectRefs by
            // the map's replace and remove.
            ObjectRef that = (ObjectRef) o;

            return m_Count == that.m_Count && m_Object == that.m_Object;
        }

        @Override
        public int hashCode()
        {
            // Uses the stored object's own hashCode, not its identity hash.
            int result = m_Object.hashCode();

            result = 31 * result + m_Count;

            return result;
        }

        ObjectRef decremented()
        {
            return new ObjectRef(m_Object, m_Count - 1);
        }

        ObjectRef incremented()
        {
            return new ObjectRef(m_Object, m_Count + 1);
        }

        private ObjectRef(Object object, int count)
        {
            m_Object = object;
            m_Count = count;
        }

        private final Object m_Object;
        private final int m_Count;
    }

    private static final ConcurrentMap<Long, ObjectRef> m_ObjectCounts = new ConcurrentHashMap<Long, ObjectRef>();
}
