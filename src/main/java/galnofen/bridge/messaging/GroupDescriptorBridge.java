/*
 * Bridges GroupDescriptor to callers that hold long handles. The constructor wrapper turns an int
 * into a GroupDescriptor.Field, builds the descriptor, registers it with ObjectManager and returns
 * its handle. getField then reads the field back as an int from that handle.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.GroupDescriptor;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class GroupDescriptorBridge {

  public static long GroupDescriptor____GroupDescriptor_Field(int fieldRef) {
    try {
      GroupDescriptor.Field field =  SerializationHelper.<GroupDescriptor.Field>deserialize(fieldRef, new TypeToken<GroupDescriptor.Field>(){});
      // retainObject's handle is the return value, and 0 comes back if conversion or construction
      // throws.
      return ObjectManager.retainObject(new GroupDescriptor(field));
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return 0;
    }
  }

  public static int getField___GroupDescriptor_Field(long thisObjectRef) {
    try {
      GroupDescriptor thisObject = (GroupDescriptor) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getField(), int.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return 0;
    }
  }

}
